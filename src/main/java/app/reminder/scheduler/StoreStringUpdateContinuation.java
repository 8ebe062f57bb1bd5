package app.reminder.scheduler;

/**
 * Resume frame for ReminderRescheduler.cancelReminder. Its result field is separate from input,
 * which takes the resumed value.
 */
public final class StoreStringUpdateContinuation extends H3.c_2 {
    public ReminderRescheduler cachedEditor;
    public int label;
    public Object input;
    public final ReminderRescheduler editor;
    public String result;

    public StoreStringUpdateContinuation(ReminderRescheduler reminderRescheduler, H3.c_2 completion) {
        super(completion);
        this.editor = reminderRescheduler;
    }

    @Override
    public final Object q(Object result) {
        this.input = result;
        this.label |= Integer.MIN_VALUE;
        // cancelReminder is re-entered with a null argument and depends on this frame for state.
        return this.editor.cancelReminder(null, this);
    }
}
