/*
 * Holds the arguments of one ButtonContent call and replays it: invoke casts its first argument to
 * the Composer, does not use the Integer's value, and calls ResourcesKt.ButtonContent with the
 * stored icon, label, color, modifier and click handler, returning Unit.
 */
package app.reminder.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.chime.ResourcesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import runtime.Composer;

public final class ButtonLambda implements Function2 {
    public final long color;
    public final AppIcon icon;
    public final Modifier modifier;
    public final Function0 onClick;
    public final String label;
    public final int changed;

    public ButtonLambda(AppIcon icon, String label, long color, Modifier modifier, Function0 onClick, int changed) {
        this.icon = icon;
        this.label = label;
        this.color = color;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Setting bit 0 makes the flag word odd, so in skip checks like those in HomeScreens the
        // masked flags can never equal the all-unchanged pattern, and ButtonContent runs instead
        // of being skipped.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        AppIcon icon = this.icon;
        Modifier modifier = this.modifier;
        Function0 onClick = this.onClick;
        ResourcesKt.ButtonContent(icon, this.label, this.color, modifier, onClick, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
