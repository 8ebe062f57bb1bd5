package app.reminder.scheduler;

/**
 * Resume frame for ReminderRescheduler.fireReminder. This class writes only editor, input and
 * label; every other field is set elsewhere.
 */
public final class StoreLongUpdateContinuation extends H3.c_2 {
    public ReminderRescheduler cachedEditor;
    public int label;
    public Object input;
    public final ReminderRescheduler editor;
    public long longValue;
    public String prefKey;
    public Object result;

    public StoreLongUpdateContinuation(ReminderRescheduler reminderRescheduler, H3.c_2 completion) {
        super(completion);
        this.editor = reminderRescheduler;
    }

    @Override
    public final Object q(Object result) {
        this.input = result;
        this.label |= Integer.MIN_VALUE;
        // fireReminder is given null and 0L here, so anything it needs after resuming must come
        // from this frame's fields.
        return this.editor.fireReminder(null, 0L, null, this);
    }
}
