/*
 * Updates one MutableIntState according to kind. Kinds 0, 1 and 2 store the Integer argument as it
 * is, and any other kind adds 1 to the current value and ignores the argument.
 */
package app.reminder.ui;

import androidx.compose.runtime.MutableIntState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;


public final class ReminderStateSetterAction implements Function1<Object, Object> {
    public final int kind;
    public final MutableIntState state;

    public ReminderStateSetterAction(int kind, MutableIntState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        MutableIntState state = this.state;
        switch (this.kind) {
            case 0:
                {
                    // obj must be a non-null Integer. A null fails on unboxing, and any other type
                    // fails with ClassCastException.
                    int intValue = (Integer) obj;
                    state.setIntValue(intValue);
                    return unit;
                }
            case 1:
                {
                    int intValue = (Integer) obj;
                    state.setIntValue(intValue);
                    return unit;
                }
            case 2:
                {
                    int intValue = (Integer) obj;
                    state.setIntValue(intValue);
                    return unit;
                }
            case 3:
                // Example: a state at 7 becomes 8, and Integer.MAX_VALUE wraps to
                // Integer.MIN_VALUE.
                state.setIntValue(state.getIntValue() + 1);
                return unit;
            default:
                state.setIntValue(state.getIntValue() + 1);
                return unit;
        }
    }
}
