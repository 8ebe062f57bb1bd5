/*
 * Holds the suspended state of a TimelineNode.fetchRange call: the owning node, offset, length and
 * source fields, the last value passed in, and a state whose top bit q sets before it calls
 * fetchRange again.
 */
package continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;


public final class FetchRangeContinuation extends ContinuationImpl {

    public final TimelineNode owner;
    public long length;
    public long offset;
    public Object result;
    public TimelineNode source;
    public int state;

    public FetchRangeContinuation(TimelineNode node, ContinuationImpl completion) {
        super(completion);
        this.owner = node;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return owner.fetchRange(0L, 0L, this);
    }
}
