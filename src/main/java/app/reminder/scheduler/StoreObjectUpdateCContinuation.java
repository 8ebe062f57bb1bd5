package app.reminder.scheduler;

/**
 * Resume frame for ReminderRescheduler.skipToNextOccurrence. It has no cached settings, only the editor
 * reference.
 */
public final class StoreObjectUpdateCContinuation extends H3.c_2 {
    public ReminderRescheduler cachedEditor;
    public int label;
    public Object input;
    public final ReminderRescheduler editor;

    public StoreObjectUpdateCContinuation(ReminderRescheduler reminderRescheduler, H3.c_2 completion) {
        super(completion);
        this.editor = reminderRescheduler;
    }

    @Override
    public final Object q(Object result) {
        this.input = result;
        this.label |= Integer.MIN_VALUE;
        // skipToNextOccurrence is re-entered with a null argument, so its input must come from this
        // frame.
        return this.editor.skipToNextOccurrence(null, this);
    }
}
