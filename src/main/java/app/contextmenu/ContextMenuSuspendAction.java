/*
 * A continuation whose resume step q stores the incoming value in result, sets the top bit of
 * label and calls v_2.j again with itself.
 */
package app.contextmenu;

import W1.v_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import r0.B_2;

public final class ContextMenuSuspendAction extends ContinuationImpl {
    public Object result;

    public int label;

    public B_2 scope;

    public ContextMenuSuspendAction(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object q(final Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;

        return v_2.j(null, this);
    }
}
