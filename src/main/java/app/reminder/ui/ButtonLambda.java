package app.reminder.ui;

import app.chime.ResourcesKt;
import functions.Function0;
import functions.Function2;
import kotlin.Unit;
import runtime.ComposeRuntime;
import runtime.Composer;
import ui.Modifier;

/**
 * Restart block that reruns ButtonContent with the captured icon, text, colour, modifier and click
 * handler.
 */
public final class ButtonLambda implements Function2 {
    public final long $color;
    public final TimerIconType $icon;
    public final Modifier $modifier;
    public final Function0 $onClick;
    public final String $onMoveToBottom;
    public final int $reminders$delegate;

    public ButtonLambda(TimerIconType timerIconType, String str, long j, Modifier modifier, Function0 function0, int i) {
        this.$icon = timerIconType;
        this.$onMoveToBottom = str;
        this.$color = j;
        this.$modifier = modifier;
        this.$onClick = function0;
        this.$reminders$delegate = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The lowest bit is forced so the rerun executes instead of skipping.
        int updateChangedFlags = ComposeRuntime.updateChangedFlags(this.$reminders$delegate | 1);
        TimerIconType icon = this.$icon;
        Modifier modifier = this.$modifier;
        Function0 onClick = this.$onClick;
        ResourcesKt.ButtonContent(icon, this.$onMoveToBottom, this.$color, modifier, onClick, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
