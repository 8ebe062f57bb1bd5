package app.reminder.ui;

import O3.Function0;
import B3.Unit;
import app.reminder.scheduler.Reminder;
import app.reminder.scheduler.ReminderRescheduler;

/**
 * The three constructor arguments are stored unchanged and passed on at every invoke.
 */
public final class HelpLaunchAction implements Function0 {
    public final e4.e_2 $scope;
    public final ReminderRescheduler $settings;
    public final Reminder $state;

    public HelpLaunchAction(e4.e_2 scope, ReminderRescheduler reminderRescheduler, Reminder alertSession) {
        this.$scope = scope;
        this.$settings = reminderRescheduler;
        this.$state = alertSession;
    }

    @Override // O3.Function0
    public final Object invoke() {
        // A new DeleteReminderJob is built on every invoke, so repeated calls never share one job
        // object.
        DeleteReminderJob deleteReminderJob = new DeleteReminderJob(this.$settings, this.$state);
        Z3.y_2.u(this.$scope, null, 0, (O3.e_2) (scope, continuation) -> deleteReminderJob.invoke((F3.d_2) continuation), 3);
        return Unit.INSTANCE;
    }
}
