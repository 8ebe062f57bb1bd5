package app.reminder.ui;

import app.chime.ResourcesKt;
import functions.Function2;
import kotlin.Unit;
import runtime.ComposeRuntime;
import runtime.Composer;
import ui.Modifier;

/**
 * Restart block that reruns ChipContent with the captured icon, text, colour and modifier.
 */
public final class ChipLambda implements Function2 {
    public final long $color;
    public final String $homeTab$delegate;
    public final TimerIconType $icon;
    public final Modifier $modifier;
    public final int $selectionState;

    public ChipLambda(TimerIconType timerIconType, String str, long j, Modifier modifier, int i) {
        this.$icon = timerIconType;
        this.$homeTab$delegate = str;
        this.$color = j;
        this.$modifier = modifier;
        this.$selectionState = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Setting the lowest bit forces the rerun to execute rather than skip.
        int updateChangedFlags = ComposeRuntime.updateChangedFlags(this.$selectionState | 1);
        long j = this.$color;
        Modifier modifier = this.$modifier;
        int i = updateChangedFlags;
        TimerIconType icon = this.$icon;
        ResourcesKt.ChipContent(icon, this.$homeTab$delegate, j, modifier, composer, i);
        return Unit.INSTANCE;
    }
}
