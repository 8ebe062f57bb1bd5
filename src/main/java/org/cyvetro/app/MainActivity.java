/*
 * Main screen that records which target the launching intent asks for, builds the main content and
 * runs a startup check each time it starts. targetState takes the org.cyvetro.app.target extra in
 * onCreate and again in onNewIntent, so the content sees the latest request when the activity is
 * reused. The coroutine scope belongs to the activity: onStart uses it and onDestroy cancels it.
 */
package org.cyvetro.app;

import N.V_2;
import N.d_2;

import V.a_2;

import Z3.y_2;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.MutableState;

import e.c_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.reminder.ui.AdLifecycleObserver;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import ui.MainContent;
import app.alarm.ui.StartupCheckCoroutineKt;

public final class MainActivity extends ComponentActivity {
    public static final int defaultFlags;
    /**
     * The IO dispatcher is added last, so work in this scope runs off the main thread.
     */
    public final CoroutineScope scope = y_2.b(CoroutineContext.DefaultImpls.plus(y_2.d(), Dispatchers.getIO()));
    public final MutableState targetState = d_2.L(null, V_2.t);

    static {
        defaultFlags = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdLifecycleObserver adLifecycleObserver = new AdLifecycleObserver(this);
        // The observer is registered before the content is built and is then handed to
        // MainContent, so both work with the same instance.
        ObserverRegistry.register(adLifecycleObserver);
        Intent intent = getIntent();
        this.targetState.setValue(intent != null ? intent.getStringExtra("org.cyvetro.app.target") : null);
        MainContent content = new MainContent(adLifecycleObserver, 0, this);
        c_2.a(this, new a_2(1446740407, content, true));
    }

    @Override
    public final void onNewIntent(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this intent rather than the one that
        // created the activity.
        setIntent(intent);
        this.targetState.setValue(intent.getStringExtra("org.cyvetro.app.target"));
    }

    @Override
    public final void onStart() {
        super.onStart();
        // startupCheck is handed to y_2.u with this scope on every onStart, not only after
        // creation.
        y_2.u(this.scope, null, 0, (Function2) (scope, continuation) -> StartupCheckCoroutineKt.startupCheck(this, (Continuation) continuation), 3);
    }

    @Override
    public final void onDestroy() {
        // A startup check still running stops with the activity.
        CoroutineScopeKt.cancel(this.scope, null);
        super.onDestroy();
    }
}
