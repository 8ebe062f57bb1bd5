package app.alarm.jobs;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

import java.util.List;

/**
 * This re-invokes SnoozeScreen.alertPanel with exactly the arguments captured at construction.
 */
public final class AlertFormContent implements O3.e_2 {
    public final int $$changed;
    public final O3.a_2 $onDone;
    public final O3.c_2 $onSelect;
    public final int $remaining;
    public final List $items;
    public final String $title;
    public final String $message;

    public AlertFormContent(String $title, String $message, List $items, int $remaining, O3.a_2 onDone, O3.c_2 onSelect, int $changed) {
        this.$title = $title;
        this.$message = $message;
        this.$items = $items;
        this.$remaining = $remaining;
        this.$onDone = onDone;
        this.$onSelect = onSelect;
        this.$$changed = $changed;
    }

    @Override
    public final Object f(Object p1, Object p2) {
        int changed;
        N.p_2 composer = (N.p_2) p1;
        // OR-ing in 1 sets bit 0 of the captured changed flags before N.d_2.W derives the value
        // passed to SnoozeScreen.alertPanel.
        changed = this.$$changed | 1;
        String title = this.$title;
        String message = this.$message;
        List items = this.$items;
        int remaining = this.$remaining;
        O3.a_2 onDone = this.$onDone;
        O3.c_2 onSelect = this.$onSelect;
        int $changed = RecomposeScopeImplKt.updateChangedFlags(changed);
        SnoozeScreen.alertPanel(title, message, items, remaining, onDone, onSelect, composer, $changed);
        return Unit.INSTANCE;
    }
}
