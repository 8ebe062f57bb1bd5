/*
 * Holds the suspended state of a refreshAlarm call. On resuming, q stores the value it receives,
 * marks label, and hands this frame back to refreshAlarm.
 */
package app.reminder.scheduler;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume frame for ReminderRescheduler.refreshAlarm. Here only input and label change; the cached
 * fields are kept across suspension.
 */
public final class RefreshAlarmContinuation extends ContinuationImpl {
    public AlertSession cachedCalendarSettings;
    public ReminderRescheduler cachedRescheduler;
    public int label;
    public Object input;
    public final ReminderRescheduler rescheduler;

    public RefreshAlarmContinuation(ReminderRescheduler rescheduler, ContinuationImpl completion) {
        super(completion);
        this.rescheduler = rescheduler;
    }

    @Override
    public final Object q(Object result) {
        this.input = result;
        // This sets the highest bit of label, keeping its lower bits.
        this.label |= Integer.MIN_VALUE;
        // refreshAlarm is re-entered with a null argument, so its real input has to come from this
        // frame.
        return this.rescheduler.refreshAlarm(null, this);
    }
}
