/*
 * Coroutine frame for DeviceCalendarSync.syncEvents. Across suspensions it keeps the client,
 * context, reminder scheduler and config, the event collection with a map, an iterator and its
 * current element, and counters for total, added and removed items with a timestamp. invokeSuspend
 * saves the resumed value, sets the label's sign bit and resumes syncEvents with this frame.
 */
package app.calendar.sync;

import android.content.Context;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import H3.ContinuationImpl;
import app.reminder.scheduler.CalendarConfig;
import app.reminder.scheduler.ReminderRescheduler;

public final class SyncContinuation extends ContinuationImpl {
    public final DeviceCalendarSync owner;
    public DeviceCalendarSync client;
    public int total;
    public int added;
    public int removed;
    public Context context;
    public ReminderRescheduler reminders;
    public CalendarConfig config;
    public Collection events;
    public int count;
    public long timestamp;
    public Map map;
    public Iterator iterator;
    public Object current;
    public Object result;
    public int label;

    public SyncContinuation(DeviceCalendarSync sync, ContinuationImpl completion) {
        super(completion);
        owner = sync;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        label |= Integer.MIN_VALUE;
        return owner.syncEvents(null, null, this);
    }
}
