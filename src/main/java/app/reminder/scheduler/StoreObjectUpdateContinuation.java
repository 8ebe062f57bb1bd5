package app.reminder.scheduler;

/**
 * Resume frame for ReminderRescheduler.refreshAlarm. Here only input and label change; the cached
 * fields are kept across suspension.
 */
public final class StoreObjectUpdateContinuation extends H3.c_2 {
    public AlertSession cachedCalendarSettings;
    public ReminderRescheduler cachedEditor;
    public int label;
    public Object input;
    public final ReminderRescheduler editor;

    public StoreObjectUpdateContinuation(ReminderRescheduler reminderRescheduler, H3.c_2 completion) {
        super(completion);
        this.editor = reminderRescheduler;
    }

    @Override
    public final Object q(Object result) {
        this.input = result;
        this.label |= Integer.MIN_VALUE;
        // refreshAlarm is re-entered with a null argument, so its real input has to come from this
        // frame.
        return this.editor.refreshAlarm(null, this);
    }
}
