/*
 * Holds the suspended state of a fireReminder call across suspension. q records the resumed value,
 * marks label, and calls fireReminder again with this frame as the only real argument.
 */
package app.reminder.scheduler;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume frame for ReminderRescheduler.fireReminder. This class writes only rescheduler, input and
 * label; every other field is set elsewhere.
 */
public final class FireReminderContinuation extends ContinuationImpl {
    public ReminderRescheduler cachedRescheduler;
    public int label;
    public Object input;
    public final ReminderRescheduler rescheduler;
    public long longValue;
    public String prefKey;
    public Object result;

    public FireReminderContinuation(ReminderRescheduler rescheduler, ContinuationImpl completion) {
        super(completion);
        this.rescheduler = rescheduler;
    }

    @Override
    public final Object q(Object result) {
        this.input = result;
        // This sets the highest bit of label and leaves its lower bits unchanged before
        // re-entering.
        this.label |= Integer.MIN_VALUE;
        // fireReminder is given null and 0L here, so anything it needs after resuming must come
        // from this frame's fields.
        return this.rescheduler.fireReminder(null, 0L, null, this);
    }
}
