/*
 * Re-runs AppUtils.NumberSelector with the stored count and content when it is restarted with a
 * composer. The integer argument is unboxed but not used. Bit 0 is set on the stored change mask
 * before updateChangedFlags, so the skip test (changed & 17) == 16 used in this code cannot pass.
 */
package app.reminder.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import app.util.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableCallWrapper implements Function2<Object, Object, Object> {
    public final Function1 content;
    public final int count;
    public final int changed;

    public ComposableCallWrapper(int count, int changed, Function1 content) {
        this.count = count;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        N.p_2 composer2 = (N.p_2) obj;
        ((Integer) obj2).intValue();
        AppUtils.NumberSelector(this.count, this.content, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
