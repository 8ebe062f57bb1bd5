/*
 * Zero-argument callbacks that each write to one MutableState. Kinds 0, 1, 4, 9 and 11 set true;
 * kinds 2, 3 and 10, and any other kind, set false; 5 to 7 set null; and 8 flips the current
 * Boolean.
 */
package app.reminder.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;


/**
 * Sets, clears or flips a state; the kind picks which.
 */
public final class ToggleAction implements Function0<Object> {
    /**
     * Any int is accepted, and values outside 0 to 11 act like 10.
     */
    public final int kind;
    public final MutableState state;

    public ToggleAction(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.state;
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
                // ActionButtonContent's kind 0 builds this kind for a String state, which clears
                // its choice.
                mutableState.setValue(null);
                return unit;
            case 8:
                // The state must hold a non-null Boolean or unboxing throws; false becomes true
                // and true becomes false.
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
