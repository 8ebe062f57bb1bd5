/*
 * Turns a Boolean toggle for one calendar into a job launched on scope. The constructor picks
 * kind: kind 0 starts a ChooseWriteCalendarJob with the new flag, and kind 1 derives a new watched
 * set for calendarInfo and starts a SaveSelectedCalendarsJob. Both jobs get rescheduler and
 * configState, and invoke() returns Unit without waiting for them.
 */
package app.reminder.ui;

import androidx.compose.runtime.MutableState;
import app.calendar.sync.CalendarInfo;

import app.reminder.scheduler.CalendarConfig;
import app.reminder.scheduler.ReminderRescheduler;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.LinkedHashSet;

public final class SelectionToggleHandler implements Function1<Object, Object> {
    public final int kind;
    public final CoroutineScope scope;
    public final ReminderRescheduler rescheduler;
    public final CalendarInfo calendarInfo;
    public final MutableState configState;

    public SelectionToggleHandler(CoroutineScope scope, ReminderRescheduler rescheduler, CalendarInfo calendarInfo, MutableState configState) {
        this.kind = 0;
        this.scope = scope;
        this.rescheduler = rescheduler;
        this.calendarInfo = calendarInfo;
        this.configState = configState;
    }

    /**
     * The two constructors differ only in parameter order, and that order alone sets kind, so
     * reordering arguments at a call site switches behaviour.
     */
    public SelectionToggleHandler(CalendarInfo calendarInfo, CoroutineScope scope, MutableState configState, ReminderRescheduler rescheduler) {
        this.kind = 1;
        this.calendarInfo = calendarInfo;
        this.scope = scope;
        this.configState = configState;
        this.rescheduler = rescheduler;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        // The argument is cast to Boolean and unboxed, so null throws before any job starts.
        Boolean newValue = (Boolean) obj;
        switch (kind) {
            case 0: {
                boolean chosen = newValue.booleanValue();
                Function2 job = (s, continuation) -> new ChooseWriteCalendarJob(rescheduler, chosen, calendarInfo, configState).invoke((Continuation) continuation);
                // Kind 0 hands the new chosen flag to a job started on scope, and the handler
                // returns at once.
                Z3.y_2.u(scope, null, 0, job, 3);
                return Unit.INSTANCE;
            }
            default: {
                boolean checked = newValue.booleanValue();
                long calendarId = calendarInfo.calendarId;

                // The watched set is read from configState when the toggle fires. checked picks
                // C3.D_2.R and unchecked picks C3.D_2.Q, each given that set and calendarId.
                LinkedHashSet watched = checked
                        ? C3.D_2.R(((CalendarConfig) configState.getValue()).watched, Long.valueOf(calendarId))
                        : C3.D_2.Q(((CalendarConfig) configState.getValue()).watched, Long.valueOf(calendarId));

                Function2 job = (s, continuation) -> new SaveSelectedCalendarsJob(rescheduler, watched, configState).invoke((Continuation) continuation);
                Z3.y_2.u(scope, null, 0, job, 3);
                return Unit.INSTANCE;
            }
        }
    }
}
