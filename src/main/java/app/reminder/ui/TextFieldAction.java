package app.reminder.ui;

import app.reminder.scheduler.Reminder;


/**
 * Kind 0 toggles a String into the state; any other kind stores the value as an AlertSession, so
 * another type throws ClassCastException.
 */
public final class TextFieldAction implements O3.a_2 {
    public final int kind;
    public final Object value;
    public final N.b0_2 state;

    public TextFieldAction(Object obj, N.b0_2 mutableState, int i) {
        this.kind = i;
        this.value = obj;
        this.state = mutableState;
    }

    @Override
    public final Object b() {
        B3.o_2 unit = B3.o_2.a;
        Object obj = this.value;
        N.b0_2 mutableState = this.state;
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                // selecting the current entry again clears the selection
                mutableState.setValue(P3.i_2.a((String) mutableState.getValue(), str) ? null : str);
                return unit;
            default:
                mutableState.setValue((Reminder) obj);
                return unit;
        }
    }
}
