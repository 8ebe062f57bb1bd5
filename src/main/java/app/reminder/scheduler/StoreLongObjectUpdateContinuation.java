package app.reminder.scheduler;

/**
 * Resume frame for ReminderRescheduler.snoozeUntil. Unlike the other frames, the resumed value
 * lands in result and input is not touched.
 */
public final class StoreLongObjectUpdateContinuation extends H3.c_2 {
    public ReminderRescheduler cachedEditor;
    public int label;
    public Object input;
    public final ReminderRescheduler editor;
    public long longValue;
    public Object result;

    public StoreLongObjectUpdateContinuation(ReminderRescheduler reminderRescheduler, H3.c_2 completion) {
        super(completion);
        this.editor = reminderRescheduler;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // snoozeUntil is re-entered with null and 0L, so the time it needs must come from this
        // frame.
        return this.editor.snoozeUntil(null, 0L, this);
    }
}
