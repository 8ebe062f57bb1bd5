package app.reminder.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import runtime.Composer;

import java.util.List;

/**
 * Restart block that reruns minutesInput with the captured arguments and both flag words.
 */
public final class MinutesInputRestart implements Function2 {
    public final int changed;
    public final int defaults;
    public final Function1 onChange;
    public final List options;
    public final int minutes;

    public MinutesInputRestart(int minutes, List options, Function1 onChange, int changed, int defaults) {
        this.minutes = minutes;
        this.options = options;
        this.onChange = onChange;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The lowest bit is set so the rerun executes instead of skipping. defaults is passed
        // unchanged.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Function1 onChange = this.onChange;
        int defaults = this.defaults;
        ReminderFormKt.minutesInput(this.minutes, this.options, onChange, composer, updateChangedFlags, defaults);
        return Unit.INSTANCE;
    }
}
