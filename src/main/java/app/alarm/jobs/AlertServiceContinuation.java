/*
 * Stores the state of a suspended AlertService.handleAlert call and re-enters that method on
 * resume, keeping its locals in fields between suspension points.
 */
package app.alarm.jobs;

import app.reminder.scheduler.AlertSession;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.cyvetro.app.alarm.AlertService;

// Continuation state for the suspending AlertService.handleAlert call.
public final class AlertServiceContinuation extends ContinuationImpl {
    public final AlertService alertService;
    public String tag;
    public AlertSession session;
    public AlertService service;
    public Z3.l_2 scope;
    public int flags;
    public int stateIndex;
    public Object result;
    public int resumeBits;

    public AlertServiceContinuation(AlertService service, ContinuationImpl completion) {
        super(completion);
        alertService = service;
    }

    @Override
    public final Object q(Object $result) {
        this.result = $result;
        // Sets the sign bit of resumeBits, then re-enters handleAlert with placeholder arguments
        // and this object. Example: resumeBits 0 becomes Integer.MIN_VALUE.
        resumeBits |= Integer.MIN_VALUE;
        F2.e_2 shared = AlertService.shared;
        return alertService.handleAlert(null, 0, null, this);
    }
}
