package app.reminder.ui;

import kotlin.Unit;

/**
 * A preset chip's click in a choice row: passes the chip's value on and leaves the custom entry
 * (selectedState is the flag of the row's custom chip).
 */
public final class ReminderChoiceAction implements O3.a_2 {
    public final O3.c_2 onSelect;
    public final int choice;
    public final N.b0_2 selectedState;

    public ReminderChoiceAction(O3.c_2 onSelect, int choice, N.b0_2 selectedState) {
        this.onSelect = onSelect;
        this.choice = choice;
        this.selectedState = selectedState;
    }

    @Override
    public final Object b() {
        this.selectedState.setValue(Boolean.FALSE);
        this.onSelect.invoke(Integer.valueOf(this.choice));
        return Unit.INSTANCE;
    }
}
