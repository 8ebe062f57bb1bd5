/*
 * Restarts one of two composables, chosen by mode, from the same three stored values. Mode 0 reads
 * them as a String label, a List of options and a Function1 for ReminderFormKt.OptionDropdown. Any
 * other mode reads all three as Function0 callbacks for AppUtils.ActionButtons. In both branches
 * bit 0 of the stored mask is set before updateChangedFlags.
 */
package app.reminder.ui;

import java.util.List;

import androidx.compose.runtime.RecomposeScopeImplKt;
import app.util.AppUtils;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableLabelWrapper implements Function2<Object, Object, Object> {
    /**
     * Fields are typed Object or Function because their meaning depends on mode; a value of the
     * wrong type fails with ClassCastException at the cast in invoke.
     */
    public final Object label;
    public final int changed;
    public final int mode;
    public final Function onOptionSelected;
    public final Object options;

    public ComposableLabelWrapper(Object label, Object options, Function onOptionSelected, int changed, int mode) {
        this.mode = mode;
        this.label = label;
        this.options = options;
        this.onOptionSelected = onOptionSelected;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.mode;
        N.p_2 composer2 = (N.p_2) obj;
        Integer number = (Integer) obj2;
        // Both branches dereference the Integer argument, so a null second argument throws
        // NullPointerException even though its value is ignored.
        switch (variant) {
            case 0: {
                number.intValue();
                int changed1 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ReminderFormKt.OptionDropdown((String) this.label, (List) this.options, (Function1) this.onOptionSelected, composer2, changed1);
                return Unit.INSTANCE;
            }
            default: {
                number.getClass();
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AppUtils.ActionButtons((Function0) this.label, (Function0) this.options, (Function0) this.onOptionSelected, composer2, changed2);
                return Unit.INSTANCE;
            }
        }
    }
}
