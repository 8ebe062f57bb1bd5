package app.reminder.ui;

import app.reminder.scheduler.Reminder;
import app.reminder.scheduler.ReminderRescheduler;
import cards.ReminderCardKt;
import java.util.List;

public final class LazyItemContent extends P3.j_2 implements O3.g_2 {
    public final List<Reminder> $items;
    public final O3.c_2 $itemCallback;
    public final e4.e_2 $navigator;
    public final ReminderRescheduler $stateHolder;

    public LazyItemContent(List<Reminder> list, O3.c_2 function1, e4.e_2 scope, ReminderRescheduler reminderRescheduler) {
        super(4);
        this.$items = list;
        this.$itemCallback = function1;
        this.$navigator = scope;
        this.$stateHolder = reminderRescheduler;
    }

    @Override
    public final Object l(Object obj, Object obj2, Object obj3, Object obj4) {
        invoke((androidx.compose.foundation.lazy.a_2) obj, ((Number) obj2).intValue(), (N.p_2) obj3, ((Number) obj4).intValue());
        return B3.o_2.a;
    }

    /**
     * If bits 6 of i2 are clear, 4 or 2 is added from composer.f(itemScope); if bits 48 are clear,
     * 32 or 16 is added from composer.d(i). For example, i2 = 128 with both false gives 146, the
     * only value that, with composer.z() true, goes to composer.N().
     */
    public final void invoke(androidx.compose.foundation.lazy.a_2 itemScope, int i, N.p_2 composer, int i2) {
        int i3;
        if ((i2 & 6) == 0) {
            i3 = i2 | (composer.f(itemScope) ? 4 : 2);
        } else {
            i3 = i2;
        }
        if ((i2 & 48) == 0) {
            i3 |= composer.d(i) ? 32 : 16;
        }
        if ((i3 & 147) == 146 && composer.z()) {
            composer.N();
            return;
        }
        // i must be a valid index into $items, or get throws.
        Reminder alertSession = this.$items.get(i);
        composer.S(1648045738);
        composer.S(-639571427);
        Object callback = this.$itemCallback;
        // Using | instead of || calls composer.f for both values every time.
        boolean z = composer.f(callback) | composer.f(alertSession);
        Object remembered = composer.I();
        N.V_2 empty = N.l_2.a;
        if (z || remembered == empty) {
            remembered = new StringActionRunner((O3.c_2) callback, alertSession, 0);
            composer.c0(remembered);
        }
        O3.a_2 onClick = (O3.a_2) remembered;
        composer.q(false);
        composer.S(-639569574);
        Object navigator = this.$navigator;
        boolean h = composer.h(navigator) | composer.h(this.$stateHolder) | composer.f(alertSession);
        Object remembered2 = composer.I();
        if (h || remembered2 == empty) {
            remembered2 = new HelpLaunchAction((e4.e_2) navigator, this.$stateHolder, alertSession);
            composer.c0(remembered2);
        }
        composer.q(false);
        // There are three composer.S calls and three composer.q(false) calls; keep the counts
        // equal when adding groups.
        ReminderCardKt.ReminderCard(alertSession, onClick, (O3.a_2) remembered2, composer, 0);
        composer.q(false);
    }
}
