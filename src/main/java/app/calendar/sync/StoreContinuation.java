package app.calendar.sync;

import H3.ContinuationImpl;
import app.reminder.scheduler.ReminderRescheduler;

/**
 * Keeps the locals of syncAndReport across suspension.
 */
public final class StoreContinuation extends ContinuationImpl {
    public final DeviceCalendarSync owner;
    public Object result;
    public ReminderRescheduler reminders;
    public int label;
    public Object target;

    public StoreContinuation(DeviceCalendarSync sync, ContinuationImpl completion) {
        super(completion);
        owner = sync;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        // The sign bit marks a resumed call; the null argument is a placeholder for the saved
        // reminders.
        label |= Integer.MIN_VALUE;
        return owner.syncAndReport(null, this);
    }
}
