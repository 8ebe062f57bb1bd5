package app.reminder.ui;

import java.time.LocalDate;
import java.time.LocalTime;

import app.reminder.scheduler.Reminder;

public final class ScheduleContentWrapper implements O3.e_2 {
    public final Object date, time;
    public final B3.c_2 modifier;
    public final O3.a_2 first;
    public final int flags, kind;
    public final O3.c_2 callback;

    public ScheduleContentWrapper(LocalDate localDate, LocalTime localTime, O3.c_2 function1, O3.c_2 function12, O3.a_2 function0, int i) {
        this.kind = 0;
        this.date = localDate;
        this.time = localTime;
        this.callback = function1;
        this.modifier = function12;
        this.first = function0;
        this.flags = i;
    }

    /**
     * Fields are shared between kinds: for kind 1, date holds the session, and time and modifier
     * hold the second and third actions.
     */
    public ScheduleContentWrapper(Reminder session, O3.c_2 function1, O3.a_2 function0, O3.a_2 function02, O3.a_2 function03, int i) {
        this.kind = 1;
        this.date = session;
        this.callback = function1;
        this.first = function0;
        this.time = function02;
        this.modifier = function03;
        this.flags = i;
    }

    /** Kind 2, the restart of HomeScreens.StatusBanner: date holds the session, first and time its two actions. */
    public ScheduleContentWrapper(Reminder session, O3.a_2 onDismiss, O3.a_2 onClick, int i) {
        this.kind = 2;
        this.date = session;
        this.first = onDismiss;
        this.time = onClick;
        this.modifier = null;
        this.callback = null;
        this.flags = i;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        N.p_2 composer = (N.p_2) obj;
        ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0:
                // Both branches force bit 1 on before W.
                int updatedFlags = N.d_2.W(this.flags | 1);
                ReminderFormKt.DateTimeRow((LocalDate) this.date, (LocalTime) this.time, this.callback, (O3.c_2) this.modifier, this.first, composer, updatedFlags);
                break;
            case 2:
                HomeScreens.StatusBanner((Reminder) this.date, this.first, (O3.a_2) this.time, composer, N.d_2.W(this.flags | 1));
                break;
            default:
                int updatedFlags2 = N.d_2.W(this.flags | 1);
                // The actions go out as first, time, modifier, matching the constructor's
                // function0, function02, function03 order.
                HomeScreens.ReminderActionsDialog((Reminder) this.date, this.callback, this.first, (O3.a_2) this.time, (O3.a_2) this.modifier, composer, updatedFlags2);
                break;
        }
        return B3.o_2.a;
    }
}
