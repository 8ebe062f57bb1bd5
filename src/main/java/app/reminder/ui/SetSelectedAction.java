package app.reminder.ui;

import app.reminder.scheduler.Reminder;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;


/**
 * Kind 0 toggles a String into the state; any other kind stores the value as a Reminder, so
 * another type throws ClassCastException.
 */
public final class SetSelectedAction implements O3.a_2 {
    public final int kind;
    public final Object value;
    public final N.b0_2 state;

    public SetSelectedAction(Object value, N.b0_2 state, int kind) {
        this.kind = kind;
        this.value = value;
        this.state = state;
    }

    @Override
    public final Object b() {
        Unit unit = Unit.INSTANCE;
        Object value = this.value;
        N.b0_2 state = this.state;
        switch (this.kind) {
            case 0:
                String entry = (String) value;
                // selecting the current entry again clears the selection
                state.setValue(Intrinsics.areEqual((String) state.getValue(), entry) ? null : entry);
                return unit;
            default:
                state.setValue((Reminder) value);
                return unit;
        }
    }
}
