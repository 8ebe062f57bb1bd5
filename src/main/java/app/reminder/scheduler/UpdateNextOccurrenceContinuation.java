package app.reminder.scheduler;

/**
 * Resume frame for ReminderRescheduler.updateNextOccurrence. Here only input and label change
 * after construction.
 */
public final class UpdateNextOccurrenceContinuation extends H3.c_2 {
    public AlertSession cachedDavSettings;
    public ReminderRescheduler cachedRescheduler;
    public int label;
    public Object input;
    public final ReminderRescheduler rescheduler;

    public UpdateNextOccurrenceContinuation(ReminderRescheduler rescheduler, H3.c_2 completion) {
        super(completion);
        this.rescheduler = rescheduler;
    }

    @Override
    public final Object q(Object result) {
        this.input = result;
        this.label |= Integer.MIN_VALUE;
        // updateNextOccurrence is re-entered with a null argument and depends on this frame for
        // state.
        return this.rescheduler.updateNextOccurrence(null, this);
    }
}
