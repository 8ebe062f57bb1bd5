package rows;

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
public final class ListItemContent extends P3.j_2 implements O3.g_2 {
    public final List items;
    public final O3.c_2 onClick;
    public final N.b0_2 selected;

    public ListItemContent(List items, O3.c_2 onClick, N.b0_2 selected) {
        super(4);
        this.items = items;
        this.onClick = onClick;
        this.selected = selected;
    }

    @Override
    public final Object l(Object scope, Object indexArg, Object composerArg, Object changedArg) {
        int index = ((Number) indexArg).intValue();
        N.p_2 composer = (N.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        int flags = changed;
        if ((changed & 6) == 0) {
            flags |= composer.changed(scope) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            flags |= composer.changed(index) ? 32 : 16;
        }
        if ((flags & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Reminder reminder = (Reminder) this.items.get(index);
        composer.startReplaceGroup(-1402114713);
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
        HomeScreens.StatusBanner(reminder, (O3.a_2) press, (O3.a_2) click, composer, 0);
        return Unit.INSTANCE;
    }
}
