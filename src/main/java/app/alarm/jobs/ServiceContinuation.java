/*
 * Saves AlertService.runAlertStep's locals and label across suspension. On resume, q records the
 * resume value, sets the sign bit of label and calls the static runAlertStep again with
 * this.service, null, 0 and this continuation.
 */
package app.alarm.jobs;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.cyvetro.app.alarm.AlertService;

/**
 * Continuation state of {@link AlertService#runAlertStep}.
 */
public final class ServiceContinuation extends ContinuationImpl {
    public AlertService savedService;
    public Object savedState;
    public Object savedObject;
    public int savedInt;
    public Object resumeValue;
    public int label;
    public final AlertService service;

    public ServiceContinuation(
            AlertService alertService, ContinuationImpl completion) {
        super(completion);
        this.service = alertService;
    }

    @Override
    public final Object q(Object obj) {
        this.resumeValue = obj;
        this.label |= Integer.MIN_VALUE;
        return AlertService.runAlertStep(this.service, null, 0, this);
    }
}
