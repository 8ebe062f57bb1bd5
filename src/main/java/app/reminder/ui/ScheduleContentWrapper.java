/*
 * Holds the arguments of one composable call so it can be invoked again later with only a
 * composer. The constructor used sets the kind and so the target: kind 0 goes to
 * ReminderFormKt.DateTimeRow, kind 1 to HomeScreens.ReminderActionsDialog and kind 2 to
 * HomeScreens.StatusBanner. Each call passes the stored changed flags, with bit 1 set, through
 * RecomposeScopeImplKt.updateChangedFlags. The int that invoke receives is read but not used.
 */
package app.reminder.ui;

import java.time.LocalDate;
import java.time.LocalTime;

import androidx.compose.runtime.RecomposeScopeImplKt;
import app.reminder.scheduler.Reminder;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScheduleContentWrapper implements Function2<Object, Object, Object> {
    public final Object dateOrReminder, timeOrAction;
    public final Function callbackOrAction;
    public final Function0 action;
    /**
     * flags is the changed mask captured at construction, and kind is fixed by the constructor as
     * 0, 1 or 2.
     */
    public final int flags, kind;
    /**
     * Holds onDateChange for kind 0 and onSnooze for kind 1, and is null for kind 2.
     */
    public final Function1 callback;

    /**
     * Kind 0 stores the date and time, their two change callbacks and the clear action.
     */
    public ScheduleContentWrapper(LocalDate date, LocalTime time, Function1 onDateChange, Function1 onTimeChange, Function0 onClear, int changed) {
        this.kind = 0;
        this.dateOrReminder = date;
        this.timeOrAction = time;
        this.callback = onDateChange;
        this.callbackOrAction = onTimeChange;
        this.action = onClear;
        this.flags = changed;
    }

    /**
     * Fields are shared between kinds: for kind 1, dateOrReminder holds the reminder, and
     * timeOrAction and callbackOrAction hold the second and third actions.
     */
    public ScheduleContentWrapper(Reminder reminder, Function1 onSnooze, Function0 onSkip, Function0 onMoveToHistory, Function0 onDismiss, int changed) {
        this.kind = 1;
        this.dateOrReminder = reminder;
        this.callback = onSnooze;
        this.action = onSkip;
        this.timeOrAction = onMoveToHistory;
        this.callbackOrAction = onDismiss;
        this.flags = changed;
    }

    /**
     * Kind 2, the restart of HomeScreens.StatusBanner: dateOrReminder holds the reminder, action and
     * timeOrAction its two actions.
     */
    public ScheduleContentWrapper(Reminder reminder, Function0 onDismiss, Function0 onClick, int changed) {
        this.kind = 2;
        this.dateOrReminder = reminder;
        this.action = onDismiss;
        this.timeOrAction = onClick;
        this.callbackOrAction = null;
        this.callback = null;
        this.flags = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        N.p_2 composer = (N.p_2) obj;
        ((Integer) obj2).intValue();
        // Only 0 and 2 have their own cases, so kind 1 reaches ReminderActionsDialog through
        // default.
        switch (this.kind) {
            case 0:
                // OR-ing 1 forces bit 1 on before the update, so for example flags 6 becomes 7.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ReminderFormKt.DateTimeRow((LocalDate) this.dateOrReminder, (LocalTime) this.timeOrAction, this.callback, (Function1) this.callbackOrAction, this.action, composer, updatedFlags);
                break;
            case 2:
                // Kind 2 uses no callback, only the reminder and its two actions.
                HomeScreens.StatusBanner((Reminder) this.dateOrReminder, this.action, (Function0) this.timeOrAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            default:
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // The actions go out as action, timeOrAction, callbackOrAction, matching the
                // constructor's onSkip, onMoveToHistory, onDismiss order.
                HomeScreens.ReminderActionsDialog((Reminder) this.dateOrReminder, this.callback, this.action, (Function0) this.timeOrAction, (Function0) this.callbackOrAction, composer, updatedFlags2);
                break;
        }
        return Unit.INSTANCE;
    }
}
