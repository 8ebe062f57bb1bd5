/*
 * Fills an outlined button row with one of three texts, chosen by kind and built from the captured
 * label. Kind 0 shows the label as it is. Kind 1 wraps it in a prompt to add a new tag. Any other
 * kind builds a text with OutlinedSteps.concat, or a fixed fallback when the label is null.
 */
package app.alarm.jobs;

import androidx.compose.foundation.layout.RowScope;
import kotlin.jvm.functions.Function3;
import org.cyvetro.app.OutlinedSteps;
import J.u3_2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class OutlinedButtonContent implements Function3<Object, Object, Object, Object> {
    public final int kind;
    public final String label;

    public OutlinedButtonContent(String label, int kind) {
        this.kind = kind;
        this.label = label;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        RowScope $this$OutlinedButton = (RowScope) p1;
        N.p_2 $composer = (N.p_2) p2;
        // p3 must be a Number, and its int value is the changed bitmask.
        int $changed = ((Number) p3).intValue();
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter($this$OutlinedButton, "$this$OutlinedButton");
                // In every kind, text is skipped only when bit 0 of changed is clear, bit 4 is set
                // and $composer.getSkipping() returns true.
                if (($changed & 17) == 16 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    u3_2.b(this.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter($this$OutlinedButton, "$this$OutlinedButton");
                if (($changed & 17) == 16 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    // The label sits between the fixed pieces "Add \"" and "\" as a new tag",
                    // which are passed to OutlinedSteps.appendBoth.
                    u3_2.b(OutlinedSteps.appendBoth(new StringBuilder("Add \""), this.label, "\" as a new tag"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter($this$OutlinedButton, "$this$OutlinedButton");
                if (($changed & 17) == 16 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    String str = this.label;
                    // Only this kind handles a null label: it shows the fixed "Checking the price"
                    // text instead of calling concat.
                    u3_2.b(str != null ? OutlinedSteps.concat("Remove it for ", str, " a year") : "Checking the price", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
        }
    }
}
