/*
 * Holds the arguments of one composable call in three general slots so it can be invoked again
 * with a composer. Kind 0 re-calls ReminderFormKt.RepeatOptions with a repeat rule, date, time and
 * change callback. Kind 1 re-calls HomeScreens.HomeScreen with the edit callback and three
 * actions. Flags always go through updateChangedFlags with bit 1 set.
 */
package app.reminder.ui;

import java.time.LocalDate;
import java.time.LocalTime;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import schedule.RepeatRule;

public final class ScreenContentWrapper implements Function2<Object, Object, Object> {
    /**
     * The slots mean rule, date and time for kind 0, and the settings, stats and history actions
     * for kind 1. They are cast back on invoke.
     */
    public final Object first, second, third;
    public final int flags, kind;
    public final Function1 callback;

    /**
     * Builds kind 1 and fills first, second and third in the same order HomeScreen takes them.
     */
    public ScreenContentWrapper(Function1 onEdit, Function0 onOpenSettings, Function0 onOpenStats, Function0 onOpenHistory, int changed) {
        this.kind = 1;
        this.callback = onEdit;
        this.first = onOpenSettings;
        this.second = onOpenStats;
        this.third = onOpenHistory;
        this.flags = changed;
    }

    public ScreenContentWrapper(RepeatRule repeat, LocalDate date, LocalTime time, Function1 onChange, int changed) {
        this.kind = 0;
        this.first = repeat;
        this.second = date;
        this.third = time;
        this.callback = onChange;
        this.flags = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        N.p_2 composer = (N.p_2) obj;
        ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0:
                // For example stored flags 0 become 1 before the update.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ReminderFormKt.RepeatOptions((RepeatRule) this.first, (LocalDate) this.second, (LocalTime) this.third, this.callback, composer, updatedFlags);
                break;
            default:
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                HomeScreens.HomeScreen(this.callback, (Function0) this.first, (Function0) this.second, (Function0) this.third, composer, updatedFlags2);
                break;
        }
        return Unit.INSTANCE;
    }
}
