/*
 * Composes a single text label for a stop-after duration, choosing between a minutes form and an
 * hours form from the stored minute count, and skipping when the changed flags say nothing
 * changed.
 */
package app.reminder.ui;

import kotlin.jvm.functions.Function2;
import org.cyvetro.app.OutlinedSteps;
import J.u3_2;
import kotlin.Unit;

/**
 * Under 60 minutes shows minutes; otherwise whole hours by integer division, so 90 minutes gives 1
 * and 150 gives 2.
 */
public final class StopAfterLabel implements Function2<Object, Object, Object> {
    public final int minutes;

    public StopAfterLabel(int minutes) {
        this.minutes = minutes;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String label;
        N.p_2 composer = (N.p_2) obj;
        // Only a masked value of 2 with skipping allowed skips; any other value of the low two
        // bits composes.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            int minutes = this.minutes;
            // Exactly 60 takes the hour branch and shows 1.
            if (minutes < 60) {
                label = OutlinedSteps.numberBetween(minutes, "stop after ", " min");
            } else {
                label = OutlinedSteps.numberBetween(minutes / 60, "stop after ", " hr");
            }
            u3_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
