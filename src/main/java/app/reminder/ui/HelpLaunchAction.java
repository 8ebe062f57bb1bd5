package app.reminder.ui;

import O3.Function0;
import B3.Unit;
import app.reminder.scheduler.AlertSession;
import app.reminder.scheduler.ReminderRescheduler;

/**
 * The three constructor arguments are stored unchanged and passed on at every invoke.
 */
public final class HelpLaunchAction implements Function0 {
    public final e4.e_2 $scope;
    public final ReminderRescheduler $settings;
    public final AlertSession $state;

    public HelpLaunchAction(e4.e_2 scope, ReminderRescheduler reminderRescheduler, AlertSession alertSession) {
        this.$scope = scope;
        this.$settings = reminderRescheduler;
        this.$state = alertSession;
    }

    @Override // O3.Function0
    public final Object invoke() {
        // A new SaveAccountNameJob is built on every invoke, so repeated calls never share one job
        // object. Its third argument is always null.
        SaveAccountNameJob saveAccountNameJob = new SaveAccountNameJob(this.$settings, this.$state, null);
        Z3.y_2.u(this.$scope, null, 0, saveAccountNameJob, 3);
        return Unit.INSTANCE;
    }
}
