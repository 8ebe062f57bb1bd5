package app.reminder.scheduler;

/**
 * Resume frame for ReminderRescheduler.rescheduleIfDue. It holds two AlertSession slots and a long
 * for use after suspension.
 */
public final class RescheduleIfDueContinuation extends H3.c_2 {
    public AlertSession cachedDavSettings;
    public ReminderRescheduler cachedRescheduler;
    public int label;
    public Object input;
    public final ReminderRescheduler rescheduler;
    public long longValue;
    public AlertSession quietSettings;

    public RescheduleIfDueContinuation(ReminderRescheduler rescheduler, H3.c_2 completion) {
        super(completion);
        this.rescheduler = rescheduler;
    }

    @Override
    public final Object q(Object result) {
        this.input = result;
        this.label |= Integer.MIN_VALUE;
        // rescheduleIfDue is re-entered with a null argument, so its working values must be read
        // from this frame.
        return this.rescheduler.rescheduleIfDue(null, this);
    }
}
