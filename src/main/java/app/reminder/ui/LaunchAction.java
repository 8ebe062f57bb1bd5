/*
 * Wraps a click that passes a calendar-check job to Z3.y_2.u together with scope. The job is not
 * built here: each branch captures the fields as locals inside a Function2, and a new job object
 * is made each time that Function2 is invoked. The Function2 ignores its first argument and
 * forwards only the continuation to the job's invoke.
 */
package app.reminder.ui;

import android.content.Context;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.MutableState;
import app.reminder.scheduler.ReminderRescheduler;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * kind 0 launches CheckCalendarJob; any other value launches CheckCalendarNowJob. source must be a
 * SnackbarHostState for 0 and a ReminderRescheduler otherwise. A wrong type throws ClassCastException only when b()
 * runs.
 */
public final class LaunchAction implements Function0<Object> {
    public final int kind;
    public final Object source;
    public final Context context;
    public final CoroutineScope scope;
    /**
     * This class never reads or writes state. It only hands it to the job, as a refreshing flag
     * for kind 0 and as a busy flag otherwise.
     */
    public final MutableState state;

    public LaunchAction(CoroutineScope scope, Context context, Object source, MutableState state, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.context = context;
        this.source = source;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                SnackbarHostState hostState = (SnackbarHostState) this.source;
                MutableState refreshingState = this.state;
                Context context = this.context;
                // The job receives context, the snackbar host and the state in that order, and the
                // same three fields are read again each time the lambda runs.
                Function2 job = (s, continuation) -> new CheckCalendarJob(context, hostState, refreshingState).invoke((Continuation) continuation);
                Z3.y_2.u(this.scope, null, 0, job, 3);
                return Unit.INSTANCE;
            default:
                ReminderRescheduler rescheduler = (ReminderRescheduler) this.source;
                MutableState busyState = this.state;
                Context context2 = this.context;
                // Same shape as kind 0, except the source is cast to ReminderRescheduler and the
                // job is CheckCalendarNowJob.
                Function2 sync = (s, continuation) -> new CheckCalendarNowJob(context2, rescheduler, busyState).invoke((Continuation) continuation);
                Z3.y_2.u(this.scope, null, 0, sync, 3);
                return Unit.INSTANCE;
        }
    }
}
