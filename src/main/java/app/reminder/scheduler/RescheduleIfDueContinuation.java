/*
 * Heap frame that lets one rescheduleIfDue call continue after it suspends. Its public fields hold
 * the call's working values, and q records the delivered value before calling back into the same
 * ReminderRescheduler with this frame.
 */
package app.reminder.scheduler;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume frame for ReminderRescheduler.rescheduleIfDue. It holds two AlertSession slots and a long
 * for use after suspension.
 */
public final class RescheduleIfDueContinuation extends ContinuationImpl {
    public AlertSession cachedDavSettings;
    public ReminderRescheduler cachedRescheduler;
    public int label;
    public Object input;
    /**
     * This is fixed at construction and is the only final field; q always re-enters through this
     * reference.
     */
    public final ReminderRescheduler rescheduler;
    public long longValue;
    public AlertSession quietSettings;

    public RescheduleIfDueContinuation(ReminderRescheduler rescheduler, ContinuationImpl completion) {
        super(completion);
        this.rescheduler = rescheduler;
    }

    @Override
    public final Object q(Object result) {
        this.input = result;
        // OR sets only the sign bit, so the lower bits of label keep whatever they held before the
        // resume.
        this.label |= Integer.MIN_VALUE;
        // rescheduleIfDue is re-entered with a null argument, so its working values must be read
        // from this frame.
        return this.rescheduler.rescheduleIfDue(null, this);
    }
}
