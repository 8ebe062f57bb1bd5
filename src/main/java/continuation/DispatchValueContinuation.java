package continuation;

import H3.c_2;

public final class DispatchValueContinuation extends c_2 {

    public final TimelineDispatcher owner;
    public Object result;
    public int state;

    public DispatchValueContinuation(TimelineDispatcher dispatcher, c_2 completion) {
        super(completion);
        this.owner = dispatcher;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // The sign bit in state is set only here, on resumption, before re-entering dispatchValue
        // with zero in place of the original position.
        this.state |= Integer.MIN_VALUE;
        return owner.dispatchValue(0L, this);
    }
}
