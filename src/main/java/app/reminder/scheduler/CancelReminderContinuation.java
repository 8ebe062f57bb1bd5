/*
 * Holds the suspended state of a cancelReminder call. On resuming, q stores the value it is given,
 * marks label, and calls back into cancelReminder with this frame.
 */
package app.reminder.scheduler;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume frame for ReminderRescheduler.cancelReminder. Its result field is separate from input,
 * which takes the resumed value.
 */
public final class CancelReminderContinuation extends ContinuationImpl {
    public ReminderRescheduler cachedRescheduler;
    public int label;
    public Object input;
    public final ReminderRescheduler rescheduler;
    public String result;

    public CancelReminderContinuation(ReminderRescheduler rescheduler, ContinuationImpl completion) {
        super(completion);
        this.rescheduler = rescheduler;
    }

    @Override
    public final Object q(Object result) {
        this.input = result;
        // This sets the highest bit of label and leaves its lower bits as they were.
        this.label |= Integer.MIN_VALUE;
        // cancelReminder is re-entered with a null argument and depends on this frame for state.
        return this.rescheduler.cancelReminder(null, this);
    }
}
