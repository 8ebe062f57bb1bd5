package app.reminder.ui;

import android.content.Context;
import app.reminder.scheduler.ReminderRescheduler;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ConnectCalendarAction implements O3.a_2 {
    public final Context context;
    public final N.b0_2 passwordState;
    public final N.b0_2 busyState;
    public final N.b0_2 configState;
    public final N.b0_2 usernameState;
    public final N.b0_2 messageState;
    public final N.b0_2 urlState;
    public final e4.e_2 scope;
    public final ReminderRescheduler rescheduler;

    /**
     * The parameters after context are the calendar server card's address, username, app password,
     * message, busy and settings states. b() passes them to ConnectCalendarJob in that same order,
     * so reordering one side alone mixes up fields.
     */
    public ConnectCalendarAction(e4.e_2 scope, ReminderRescheduler rescheduler, Context context, N.b0_2 urlState, N.b0_2 usernameState, N.b0_2 passwordState, N.b0_2 messageState, N.b0_2 busyState, N.b0_2 configState) {
        this.scope = scope;
        this.rescheduler = rescheduler;
        this.context = context;
        this.urlState = urlState;
        this.usernameState = usernameState;
        this.passwordState = passwordState;
        this.messageState = messageState;
        this.busyState = busyState;
        this.configState = configState;
    }

    /**
     * Every call builds a new ConnectCalendarJob with a null last argument and hands it to
     * Z3.y_2.u with scope. The result is always Unit.INSTANCE.
     */
    @Override
    public final Object b() {
        Z3.y_2.u(this.scope, null, 0, (O3.e_2) (scope, continuation) -> new ConnectCalendarJob(this.rescheduler, this.context, this.urlState, this.usernameState, this.passwordState, this.messageState, this.busyState, this.configState).invoke((Continuation) continuation), 3);
        return Unit.INSTANCE;
    }
}
