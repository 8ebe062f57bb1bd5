/*
 * Writes a fixed string into state when invoked, then runs the same mode-selected helper as
 * TextFieldChangeHandler with the callback and both state holders.
 */
package app.reminder.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import app.util.AppUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ValueSetAction implements Function0<Object> {
    /**
     * A value of 0 selects updateInterval, and any other value selects applyDurationInput.
     */
    public final int mode;
    public final String value;
    public final MutableState state;
    public final Function1 onChange;
    public final MutableState dependentState;

    public ValueSetAction(String value, MutableState state, Function1 onChange, MutableState dependentState, int mode) {
        this.mode = mode;
        this.value = value;
        this.state = state;
        this.onChange = onChange;
        this.dependentState = dependentState;
    }

    @Override
    public final Object invoke() {
        int currentMode = this.mode;
        switch (currentMode) {
            case 0:
                this.state.setValue(this.value);
                // Unlike TextFieldChangeHandler, the state just written is passed third and
                // dependentState second, so the helper sees them in swapped positions.
                ReminderFormKt.updateInterval(this.onChange, this.dependentState, this.state);
                return Unit.INSTANCE;
            default:
                this.state.setValue(this.value);
                // Same argument order as mode 0: dependentState second, and the state just set
                // third.
                AppUtils.applyDurationInput(this.onChange, this.dependentState, this.state);
                return Unit.INSTANCE;
        }
    }
}
