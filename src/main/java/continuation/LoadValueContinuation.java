/*
 * Holds the suspended state of a TimelineNode.loadValue call: the owning node, an offset and
 * source, the last value passed in, and a state whose top bit q sets before it calls loadValue
 * again.
 */
package continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;


public final class LoadValueContinuation extends ContinuationImpl {

    public final TimelineNode owner;
    public long offset;
    public Object result;
    public TimelineNode source;
    public int state;

    public LoadValueContinuation(TimelineNode node, ContinuationImpl completion) {
        super(completion);
        this.owner = node;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return owner.loadValue(0L, this);
    }
}
