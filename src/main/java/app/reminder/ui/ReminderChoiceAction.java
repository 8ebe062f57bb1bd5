package app.reminder.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A preset chip's click in a choice row: passes the chip's value on and leaves the custom entry
 * (selectedState is the flag of the row's custom chip).
 */
public final class ReminderChoiceAction implements Function0<Object> {
    public final Function1 onSelect;
    public final int choice;
    public final MutableState selectedState;

    public ReminderChoiceAction(Function1 onSelect, int choice, MutableState selectedState) {
        this.onSelect = onSelect;
        this.choice = choice;
        this.selectedState = selectedState;
    }

    @Override
    public final Object invoke() {
        this.selectedState.setValue(Boolean.FALSE);
        this.onSelect.invoke(Integer.valueOf(this.choice));
        return Unit.INSTANCE;
    }
}
