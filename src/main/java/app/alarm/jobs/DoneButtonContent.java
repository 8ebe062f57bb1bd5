/*
 * Draws the "Done" text inside a button row and skips the drawing when the flags and composer
 * allow it. It is shared as a single instance.
 */
package app.alarm.jobs;

import J.u3_2;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class DoneButtonContent implements Function3<Object, Object, Object, Object> {
    public static final DoneButtonContent INSTANCE = new DoneButtonContent();

    public DoneButtonContent() {
    }

    private void invoke(RowScope $this$Button, N.p_2 $composer, int $changed) {
        // A null receiver throws here before anything is drawn.
        Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
        // The "Done" label is skipped only when bit 0 of changed is clear, bit 4 is set and
        // $composer.getSkipping() returns true.
        if (($changed & 17) == 16 && $composer.getSkipping()) {
            // Example: changed 48 gives 48 & 17 = 16 and can skip, while 17 gives 17 and always
            // draws.
            $composer.skipToGroupEnd();
        } else {
            // The label is drawn at 22 sp with flags 3078 and mask 131062.
            u3_2.b("Done", null, 0L, TextUnitKt.getSp(22), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 3078, 0, 131062);
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        invoke((RowScope) p1, (N.p_2) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }
}
