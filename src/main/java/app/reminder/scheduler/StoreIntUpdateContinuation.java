package app.reminder.scheduler;

/**
 * Resume frame for ReminderRescheduler.snoozeReminder. The resumed value goes to input, and result
 * keeps whatever int was stored earlier.
 */
public final class StoreIntUpdateContinuation extends H3.c_2 {
    public AlertSession cachedCalendarSettings;
    public ReminderRescheduler cachedEditor;
    public int label;
    public Object input;
    public final ReminderRescheduler editor;
    public int result;

    public StoreIntUpdateContinuation(ReminderRescheduler reminderRescheduler, H3.c_2 completion) {
        super(completion);
        this.editor = reminderRescheduler;
    }

    @Override
    public final Object q(Object result) {
        this.input = result;
        this.label |= Integer.MIN_VALUE;
        // snoozeReminder is re-entered with null and 0, so the values it needs must live in this
        // frame.
        return this.editor.snoozeReminder(null, 0, this);
    }
}
