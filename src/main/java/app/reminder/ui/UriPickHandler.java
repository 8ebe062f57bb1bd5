/*
 * Turns a picker or permission result into an action object and hands it, with the stored scope,
 * to Z3.y_2.u as a two-argument lambda. The three Uri modes build their action from the context,
 * repository, the Uri and the state. For these modes a null Uri means nothing is built and the
 * call simply returns. The remaining mode unboxes a Boolean and always builds
 * CalendarSyncScheduler from it. Every branch returns Unit as soon as the action has been handed
 * off.
 */
package app.reminder.ui;

import android.content.Context;
import android.net.Uri;

import androidx.compose.runtime.MutableState;
import app.reminder.scheduler.ReminderRescheduler;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Result callback. Mode 0 exports JSON, 1 exports Markdown, 2 imports, and any other mode (3 from the
 * second constructor) applies a permission result to a setting.
 */
public final class UriPickHandler implements Function1<Object, Object> {
    public final CoroutineScope scope;
    /**
     * Passed unchanged to every action that is built; this class never reads or writes it.
     */
    public final MutableState state;
    public final Context context;
    public final ReminderRescheduler repository;
    public final int mode;

    public UriPickHandler(CoroutineScope scope, Context context, ReminderRescheduler repository, MutableState state, int mode) {
        this.mode = mode;
        this.scope = scope;
        this.context = context;
        this.repository = repository;
        this.state = state;
    }

    /**
     * Differs from the first constructor only in parameter order and the fixed mode 3, which sends
     * invoke to its default branch.
     */
    public UriPickHandler(CoroutineScope scope, ReminderRescheduler repository, Context context, MutableState state) {
        this.mode = 3;
        this.scope = scope;
        this.repository = repository;
        this.context = context;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                Uri uri = (Uri) obj;
                // A null Uri is ignored without building any action or calling the scope.
                if (uri != null) {
                    ExportDataAction action = new ExportDataAction(context, repository, uri, state);
                    Z3.y_2.u(scope, null, 0, (Function2) (coroutineScope, continuation) -> action.invoke((Continuation) continuation), 3);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Uri uri = (Uri) obj;
                if (uri != null) {
                    ExportMarkdownAction action = new ExportMarkdownAction(context, repository, uri, state);
                    Z3.y_2.u(scope, null, 0, (Function2) (coroutineScope, continuation) -> action.invoke((Continuation) continuation), 3);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Uri uri = (Uri) obj;
                if (uri != null) {
                    ImportDataAction action = new ImportDataAction(context, repository, uri, state);
                    Z3.y_2.u(scope, null, 0, (Function2) (coroutineScope, continuation) -> action.invoke((Continuation) continuation), 3);
                }
                return Unit.INSTANCE;
            }
            default: {
                // Unlike the Uri branches there is no null check, so a null result throws
                // NullPointerException when it is unboxed.
                boolean granted = (Boolean) obj;
                CalendarSyncScheduler action = new CalendarSyncScheduler(repository, granted, context, state);
                // Only this action receives the coroutine scope argument as well as the
                // continuation; the Uri actions take just the continuation.
                Z3.y_2.u(scope, null, 0, (Function2) (coroutineScope, continuation) -> action.invoke((kotlinx.coroutines.CoroutineScope) coroutineScope, (Continuation) continuation), 3);
                return Unit.INSTANCE;
            }
        }
    }
}
