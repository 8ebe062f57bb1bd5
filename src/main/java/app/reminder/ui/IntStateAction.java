package app.reminder.ui;

import kotlin.Unit;


public final class IntStateAction implements O3.a_2 {
    public final int kind;
    public final N.f0_2 selection;

    public IntStateAction(int kind, N.f0_2 selection) {
        this.kind = kind;
        this.selection = selection;
    }

    @Override
    public final Object b() {
        Unit unit = Unit.INSTANCE;
        N.f0_2 state = this.selection;
        // Kinds 0 to 2 store their own number; every other kind stores 5, so kind 3 and kind 7
        // both select 5.
        switch (this.kind) {
            case 0:
                state.h(0);
                return unit;
            case 1:
                state.h(1);
                return unit;
            case 2:
                state.h(2);
                return unit;
            default:
                state.h(5);
                return unit;
        }
    }
}
