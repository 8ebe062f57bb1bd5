/*
 * Captures a text, a click callback and changed flags so that a composable can be re-run later
 * with the same arguments: kind 0 calls ActionButton and any other kind calls LabeledField.
 */
package app.reminder.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DeferredComposable implements Function2<Object, Object, Object> {
    public final Function0 onClick;
    public final String text;
    public final int changed;
    public final int kind;

    public DeferredComposable(String text, Function0 onClick, int changed, int kind) {
        this.kind = kind;
        this.text = text;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                N.p_2 composer = (N.p_2) obj;
                ((Integer) obj2).getClass();
                // ORing in 1 sets the lowest changed bit before updateChangedFlags, so a stored
                // changed of 4 is passed on as 5; the same step runs in both branches.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ActionButtonKt.ActionButton(this.text, this.onClick, composer, flags);
                return Unit.INSTANCE;
            default:
                N.p_2 composer2 = (N.p_2) obj;
                ((Integer) obj2).intValue();
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ReminderFormKt.LabeledField(this.text, this.onClick, composer2, flags2);
                return Unit.INSTANCE;
        }
    }
}
