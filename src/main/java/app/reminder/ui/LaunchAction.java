package app.reminder.ui;

import android.content.Context;
import androidx.compose.material3.SnackbarHostState;
import app.reminder.scheduler.ReminderRescheduler;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * kind 0 launches CheckCalendarJob; any other value launches CheckCalendarNowJob. source must be a
 * SnackbarHostState for 0 and a ReminderRescheduler otherwise. A wrong type throws ClassCastException only when b()
 * runs.
 */
public final class LaunchAction implements O3.a_2 {
    public final int kind;
    public final Object source;
    public final Context context;
    public final e4.e_2 scope;
    public final N.b0_2 state;

    public LaunchAction(e4.e_2 scope, Context context, Object source, N.b0_2 state, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.context = context;
        this.source = source;
        this.state = state;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                SnackbarHostState hostState = (SnackbarHostState) this.source;
                N.b0_2 refreshingState = this.state;
                Context context = this.context;
                O3.e_2 job = (s, continuation) -> new CheckCalendarJob(context, hostState, refreshingState).invoke((Continuation) continuation);
                Z3.y_2.u(this.scope, null, 0, job, 3);
                return Unit.INSTANCE;
            default:
                ReminderRescheduler rescheduler = (ReminderRescheduler) this.source;
                N.b0_2 busyState = this.state;
                Context context2 = this.context;
                O3.e_2 sync = (s, continuation) -> new CheckCalendarNowJob(context2, rescheduler, (androidx.compose.runtime.MutableState) busyState).invoke((Continuation) continuation);
                Z3.y_2.u(this.scope, null, 0, sync, 3);
                return Unit.INSTANCE;
        }
    }
}
