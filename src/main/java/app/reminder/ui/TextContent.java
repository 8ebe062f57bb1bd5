/*
 * Re-invokes one of three composables with a stored value and changed flags. Kind 0 calls
 * ReminderFormKt.captionText and kind 1 help.HelpTextKt.HelpParagraph, each with a string; any
 * other kind calls AppTheme.render with a content lambda. Each passes the flags with bit 1 set
 * through updateChangedFlags.
 */
package app.reminder.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import theme.AppTheme;

public final class TextContent implements Function2<Object, Object, Object> {
    public final Object value;
    public final int flags, kind;

    /**
     * The parameters come in the order flags, kind, value.
     */
    public TextContent(int flags, int kind, Object value) {
        this.kind = kind;
        this.value = value;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        N.p_2 composer = (N.p_2) obj;
        Integer num = (Integer) obj2;
        switch (kind) {
            case 0:
                // A null second argument throws here when unboxed.
                num.intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ReminderFormKt.captionText((String) this.value, composer, updatedFlags);
                break;
            case 1:
                num.intValue();
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                help.HelpTextKt.HelpParagraph((String) this.value, composer, updatedFlags2);
                break;
            default:
                num.intValue();
                int updatedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // value must be a Function2 for this branch, or the cast throws.
                AppTheme.render((kotlin.jvm.functions.Function2) this.value, composer, updatedFlags3);
                break;
        }
        return Unit.INSTANCE;
    }
}
