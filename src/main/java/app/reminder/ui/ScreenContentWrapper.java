package app.reminder.ui;

import java.time.LocalDate;
import java.time.LocalTime;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import schedule.RepeatRule;

/**
 * Re-invokes a stored call: kind 0 calls RepeatOptions, kind 1 calls HomeScreen, with the captured
 * arguments in the order they were passed in.
 */
public final class ScreenContentWrapper implements O3.e_2 {
    public final Object first, second, third;
    public final int flags, kind;
    public final O3.c_2 callback;

    public ScreenContentWrapper(O3.c_2 onEdit, O3.a_2 onOpenSettings, O3.a_2 onOpenStats, O3.a_2 onOpenHistory, int changed) {
        this.kind = 1;
        this.callback = onEdit;
        this.first = onOpenSettings;
        this.second = onOpenStats;
        this.third = onOpenHistory;
        this.flags = changed;
    }

    public ScreenContentWrapper(RepeatRule repeat, LocalDate date, LocalTime time, O3.c_2 onChange, int changed) {
        this.kind = 0;
        this.first = repeat;
        this.second = date;
        this.third = time;
        this.callback = onChange;
        this.flags = changed;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        N.p_2 composer = (N.p_2) obj;
        ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0:
                // Bit 1 is forced on before W in both branches.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ReminderFormKt.RepeatOptions((RepeatRule) this.first, (LocalDate) this.second, (LocalTime) this.third, this.callback, composer, updatedFlags);
                break;
            default:
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // first, second and third map to the three actions in constructor order; swapping
                // them swaps the handlers.
                HomeScreens.HomeScreen(this.callback, (O3.a_2) this.first, (O3.a_2) this.second, (O3.a_2) this.third, composer, updatedFlags2);
                break;
        }
        return Unit.INSTANCE;
    }
}
