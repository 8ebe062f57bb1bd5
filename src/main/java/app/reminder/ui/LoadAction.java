/*
 * Turns a reminder or account action into a job passed to Z3.y_2.u along with scope: kind 0 builds
 * SkipReminderAction, kind 1 builds MoveToHistoryAction and kind 2 builds RemoveOwnEventsJob. Two
 * constructors fill the same six fields. The five-argument one fixes kind at 2, while the
 * six-argument one takes kind from the caller. Each job object is created inside its Function2, so
 * it is built when that Function2 is invoked and not when invoke here runs.
 */
package app.reminder.ui;

import android.content.Context;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.MutableState;
import app.reminder.scheduler.Reminder;
import app.reminder.scheduler.ReminderRescheduler;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Field roles depend on the constructor. For kinds 0 and 1, reminderOrContext and hostOrBusyState
 * hold a Reminder and a SnackbarHostState; for kind 2 they hold a Context and a second MutableState.
 */
public final class LoadAction implements Function0<Object> {
    public final int kind;
    /**
     * rescheduler is passed as the first argument to the job in every branch.
     */
    public final ReminderRescheduler rescheduler;
    public final Object reminderOrContext;
    public final CoroutineScope scope;
    public final Object hostOrBusyState;
    /**
     * Kinds 0 and 1 forward state to the action as its status state. Kind 2 does not forward it
     * and instead sets it to false itself.
     */
    public final MutableState state;

    /**
     * Only kinds 0 and 1 fit this constructor. Any other kind reaches the default branch, casts
     * the Reminder to Context and throws ClassCastException.
     */
    public LoadAction(CoroutineScope scope, ReminderRescheduler rescheduler, Reminder reminder, Object hostState, MutableState state, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.rescheduler = rescheduler;
        this.reminderOrContext = reminder;
        this.hostOrBusyState = hostState;
        this.state = state;
    }

    /**
     * The parameter order differs from the other constructor: state comes second, the Context
     * fourth, and busyState ends up in hostOrBusyState.
     */
    public LoadAction(CoroutineScope scope, MutableState state, ReminderRescheduler rescheduler, Context context, MutableState busyState) {
        this.kind = 2;
        this.scope = scope;
        this.state = state;
        this.rescheduler = rescheduler;
        this.reminderOrContext = context;
        this.hostOrBusyState = busyState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ReminderRescheduler rescheduler = this.rescheduler;
                Reminder reminder = (Reminder) this.reminderOrContext;
                SnackbarHostState hostState = (SnackbarHostState) this.hostOrBusyState;
                MutableState statusState = this.state;
                // The Function2 ignores its first argument and passes only the continuation on.
                // The action receives the rescheduler, the reminder, the snackbar host and the
                // status state in that order.
                Function2 skipAction = (s, continuation) -> new SkipReminderAction(rescheduler, reminder, hostState, statusState).invoke((Continuation) continuation);
                Z3.y_2.u(this.scope, null, 0, skipAction, 3);
                return Unit.INSTANCE;
            case 1:
                ReminderRescheduler rescheduler2 = this.rescheduler;
                Reminder reminder2 = (Reminder) this.reminderOrContext;
                SnackbarHostState hostState2 = (SnackbarHostState) this.hostOrBusyState;
                MutableState statusState2 = this.state;
                // Same shape as kind 0, with MoveToHistoryAction in place of SkipReminderAction.
                Function2 moveAction = (s, continuation) -> new MoveToHistoryAction(rescheduler2, reminder2, hostState2, statusState2).invoke((Continuation) continuation);
                Z3.y_2.u(this.scope, null, 0, moveAction, 3);
                return Unit.INSTANCE;
            default:
                // state turns false here, before RemoveOwnEventsJob is handed to scope.
                this.state.setValue(false);
                ReminderRescheduler rescheduler3 = this.rescheduler;
                MutableState busyState = (MutableState) this.hostOrBusyState;
                Context context = (Context) this.reminderOrContext;
                // RemoveOwnEventsJob takes its arguments as rescheduler, context, busyState, which
                // is not the order the fields are stored in.
                Function2 sync = (s, continuation) -> new RemoveOwnEventsJob(rescheduler3, context, busyState).invoke((Continuation) continuation);
                Z3.y_2.u(this.scope, null, 0, sync, 3);
                return Unit.INSTANCE;
        }
    }
}
