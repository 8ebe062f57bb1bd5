package app.reminder.scheduler;

/**
 * Resume frame for ReminderRescheduler.rescheduleIfDue. It holds two AlertSession slots and a long
 * for use after suspension.
 */
public final class StoreLongUpdateBContinuation extends H3.c_2 {
    public AlertSession cachedDavSettings;
    public ReminderRescheduler cachedEditor;
    public int label;
    public Object input;
    public final ReminderRescheduler editor;
    public long longValue;
    public AlertSession quietSettings;

    public StoreLongUpdateBContinuation(ReminderRescheduler reminderRescheduler, H3.c_2 completion) {
        super(completion);
        this.editor = reminderRescheduler;
    }

    @Override
    public final Object q(Object result) {
        this.input = result;
        this.label |= Integer.MIN_VALUE;
        // rescheduleIfDue is re-entered with a null argument, so its working values must be read
        // from this frame.
        return this.editor.rescheduleIfDue(null, this);
    }
}
