/*
 * When invoked, passes the captured int, boxed as an Integer, to a Function1. Both kind branches
 * do the same thing, so kind does not change the result.
 */
package app.alarm.jobs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IntCallbackInvoker implements Function0<Object> {
    public final int kind;
    public final Function1 callback;
    public final int value;

    /**
     * Parameters come in the order value, kind, callback, which differs from the field order.
     */
    public IntCallbackInvoker(int value, int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Integer value = Integer.valueOf(this.value);
                this.callback.invoke(value);
                // Unit is returned whatever the callback returns.
                return Unit.INSTANCE;
            default:
                Integer value2 = Integer.valueOf(this.value);
                this.callback.invoke(value2);
                return Unit.INSTANCE;
        }
    }
}
