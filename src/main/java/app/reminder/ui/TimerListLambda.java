package app.reminder.ui;

import functions.Function1;
import functions.Function2;
import kotlin.Unit;
import runtime.ComposeRuntime;
import runtime.Composer;

import java.util.List;

/**
 * Restart block that reruns minutesInput with the captured arguments and both flag words.
 */
public final class TimerListLambda implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final Function1 $onEdit;
    public final List $reminders;
    public final int $resetAllowedThisMonth;

    public TimerListLambda(int i, List list, Function1 function1, int i2, int i3) {
        this.$resetAllowedThisMonth = i;
        this.$reminders = list;
        this.$onEdit = function1;
        this.$$changed = i2;
        this.$$default = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The lowest bit is set so the rerun executes instead of skipping. $$default is passed
        // unchanged.
        int updateChangedFlags = ComposeRuntime.updateChangedFlags(this.$$changed | 1);
        Function1 function1 = this.$onEdit;
        int i = this.$$default;
        ReminderFormKt.minutesInput(this.$resetAllowedThisMonth, this.$reminders, function1, composer, updateChangedFlags, i);
        return Unit.INSTANCE;
    }
}
