/*
 * Heap frame for a suspended updateNextOccurrence call. q keeps the delivered value in input and
 * calls the method again on the captured ReminderRescheduler with this frame.
 */
package app.reminder.scheduler;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume frame for ReminderRescheduler.updateNextOccurrence. Here only input and label change
 * after construction.
 */
public final class UpdateNextOccurrenceContinuation extends ContinuationImpl {
    public AlertSession cachedDavSettings;
    public ReminderRescheduler cachedRescheduler;
    public int label;
    public Object input;
    /**
     * This is final and set once by the constructor, so every resume targets the same instance.
     */
    public final ReminderRescheduler rescheduler;

    public UpdateNextOccurrenceContinuation(ReminderRescheduler rescheduler, ContinuationImpl completion) {
        super(completion);
        this.rescheduler = rescheduler;
    }

    @Override
    public final Object q(Object result) {
        this.input = result;
        // OR-ing in Integer.MIN_VALUE leaves the lower bits of label intact.
        this.label |= Integer.MIN_VALUE;
        // updateNextOccurrence is re-entered with a null argument and depends on this frame for
        // state.
        return this.rescheduler.updateNextOccurrence(null, this);
    }
}
