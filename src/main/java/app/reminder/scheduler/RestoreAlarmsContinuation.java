/*
 * Heap frame passed as the last argument of restoreAlarms. q records the value delivered on resume
 * and calls restoreAlarms again on the same ReminderRescheduler, handing over this frame.
 */
package app.reminder.scheduler;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;

/**
 * Resume frame for ReminderRescheduler.restoreAlarms. It keeps the iterator, so a loop over alarms
 * can carry on from where it paused.
 */
public final class RestoreAlarmsContinuation extends ContinuationImpl {
    public AlertSession cachedDavSettings;
    public ReminderRescheduler cachedRescheduler;
    public boolean booleanValue;
    public int label;
    public Iterator iterator;
    public Object input;
    /**
     * This is set once in the constructor and never replaced, so every resume goes back to the
     * instance that created the frame.
     */
    public final ReminderRescheduler rescheduler;
    public long longValue;
    public P3.r_2 minuteSource;

    public RestoreAlarmsContinuation(ReminderRescheduler rescheduler, ContinuationImpl completion) {
        super(completion);
        this.rescheduler = rescheduler;
    }

    @Override
    public final Object q(Object result) {
        this.input = result;
        // OR-ing in Integer.MIN_VALUE changes only bit 31, so the lower bits of label survive the
        // resume unchanged.
        this.label |= Integer.MIN_VALUE;
        // restoreAlarms is always re-entered with false here, whatever flag the first call used.
        return this.rescheduler.restoreAlarms(false, this);
    }
}
