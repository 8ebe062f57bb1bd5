package app.reminder.ui;

import java.util.List;

import app.util2.AppUtils;

/**
 * Re-invokes one of two composables with the stored arguments. Mode 0 calls OptionDropdown and any
 * other mode calls ActionButtons, so the field types must match the mode.
 */
public final class ComposableLabelWrapper implements O3.e_2 {
    public final Object label;
    public final int changed;
    public final int mode;
    public final B3.c_2 onOptionSelected;
    public final Object options;

    public ComposableLabelWrapper(Object label, Object options, B3.c_2 onOptionSelected, int changed, int mode) {
        this.mode = mode;
        this.label = label;
        this.options = options;
        this.onOptionSelected = onOptionSelected;
        this.changed = changed;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        int variant = this.mode;
        N.p_2 composer2 = (N.p_2) obj;
        Integer number = (Integer) obj2;
        switch (variant) {
            case 0: {
                number.intValue();
                // Bit 0 of the stored changed flags is forced on before they are passed on.
                int changed1 = N.d_2.W(this.changed | 1);
                ReminderFormKt.OptionDropdown((String) this.label, (List) this.options, (O3.c_2) this.onOptionSelected, composer2, changed1);
                return B3.o_2.a;
            }
            default: {
                // The second argument is only null-checked here. Its value is not used.
                number.getClass();
                int changed2 = N.d_2.W(this.changed | 1);
                AppUtils.ActionButtons((O3.a_2) this.label, (O3.a_2) this.options, (O3.a_2) this.onOptionSelected, composer2, changed2);
                return B3.o_2.a;
            }
        }
    }
}
