/*
 * Turns a delete press into a coroutine: invoke passes Z3.y_2.u the stored scope and a lambda that
 * runs a DeleteReminderJob for the stored reminder, then returns Unit.INSTANCE. The reminder is
 * fixed at construction, so a different reminder needs a new action.
 */
package app.reminder.ui;

import app.reminder.scheduler.Reminder;
import app.reminder.scheduler.ReminderRescheduler;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The three constructor arguments are stored unchanged and passed on at every invoke.
 */
public final class DeleteReminderAction implements Function0 {
    public final CoroutineScope scope;
    public final ReminderRescheduler rescheduler;
    public final Reminder reminder;

    public DeleteReminderAction(CoroutineScope scope, ReminderRescheduler rescheduler, Reminder reminder) {
        this.scope = scope;
        this.rescheduler = rescheduler;
        this.reminder = reminder;
    }

    @Override // Function0
    public final Object invoke() {
        // A new DeleteReminderJob is built on every invoke, so repeated calls never share one job
        // object.
        DeleteReminderJob deleteReminderJob = new DeleteReminderJob(this.rescheduler, this.reminder);
        // The lambda's own scope argument is unused; only the continuation reaches the job.
        Z3.y_2.u(this.scope, null, 0, (Function2) (scope, continuation) -> deleteReminderJob.invoke((Continuation) continuation), 3);
        return Unit.INSTANCE;
    }
}
