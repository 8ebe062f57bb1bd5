/*
 * A no-argument action with two modes, chosen by the constructor used: one runs a callback only
 * when value is true, and the other passes the negated value to a one-argument callback.
 */
package app.contextmenu;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DismissAction extends Lambda<Object> implements Function0<Object> {
    public final int kind;

    public final Function callback;

    public final boolean value;

    public DismissAction(Function1 callback, boolean value) {
        super(0);

        this.kind = 1;
        this.callback = callback;
        this.value = value;
    }

    public DismissAction(boolean value, Function0 callback) {
        super(0);

        this.kind = 0;
        this.value = value;
        this.callback = (Lambda) callback;
    }

    @Override
    public final Object b() {
        switch(this.kind) {
            case 0:
                // When value is false nothing runs, and Unit is still returned.
                if(this.value) {
                    ((Function0) this.callback).b();
                }

                return Unit.INSTANCE;
            default:
                ((Function1) this.callback).j(!this.value);
                return Unit.INSTANCE;
        }
    }
}
