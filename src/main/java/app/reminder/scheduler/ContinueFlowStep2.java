package app.reminder.scheduler;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume frame for SettingsReader.m; each resume re-enters it with a null value and this frame.
 */
public final class ContinueFlowStep2 extends ContinuationImpl {
    public int label;
    public final SettingsReader flow;
    public Object result;

    public ContinueFlowStep2(SettingsReader flowCollector, Continuation completion) {
        super(completion);
        this.flow = flowCollector;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.flow.m(null, this);
    }
}
