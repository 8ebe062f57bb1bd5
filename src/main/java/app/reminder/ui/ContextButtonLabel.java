/*
 * Supplies the text inside two buttons as one Function3 of receiver scope, composer and change
 * flags. Both kinds check the receiver, skip when the flags and the composer allow it, and
 * otherwise emit one text through J.u3_2.b. The stored context serves both the resource lookup and
 * the permission check.
 */
package app.reminder.ui;

import android.content.Context;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import permissions.PermissionStatus;

/**
 * One class serves two button bodies, chosen by kind. Kind 0 shows a string resource. Any other
 * kind shows a label picked by PermissionStatus.allGranted when the body runs, so the label can change
 * between runs.
 */
public final class ContextButtonLabel implements Function3<Object, Object, Object, Object> {

    /**
     * Only 0 is matched; every other value, including a negative one, takes the
     * permission-dependent label.
     */
    public final int kind;
    public final Context context;

    public ContextButtonLabel(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                RowScope outlinedButtonScope = (RowScope) obj;
                N.p_2 composer = (N.p_2) obj2;
                // Only the bits worth 1 and 16 of this flag word are tested below; for example, 16
                // with skipping allowed skips, while 17 never does.
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(outlinedButtonScope, "$this$OutlinedButton");
                // The body is skipped only when the masked flags are exactly 16 and getSkipping() is true.
                // Any other combination emits the label again.
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Resolved through the context's resources on each run that is not skipped.
                    String string = context.getString(2131558536);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    J.u3_2.b(string, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            default:
                RowScope buttonScope = (RowScope) obj;
                N.p_2 composer2 = (N.p_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                if ((intValue2 & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // The permission check runs on every run that is not skipped, so the label
                    // changes as soon as allGranted returns true. This kind also sets an 18 sp
                    // text size.
                    J.u3_2.b(PermissionStatus.allGranted(context) ? "All set, let's go" : "Continue anyway", null, 0L, TextUnitKt.getSp(18), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 3072, 0, 131062);
                }
                return Unit.INSTANCE;
        }
    }
}
