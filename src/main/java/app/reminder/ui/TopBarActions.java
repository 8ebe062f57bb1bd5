/*
 * Fills a TopAppBar action slot with three icon buttons, History, Statistics and Settings, placed
 * in that order, and gives each one its own Function0.
 */
package app.reminder.ui;

import androidx.compose.foundation.layout.RowScope;
import app.chime.ResourcesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class TopBarActions implements Function3<Object, Object, Object, Object> {
    public final Function0 onHistory;
    public final Function0 onStatistics;
    public final Function0 onSettings;

    public TopBarActions(Function0 onHistory, Function0 onStatistics, Function0 onSettings) {
        this.onHistory = onHistory;
        this.onStatistics = onStatistics;
        this.onSettings = onSettings;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope buttonScope = (RowScope) obj;
        N.p_2 composer = (N.p_2) obj2;
        int changed = ((Number) obj3).intValue();
        // The receiver is checked under the TopAppBar content lambda's name, so a null scope fails
        // here before any icon is emitted.
        Intrinsics.checkNotNullParameter(buttonScope, "$this$TopAppBar");
        // When bit 4 of the third argument is set, bit 0 is clear and getSkipping() is true, only skipToGroupEnd() runs.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The tint is read once from the consumed value's q field and shared by all three
            // icons, so they always match.
            long tint = ((J.p0_2) composer.consume(J.r0_2.a)).q;
            // The same changed-flags value, 54, is passed to all three calls.
            ResourcesKt.tabIcon(AppIcon.History, "History", tint, null, this.onHistory, composer, 54);
            ResourcesKt.tabIcon(AppIcon.Stats, "Statistics", tint, null, this.onStatistics, composer, 54);
            ResourcesKt.tabIcon(AppIcon.Settings, "Settings", tint, null, this.onSettings, composer, 54);
        }
        return Unit.INSTANCE;
    }
}
