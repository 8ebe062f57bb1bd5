/*
 * Heap frame for a suspended skipToNextOccurrence call. q keeps the delivered value in input and
 * calls the method again on the same ReminderRescheduler with this frame.
 */
package app.reminder.scheduler;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume frame for ReminderRescheduler.skipToNextOccurrence. It has no cached settings, only the rescheduler
 * reference.
 */
public final class SkipToNextOccurrenceContinuation extends ContinuationImpl {
    public ReminderRescheduler cachedRescheduler;
    public int label;
    public Object input;
    /**
     * This is final and set by the constructor, so a frame can never be pointed at another
     * rescheduler.
     */
    public final ReminderRescheduler rescheduler;

    public SkipToNextOccurrenceContinuation(ReminderRescheduler rescheduler, ContinuationImpl completion) {
        super(completion);
        this.rescheduler = rescheduler;
    }

    @Override
    public final Object q(Object result) {
        this.input = result;
        // Setting bit 31 leaves the lower bits of label exactly as they were.
        this.label |= Integer.MIN_VALUE;
        // skipToNextOccurrence is re-entered with a null argument, so its input must come from this
        // frame.
        return this.rescheduler.skipToNextOccurrence(null, this);
    }
}
