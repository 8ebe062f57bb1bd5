/*
 * Heap frame for a suspended snoozeReminder call. q stores the delivered value and re-enters
 * snoozeReminder on the captured ReminderRescheduler with this frame.
 */
package app.reminder.scheduler;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume frame for ReminderRescheduler.snoozeReminder. The resumed value goes to input, and result
 * keeps whatever int was stored earlier.
 */
public final class SnoozeReminderContinuation extends ContinuationImpl {
    public AlertSession cachedCalendarSettings;
    public ReminderRescheduler cachedRescheduler;
    public int label;
    public Object input;
    public final ReminderRescheduler rescheduler;
    /**
     * An int field cannot receive the Object passed to q, so nothing in this class changes it
     * after construction.
     */
    public int result;

    public SnoozeReminderContinuation(ReminderRescheduler rescheduler, ContinuationImpl completion) {
        super(completion);
        this.rescheduler = rescheduler;
    }

    @Override
    public final Object q(Object result) {
        this.input = result;
        // The OR affects only the sign bit, so the lower bits of label are kept.
        this.label |= Integer.MIN_VALUE;
        // snoozeReminder is re-entered with null and 0, so the values it needs must live in this
        // frame.
        return this.rescheduler.snoozeReminder(null, 0, this);
    }
}
