/*
 * Click callback that writes a fixed value, picked by kind, into a shared MutableIntState.
 */
package app.reminder.ui;

import androidx.compose.runtime.MutableIntState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;


public final class IntStateAction implements Function0<Object> {
    public final int kind;
    public final MutableIntState selection;

    public IntStateAction(int kind, MutableIntState selection) {
        this.kind = kind;
        this.selection = selection;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MutableIntState state = this.selection;
        // Kinds 0, 1 and 2 store their own number, and every other kind stores 5, so kind 3 and
        // kind 9 both select 5.
        switch (this.kind) {
            case 0:
                state.setIntValue(0);
                return unit;
            case 1:
                state.setIntValue(1);
                return unit;
            case 2:
                state.setIntValue(2);
                return unit;
            default:
                state.setIntValue(5);
                return unit;
        }
    }
}
