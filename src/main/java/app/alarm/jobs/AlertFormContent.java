/*
 * Captures the arguments of one SnoozeScreen.alertPanel call and replays them when it is invoked
 * with a composer. The call can then run again later with the same title, message, items,
 * remaining count and callbacks.
 */
package app.alarm.jobs;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

/**
 * This re-invokes SnoozeScreen.alertPanel with exactly the arguments captured at construction.
 */
public final class AlertFormContent implements Function2<Object, Object, Object> {
    public final int $$changed;
    public final Function0 $onDone;
    public final Function1 $onSelect;
    /**
     * Passed through unchanged as alertPanel's count argument. AlertScreenContent passes
     * pendingAlerts size minus one in that position.
     */
    public final int $remaining;
    public final List $items;
    public final String $title;
    public final String $message;

    public AlertFormContent(String $title, String $message, List $items, int $remaining, Function0 onDone, Function1 onSelect, int $changed) {
        this.$title = $title;
        this.$message = $message;
        this.$items = $items;
        this.$remaining = $remaining;
        this.$onDone = onDone;
        this.$onSelect = onSelect;
        this.$$changed = $changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int changed;
        N.p_2 composer = (N.p_2) p1;
        // OR-ing in 1 sets bit 0 of the captured changed flags before N.d_2.W derives the value
        // passed to SnoozeScreen.alertPanel.
        changed = this.$$changed | 1;
        String title = this.$title;
        String message = this.$message;
        List items = this.$items;
        int remaining = this.$remaining;
        Function0 onDone = this.$onDone;
        Function1 onSelect = this.$onSelect;
        // The composer handed in at invoke time, not a captured one, is passed on along with flags
        // adjusted by updateChangedFlags.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(changed);
        SnoozeScreen.alertPanel(title, message, items, remaining, onDone, onSelect, composer, $changed);
        return Unit.INSTANCE;
    }
}
