/*
 * Renders one reminder row of a lazy list by index. It fetches items[index] and keeps two
 * remembered callbacks: one opens the reminder through onClick, the other sets the selected state.
 * Both are passed to HomeScreens.StatusBanner. Each callback sits in its own replaceable group and
 * is rebuilt only when its inputs change, so StatusBanner gets the same instances across
 * recompositions unless the reminder or a callback target changes.
 */
package rows;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import org.cyvetro.app.LibraryShapes;

import app.reminder.scheduler.Reminder;
import app.reminder.ui.ReminderClickAction;
import app.reminder.ui.SetSelectedAction;
import app.reminder.ui.HomeScreens;
import kotlin.Unit;

import java.util.List;

/**
 * One row of the home list: the reminder's card (HomeScreens.StatusBanner). A tap hands its id to onClick
 * (the editor); a long press puts the reminder into the selected state (the sheet of quick
 * actions).
 */
public final class ListItemContent extends Lambda<Object> implements Function4<Object, Object, Object, Object, Object> {
    public final List items;
    public final Function1 onClick;
    public final MutableState selected;

    public ListItemContent(List items, Function1 onClick, MutableState selected) {
        super(4);
        this.items = items;
        this.onClick = onClick;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object scope, Object indexArg, Object composerArg, Object changedArg) {
        int index = ((Number) indexArg).intValue();
        N.p_2 composer = (N.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        int flags = changed;
        // Bits the caller left unset are filled in from the composer. For example, changed 128
        // with scope and index both unchanged gives flags 128 | 2 | 16 = 146.
        if ((changed & 6) == 0) {
            flags |= composer.changed(scope) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            flags |= composer.changed(index) ? 32 : 16;
        }
        // The row is skipped only when flags masked by 147 equal 146, meaning bits 2, 16 and 128
        // are set and bit 1 is clear, and the composer also allows skipping.
        if ((flags & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Reminder reminder = (Reminder) this.items.get(index);
        composer.startReplaceGroup(-1402114713);
        // The non-short-circuit | makes both changed calls run every time, so the composer
        // compares and records both values even when the first already differs.
        boolean clickChanged = composer.changed(this.onClick) | composer.changed(reminder);
        Object click = composer.rememberedValue();
        if (clickChanged || click == N.l_2.a) {
            click = new ReminderClickAction(this.onClick, reminder, 0);
            composer.updateRememberedValue(click);
        }
        LibraryShapes.end(composer, false);
        composer.startReplaceGroup(-1402111866);
        boolean pressChanged = composer.changed(this.selected) | composer.changed(reminder);
        Object press = composer.rememberedValue();
        if (pressChanged || press == N.l_2.a) {
            press = new SetSelectedAction(reminder, this.selected, 1);
            composer.updateRememberedValue(press);
        }
        LibraryShapes.end(composer, false);
        HomeScreens.StatusBanner(reminder, (Function0) press, (Function0) click, composer, 0);
        return Unit.INSTANCE;
    }
}
