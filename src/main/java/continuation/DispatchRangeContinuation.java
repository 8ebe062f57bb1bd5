/*
 * Holds the suspended state of a TimelineDispatcher.dispatchRange call: the owning dispatcher, the
 * last value passed in, and an int state whose top bit q sets before it calls dispatchRange again.
 */
package continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;


public final class DispatchRangeContinuation extends ContinuationImpl {

    public final TimelineDispatcher owner;
    public Object result;
    public int state;

    public DispatchRangeContinuation(TimelineDispatcher dispatcher, ContinuationImpl completion) {
        super(completion);
        this.owner = dispatcher;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only bit 31 and keeps the low bits of state.
        this.state |= Integer.MIN_VALUE;
        return owner.dispatchRange(0L, 0L, this);
    }
}
