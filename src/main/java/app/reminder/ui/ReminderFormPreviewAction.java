/*
 * Calls one fixed composable chosen by kind with the stored modifier and changed flags. The
 * composer comes in as the first argument, and the second argument is not read.
 */
package app.reminder.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.chime.ResourcesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReminderFormPreviewAction implements Function2<Object, Object, Object> {
    public final int kind;
    public final Modifier modifier;
    public final int changed;

    public ReminderFormPreviewAction(Modifier modifier, int changed, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.changed = changed;
    }

    /**
     * Kinds 0 and 1 both render AdBannerContent; any other kind renders AppLogo. Each passes
     * changed with its lowest bit set through N.d_2.W.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // kind is fixed at construction, so a given instance always takes the same branch, and
        // every branch returns Unit.INSTANCE.
        int kind = this.kind;
        N.p_2 composer = (N.p_2) obj;
        switch (kind) {
            case 0:
                {
                    // Example: a changed value of 4 becomes 5 before updateChangedFlags. Kinds 0
                    // and 1 run identical code.
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    AdBanner.AdBannerContent(this.modifier, composer, updatedChanged);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    AdBanner.AdBannerContent(this.modifier, composer, updatedChanged);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    // Any kind other than 0 or 1, negatives included, takes this branch.
                    ResourcesKt.AppLogo(this.modifier, composer, updatedChanged);
                    return Unit.INSTANCE;
                }
        }
    }
}
