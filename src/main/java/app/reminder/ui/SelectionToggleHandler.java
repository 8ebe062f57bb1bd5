package app.reminder.ui;

import app.calendar.sync.CalendarInfo;

import app.reminder.scheduler.CalendarConfig;
import app.reminder.scheduler.ReminderRescheduler;

import java.util.LinkedHashSet;

/**
 * The two constructors differ only in parameter order, and the one called sets kind. Swapping
 * argument order at a call site changes which action runs.
 */
public final class SelectionToggleHandler implements O3.c_2 {
    public final int kind;
    public final e4.e_2 scope;
    public final ReminderRescheduler reminderRescheduler;
    public final CalendarInfo calendarInfo;
    public final N.b0_2 mutableState;

    public SelectionToggleHandler(e4.e_2 scope, ReminderRescheduler reminderRescheduler, CalendarInfo calendarInfo, N.b0_2 mutableState) {
        this.kind = 0;
        this.scope = scope;
        this.reminderRescheduler = reminderRescheduler;
        this.calendarInfo = calendarInfo;
        this.mutableState = mutableState;
    }

    public SelectionToggleHandler(CalendarInfo calendarInfo, e4.e_2 scope, N.b0_2 mutableState, ReminderRescheduler reminderRescheduler) {
        this.kind = 1;
        this.calendarInfo = calendarInfo;
        this.scope = scope;
        this.mutableState = mutableState;
        this.reminderRescheduler = reminderRescheduler;
    }

    @Override
    public final Object j(Object obj) {
        int i = this.kind;
        Boolean newValue = (Boolean) obj;
        switch (i) {
            case 0: {
                boolean enabled = newValue.booleanValue();
                O3.e_2 job = (s, continuation) -> new UpdateReminderJob(reminderRescheduler, enabled, calendarInfo, mutableState).invoke((F3.d_2) continuation);
                // Kind 0 hands the new enabled flag to a job started on scope, and the handler
                // returns at once.
                Z3.y_2.u(scope, null, 0, job, 3);
                return B3.o_2.a;
            }
            default: {
                boolean checked = newValue.booleanValue();
                long j2 = calendarInfo.calendarId;

                // The new set is derived from the watched calendars in the state at toggle time
                // plus this calendar id: R when checked, Q when not. Only that set goes to the
                // save job.
                LinkedHashSet linkedHashSet = checked
                        ? C3.D_2.R(((CalendarConfig) mutableState.getValue()).watched, Long.valueOf(j2))
                        : C3.D_2.Q(((CalendarConfig) mutableState.getValue()).watched, Long.valueOf(j2));

                O3.e_2 job = (s, continuation) -> new SaveSelectedCalendarsJob(reminderRescheduler, linkedHashSet, mutableState).invoke((F3.d_2) continuation);
                Z3.y_2.u(scope, null, 0, job, 3);
                return B3.o_2.a;
            }
        }
    }
}
