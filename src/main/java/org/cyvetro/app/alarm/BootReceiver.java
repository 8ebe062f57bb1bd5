/*
 * Reacts to boot completion, replacement of this app's package, and changes of the clock or time
 * zone by running bootReceiverJob on the IO dispatcher. Broadcasts with any other action are
 * ignored.
 */
package org.cyvetro.app.alarm;

import Z3.y_2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Set;

import app.alarm.jobs.BootReceiverJobKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;

public final class BootReceiver extends BroadcastReceiver {
    public static final Set bootActions = SetsKt.setOf(new String[]{"android.intent.action.BOOT_COMPLETED", "android.intent.action.MY_PACKAGE_REPLACED", "android.intent.action.TIME_SET", "android.intent.action.TIMEZONE_CHANGED"});

    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        if (CollectionsKt.contains((Iterable) bootActions, intent.getAction())) {
            // goAsync lets the broadcast outlive onReceive; its PendingResult goes to the job with
            // the context and intent, because onReceive returns right after scheduling it.
            final PendingResult pendingResultGoAsync = goAsync();
            y_2.u(y_2.b(Dispatchers.getIO()), null, 0, (kotlin.jvm.functions.Function2) (scope, continuation) -> BootReceiverJobKt.bootReceiverJob(context, intent, pendingResultGoAsync, (Continuation) continuation), 3);
        }
    }
}
