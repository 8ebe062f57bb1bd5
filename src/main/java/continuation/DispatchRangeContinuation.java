package continuation;

import H3.c_2;

public final class DispatchRangeContinuation extends c_2 {

    public final TimelineDispatcher owner;
    public Object result;
    public int state;

    public DispatchRangeContinuation(TimelineDispatcher dispatcher, c_2 completion) {
        super(completion);
        this.owner = dispatcher;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // The sign bit in state is set only here, on resumption, before re-entering dispatchRange
        // with zeros in place of the original arguments.
        this.state |= Integer.MIN_VALUE;
        return owner.dispatchRange(0L, 0L, this);
    }
}
