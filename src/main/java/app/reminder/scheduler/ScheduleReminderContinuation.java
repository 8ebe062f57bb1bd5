/*
 * Heap frame that carries one scheduleReminder call across a suspension. q keeps the delivered
 * value and re-enters scheduleReminder on the captured ReminderRescheduler with this frame.
 */
package app.reminder.scheduler;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.time.ZonedDateTime;

/**
 * Resume frame for ReminderRescheduler.scheduleReminder. The ZonedDateTime result is kept apart
 * from input, which receives the value delivered on resume.
 */
public final class ScheduleReminderContinuation extends ContinuationImpl {
    public AlertSession cachedCalendarSettings;
    public ReminderRescheduler cachedRescheduler;
    public int label;
    public Object input;
    public final ReminderRescheduler rescheduler;
    /**
     * This is typed as ZonedDateTime, so it cannot take the raw Object that q receives, and q
     * never writes it.
     */
    public ZonedDateTime result;

    public ScheduleReminderContinuation(ReminderRescheduler rescheduler, ContinuationImpl completion) {
        super(completion);
        this.rescheduler = rescheduler;
    }

    @Override
    public final Object q(Object result) {
        this.input = result;
        // Only the sign bit is added, and the lower bits of label stay as they were.
        this.label |= Integer.MIN_VALUE;
        // scheduleReminder is re-entered with a null argument, so the schedule state must come
        // from this frame.
        return this.rescheduler.scheduleReminder(null, this);
    }
}
