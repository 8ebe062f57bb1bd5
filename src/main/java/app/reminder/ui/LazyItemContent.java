/*
 * Builds the content for one row of a list of reminders. invoke takes the item scope, the row
 * index, the composer and a change mask, picks the reminder at that index and passes it to
 * ReminderCardKt.ReminderCard with two remembered callbacks. The click callback is rebuilt only
 * when onItemClick or the reminder changes. The delete callback is rebuilt only when the scope,
 * the rescheduler or the reminder changes. Both are stored with composer.updateRememberedValue, so
 * later recompositions reuse them.
 */
package app.reminder.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;
import org.cyvetro.app.LibraryShapes;

import androidx.compose.foundation.lazy.LazyItemScope;
import app.reminder.scheduler.Reminder;
import app.reminder.scheduler.ReminderRescheduler;
import cards.ReminderCardKt;
import kotlin.Unit;
import java.util.List;

public final class LazyItemContent extends Lambda<Object> implements Function4<Object, Object, Object, Object, Object> {
    /**
     * Indexed directly by the row index passed to invoke, so it must have at least as many entries
     * as there are rows.
     */
    public final List<Reminder> items;
    public final Function1 onItemClick;
    public final CoroutineScope scope;
    public final ReminderRescheduler rescheduler;

    public LazyItemContent(List<Reminder> reminders, Function1 onItemClick, CoroutineScope scope, ReminderRescheduler rescheduler) {
        super(4);
        this.items = reminders;
        this.onItemClick = onItemClick;
        this.scope = scope;
        this.rescheduler = rescheduler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // This entry point unboxes the index and mask and forwards to the typed overload. A wrong
        // argument type fails the cast here.
        invoke((LazyItemScope) obj, ((Number) obj2).intValue(), (N.p_2) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }

    /**
     * If bits 6 of changed are clear, 4 or 2 is added from composer.changed(itemScope); if bits 48 are clear,
     * 32 or 16 is added from composer.changed(index). For example, changed = 128 with both false gives 146, the
     * only value that, with composer.getSkipping() true, goes to composer.skipToGroupEnd().
     */
    public final void invoke(LazyItemScope itemScope, int index, N.p_2 composer, int changed) {
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(itemScope) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Bits 6 and 48 are tested on the incoming changed, not on dirty, so the itemScope result
        // above cannot stop the index check.
        if ((changed & 48) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        if ((dirty & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // index must be a valid index into items, or get throws.
        Reminder reminder = this.items.get(index);
        // Group keys are fixed literals. The outer group opens first, and each inner group is
        // closed before the next one starts.
        composer.startReplaceGroup(1648045738);
        composer.startReplaceGroup(-639571427);
        Object callback = this.onItemClick;
        // Uses | rather than || so both composer.changed calls always run, keeping the sequence of
        // checks the same on every pass.
        boolean clickInputsChanged = composer.changed(callback) | composer.changed(reminder);
        Object remembered = composer.rememberedValue();
        N.V_2 empty = N.l_2.a;
        // A remembered value identical to N.l_2.a also forces a new action to be built and stored,
        // even when neither input changed.
        if (clickInputsChanged || remembered == empty) {
            remembered = new ReminderClickAction((Function1) callback, reminder, 0);
            composer.updateRememberedValue(remembered);
        }
        Function0 onClick = (Function0) remembered;
        LibraryShapes.end(composer, false);
        composer.startReplaceGroup(-639569574);
        Object scope = this.scope;
        // Scope and rescheduler are compared with changedInstance, and the reminder with changed.
        // Any one of the three differing rebuilds the delete action.
        boolean deleteInputsChanged = composer.changedInstance(scope) | composer.changedInstance(this.rescheduler) | composer.changed(reminder);
        Object remembered2 = composer.rememberedValue();
        if (deleteInputsChanged || remembered2 == empty) {
            remembered2 = new DeleteReminderAction((CoroutineScope) scope, this.rescheduler, reminder);
            composer.updateRememberedValue(remembered2);
        }
        LibraryShapes.end(composer, false);
        // There are three composer.S calls and three composer.end(false) calls; keep the counts
        // equal when adding groups.
        ReminderCardKt.ReminderCard(reminder, onClick, (Function0) remembered2, composer, 0);
        // Closes the outer group 1648045738. Both inner groups were already closed straight after
        // their own remember steps.
        LibraryShapes.end(composer, false);
    }
}
