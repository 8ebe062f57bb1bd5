/*
 * Coroutine frame for DeviceCalendarSync.removeOwnEvents. Its fields hold the context, reminder
 * scheduler, config, iterator and counters across suspensions. invokeSuspend saves the resumed
 * value, sets the label's sign bit to mark a resumption, then re-enters removeOwnEvents with this
 * frame.
 */
package app.calendar.sync;

import android.content.Context;

import java.util.Iterator;

import H3.ContinuationImpl;
import app.reminder.scheduler.CalendarConfig;
import app.reminder.scheduler.ReminderRescheduler;

public final class DeviceSyncContinuation extends ContinuationImpl {
    public Context context;
    public ReminderRescheduler reminders;
    public CalendarConfig config;
    public final DeviceCalendarSync owner;
    public Iterator iterator;
    public int position;
    public int count;
    public Object result;
    public int label;

    public DeviceSyncContinuation(DeviceCalendarSync sync, ContinuationImpl completion) {
        super(completion);
        owner = sync;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        label |= Integer.MIN_VALUE;
        return owner.removeOwnEvents(null, null, this);
    }
}
