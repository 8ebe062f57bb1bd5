package app.reminder.scheduler;

/**
 * Resume frame for ReminderRescheduler.refreshAlarm. Here only input and label change; the cached
 * fields are kept across suspension.
 */
public final class RefreshAlarmContinuation extends H3.c_2 {
    public AlertSession cachedCalendarSettings;
    public ReminderRescheduler cachedRescheduler;
    public int label;
    public Object input;
    public final ReminderRescheduler rescheduler;

    public RefreshAlarmContinuation(ReminderRescheduler rescheduler, H3.c_2 completion) {
        super(completion);
        this.rescheduler = rescheduler;
    }

    @Override
    public final Object q(Object result) {
        this.input = result;
        this.label |= Integer.MIN_VALUE;
        // refreshAlarm is re-entered with a null argument, so its real input has to come from this
        // frame.
        return this.rescheduler.refreshAlarm(null, this);
    }
}
