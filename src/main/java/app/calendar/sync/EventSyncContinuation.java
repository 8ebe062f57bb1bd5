/*
 * Coroutine frame for the static RemoteCalendarSync.syncEvents, keeping the sync instance, a
 * reminder-only flag, a set and a DavConfig across suspensions; invokeSuspend records the resumed
 * value, sets the label's sign bit and calls syncEvents again with this frame.
 */
package app.calendar.sync;

import java.util.Set;

import H3.ContinuationImpl;
import app.reminder.scheduler.DavConfig;

public final class EventSyncContinuation extends ContinuationImpl {
    public final RemoteCalendarSync outer;
    public RemoteCalendarSync instance;
    public Object result;
    public int label;
    public boolean reminderOnly;
    public Set present;
    public DavConfig cfg;

    public EventSyncContinuation(RemoteCalendarSync sync, ContinuationImpl completion) {
        super(completion);
        outer = sync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return RemoteCalendarSync.syncEvents(outer, null, null, null, false, this);
    }
}
