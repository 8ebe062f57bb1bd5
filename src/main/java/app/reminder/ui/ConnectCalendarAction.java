/*
 * Turns a press on the calendar server card into a background connection attempt. The constructor
 * only stores the scope, the rescheduler, the context and six state holders. invoke hands Z3.y_2.u
 * a lambda that builds a ConnectCalendarJob from them and runs it. The job reads the holders'
 * values only when it runs, and it writes its results back into the same holders the card shows.
 */
package app.reminder.ui;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import app.reminder.scheduler.ReminderRescheduler;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Implements Function0 so an instance can be passed wherever a no-argument function is expected;
 * its return value carries no information.
 */
public final class ConnectCalendarAction implements Function0<Object> {
    public final Context context;
    public final MutableState passwordState;
    public final MutableState busyState;
    public final MutableState configState;
    public final MutableState usernameState;
    public final MutableState messageState;
    public final MutableState urlState;
    public final CoroutineScope scope;
    public final ReminderRescheduler rescheduler;

    /**
     * The parameters after context are the calendar server card's address, username, app password,
     * message, busy and settings states. b() passes them to ConnectCalendarJob in that same order,
     * so reordering one side alone mixes up fields.
     */
    public ConnectCalendarAction(CoroutineScope scope, ReminderRescheduler rescheduler, Context context, MutableState urlState, MutableState usernameState, MutableState passwordState, MutableState messageState, MutableState busyState, MutableState configState) {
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
    public final Object invoke() {
        // The lambda ignores its own scope argument and only forwards the continuation to the
        // job's suspend invoke.
        Z3.y_2.u(this.scope, null, 0, (Function2) (scope, continuation) -> new ConnectCalendarJob(this.rescheduler, this.context, this.urlState, this.usernameState, this.passwordState, this.messageState, this.busyState, this.configState).invoke((Continuation) continuation), 3);
        return Unit.INSTANCE;
    }
}
