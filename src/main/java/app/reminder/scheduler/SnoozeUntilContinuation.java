/*
 * Heap frame for a suspended snoozeUntil call. q passes the delivered value through the result
 * field and calls snoozeUntil again on the same ReminderRescheduler with this frame.
 */
package app.reminder.scheduler;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume frame for ReminderRescheduler.snoozeUntil. Unlike the other frames, the resumed value
 * lands in result and input is not touched.
 */
public final class SnoozeUntilContinuation extends ContinuationImpl {
    public ReminderRescheduler cachedRescheduler;
    public int label;
    public Object input;
    public final ReminderRescheduler rescheduler;
    /**
     * q never writes this field, so it keeps whatever value it held before the suspension.
     */
    public long longValue;
    public Object result;

    public SnoozeUntilContinuation(ReminderRescheduler rescheduler, ContinuationImpl completion) {
        super(completion);
        this.rescheduler = rescheduler;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        // Only the sign bit is set, and the lower bits of label are unchanged.
        this.label |= Integer.MIN_VALUE;
        // snoozeUntil is re-entered with null and 0L, so the time it needs must come from this
        // frame.
        return this.rescheduler.snoozeUntil(null, 0L, this);
    }
}
