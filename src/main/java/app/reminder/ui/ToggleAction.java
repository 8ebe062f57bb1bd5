package app.reminder.ui;

import kotlin.Unit;


/**
 * Sets, clears or flips a state; the kind picks which.
 */
public final class ToggleAction implements O3.a_2 {
    public final int kind;
    public final N.b0_2 state;

    /**
     * The kind is fixed at construction, so one instance always does the same thing.
     */
    public ToggleAction(N.b0_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object b() {
        Unit unit = Unit.INSTANCE;
        N.b0_2 mutableState = this.state;
        // Kinds 0, 1, 4, 9 and 11 set true; 5, 6 and 7 set null; 8 flips; 2, 3, 10 and every other
        // kind, negative ones included, set false.
        switch (this.kind) {
            case 0:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 1:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 2:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 3:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 4:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 5:
                mutableState.setValue(null);
                return unit;
            case 6:
                mutableState.setValue(null);
                return unit;
            case 7:
                mutableState.setValue(null);
                return unit;
            case 8:
                // Flipping needs a non-null Boolean; a null state throws NullPointerException on
                // unboxing.
                mutableState.setValue(!((Boolean) mutableState.getValue()).booleanValue());
                return unit;
            case 9:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 10:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 11:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            default:
                mutableState.setValue(Boolean.FALSE);
                return unit;
        }
    }
}
