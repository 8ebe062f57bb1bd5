/*
 * Holds the suspended state of a TimelineDispatcher.dispatchValue call: the owning dispatcher, the
 * last value passed in, and an int state whose top bit q sets before it calls dispatchValue again.
 */
package continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;


public final class DispatchValueContinuation extends ContinuationImpl {

    public final TimelineDispatcher owner;
    public Object result;
    public int state;

    public DispatchValueContinuation(TimelineDispatcher dispatcher, ContinuationImpl completion) {
        super(completion);
        this.owner = dispatcher;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // Only bit 31 is set here, so whatever the low bits of state held stays unchanged.
        this.state |= Integer.MIN_VALUE;
        return owner.dispatchValue(0L, this);
    }
}
