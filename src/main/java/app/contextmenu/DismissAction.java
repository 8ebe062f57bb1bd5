package app.contextmenu;

import kotlin.Function;
import kotlin.Unit;

public final class DismissAction extends P3.j_2 implements O3.a_2 {
    public final int kind;

    public final Function callback;

    public final boolean value;

    /**
     * Constructor argument order picks the kind: (callback, value) gives kind 1, and (value,
     * callback) gives kind 0.
     */
    public DismissAction(O3.c_2 callback, boolean value) {
        super(0);

        this.kind = 1;
        this.callback = callback;
        this.value = value;
    }

    public DismissAction(boolean value, O3.a_2 callback) {
        super(0);

        this.kind = 0;
        this.value = value;
        this.callback = (P3.j_2) callback;
    }

    @Override
    public final Object b() {
        switch(this.kind) {
            case 0:
                // Kind 0 calls the callback only when value is true. Kind 1 always calls it with
                // the negated value.
                if(this.value) {
                    ((O3.a_2) this.callback).b();
                }

                return Unit.INSTANCE;
            default:
                ((O3.c_2) this.callback).j(!this.value);
                return Unit.INSTANCE;
        }
    }
}
