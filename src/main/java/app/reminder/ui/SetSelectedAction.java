/*
 * Writes a selection into one MutableState when invoked. Kind 0 toggles a String entry, and any
 * other kind replaces the held value with a Reminder. The value and kind are fixed at
 * construction, and invoke takes no argument.
 */
package app.reminder.ui;

import androidx.compose.runtime.MutableState;
import app.reminder.scheduler.Reminder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;


/**
 * Kind 0 toggles a String into the state; any other kind stores the value as a Reminder, so
 * another type throws ClassCastException.
 */
public final class SetSelectedAction implements Function0<Object> {
    public final int kind;
    public final Object value;
    public final MutableState state;

    public SetSelectedAction(Object value, MutableState state, int kind) {
        this.kind = kind;
        this.value = value;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object value = this.value;
        MutableState state = this.state;
        switch (this.kind) {
            case 0:
                // Example: state "a" with entry "a" stores null, and entry "b" stores "b". A null
                // entry always ends with null stored.
                String entry = (String) value;
                // selecting the current entry again clears the selection
                state.setValue(Intrinsics.areEqual((String) state.getValue(), entry) ? null : entry);
                return unit;
            default:
                // There is no toggle here, so passing the Reminder already held keeps it selected.
                state.setValue((Reminder) value);
                return unit;
        }
    }
}
