/*
 * Replays a ChipContent call: invoke casts its first argument to the Composer, does not use the
 * second argument's value, and passes the stored icon, label, color and modifier to
 * ResourcesKt.ChipContent, returning Unit.
 */
package app.reminder.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.chime.ResourcesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import runtime.Composer;

public final class ChipLambda implements Function2 {
    public final long color;
    public final String label;
    public final AppIcon icon;
    public final Modifier modifier;
    public final int changed;

    public ChipLambda(AppIcon icon, String label, long color, Modifier modifier, int changed) {
        this.icon = icon;
        this.label = label;
        this.color = color;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // As in ButtonLambda, bit 0 is forced on so the masked flags cannot match the
        // all-unchanged pattern and ChipContent is run rather than skipped.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        long color = this.color;
        Modifier modifier = this.modifier;
        AppIcon icon = this.icon;
        ResourcesKt.ChipContent(icon, this.label, color, modifier, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
