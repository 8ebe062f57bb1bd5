/*
 * Coroutine frame for CalendarWorker.doWork, holding the worker instance and an action string
 * across suspensions; invokeSuspend stores the resumed value, sets the label's sign bit and calls
 * doWork again with this frame.
 */
package app.calendar.sync;

import org.cyvetro.app.calendar.CalendarWorker;

import H3.ContinuationImpl;

public final class WorkerContinuation extends ContinuationImpl {
    public CalendarWorker instance;
    public String action;
    public Object result;
    public int label;
    public final CalendarWorker worker;

    public WorkerContinuation(CalendarWorker worker, ContinuationImpl completion) {
        super(completion);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        label |= Integer.MIN_VALUE;
        return worker.doWork(this);
    }
}
