/*
 * Draws one of two fixed texts through u3_2.b, "Full-screen alarm setting" when fullScreenAlarms
 * is true and "Allow full-screen alarms" when it is false.
 */
package app.reminder.ui;

import J.u3_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class FullScreenAlarmButtonContent implements Function3<Object, Object, Object, Object> {
    public final boolean fullScreenAlarms;

    public FullScreenAlarmButtonContent(boolean fullScreenAlarms) {
        this.fullScreenAlarms = fullScreenAlarms;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        N.p_2 composer = (N.p_2) obj2;
        int changed = ((Number) obj3).intValue();
        // This skip test masks 0x11 and needs exactly 16, unlike the two-bit test used by
        // two-argument content. The first argument is never read.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            u3_2.b(this.fullScreenAlarms ? "Full-screen alarm setting" : "Allow full-screen alarms", null, 0L, 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
