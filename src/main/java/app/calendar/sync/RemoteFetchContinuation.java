/*
 * Coroutine frame for DeviceCalendarSync.pruneOrphanedEvents. Between suspensions it holds the
 * context, config, reminder scheduler, an iterator with its index, the current Reminder, a string
 * key and a timestamp. invokeSuspend stores the resumed value, sets the label's sign bit and
 * re-enters pruneOrphanedEvents with this frame.
 */
package app.calendar.sync;

import android.content.Context;

import java.util.Iterator;

import H3.ContinuationImpl;
import app.reminder.scheduler.CalendarConfig;
import app.reminder.scheduler.Reminder;
import app.reminder.scheduler.ReminderRescheduler;

public final class RemoteFetchContinuation extends ContinuationImpl {
    public final DeviceCalendarSync owner;
    public CalendarConfig config;
    public Reminder current;
    public ReminderRescheduler reminders;
    public int index;
    public Iterator iterator;
    public Context context;
    public Object result;
    public int label;
    public String key;
    public long timestamp;

    public RemoteFetchContinuation(DeviceCalendarSync sync, ContinuationImpl completion) {
        super(completion);
        owner = sync;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        label |= Integer.MIN_VALUE;
        return owner.pruneOrphanedEvents(null, null, null, this);
    }
}
