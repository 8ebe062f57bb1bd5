/*
 * Handles a new string from a text field. It stores the string in state, then passes the callback
 * and both state holders to one of two update helpers chosen by mode.
 */
package app.reminder.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.util.AppUtils;

public final class TextFieldChangeHandler implements Function1<Object, Object> {
    /**
     * A value of 0 selects ReminderFormKt.updateInterval, and any other value selects
     * AppUtils.applyDurationInput.
     */
    public final int mode;
    public final MutableState state;
    public final Function1 onChanged;
    public final MutableState dependentState;

    public TextFieldChangeHandler(MutableState state, Function1 onChanged, MutableState dependentState, int mode) {
        this.mode = mode;
        this.state = state;
        this.onChanged = onChanged;
        this.dependentState = dependentState;
    }

    @Override
    public final Object invoke(Object valueArg) {
        int currentMode = this.mode;
        String newValue = (String) valueArg;
        switch (currentMode) {
            case 0:
                // A null value throws here before state is touched. state is written before the
                // helper runs, so the helper reads the new text from it.
                Intrinsics.checkNotNullParameter(newValue, "it");
                this.state.setValue(newValue);
                ReminderFormKt.updateInterval(this.onChanged, this.state, this.dependentState);
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(newValue, "it");
                this.state.setValue(newValue);
                // Here state is passed second and dependentState third, the same order as in mode
                // 0.
                AppUtils.applyDurationInput(this.onChanged, this.state, this.dependentState);
                return Unit.INSTANCE;
        }
    }
}
