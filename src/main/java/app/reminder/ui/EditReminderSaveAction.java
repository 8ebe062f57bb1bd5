package app.reminder.ui;

import app.reminder.scheduler.AlertMode;
import app.reminder.scheduler.Reminder;
import app.reminder.scheduler.ReminderRescheduler;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import schedule.Checkable;

/**
 * Builds the reminder to save from the form values read at click time, so edits made after this
 * action was created are still included.
 */
public final class EditReminderSaveAction implements O3.a_2 {
    public final e4.e_2 scope;
    public final N.b0_2 dateState;
    public final N.f0_2 offsetState;
    public final N.b0_2 timeState;
    public final N.b0_2 reminderState;
    public final N.b0_2 titleState;
    public final N.b0_2 labelState;
    public final N.b0_2 descriptionState;
    public final N.f0_2 intervalState;
    public final N.f0_2 repeatCountState;
    public final N.f0_2 snoozeState;
    public final N.b0_2 categoryState;
    public final N.b0_2 alertModeState;
    public final N.b0_2 notifyState;
    public final N.b0_2 voiceState;
    public final N.f0_2 priorityState;
    public final N.f0_2 importanceState;
    public final N.b0_2 pinnedState;
    public final N.b0_2 flagState;
    public final ReminderRescheduler rescheduler;
    public final O3.a_2 onDone;

    public EditReminderSaveAction(e4.e_2 scope, N.b0_2 dateState, N.f0_2 offsetState, N.b0_2 timeState, N.b0_2 reminderState, N.b0_2 titleState, N.b0_2 labelState, N.b0_2 descriptionState, N.f0_2 intervalState, N.f0_2 repeatCountState, N.f0_2 snoozeState, N.b0_2 categoryState, N.b0_2 alertModeState, N.b0_2 notifyState, N.b0_2 voiceState, N.f0_2 priorityState, N.f0_2 importanceState, N.b0_2 pinnedState, N.b0_2 flagState, ReminderRescheduler rescheduler, O3.a_2 function0) {
        this.scope = scope;
        this.dateState = dateState;
        this.offsetState = offsetState;
        this.timeState = timeState;
        this.reminderState = reminderState;
        this.titleState = titleState;
        this.labelState = labelState;
        this.descriptionState = descriptionState;
        this.intervalState = intervalState;
        this.repeatCountState = repeatCountState;
        this.snoozeState = snoozeState;
        this.categoryState = categoryState;
        this.alertModeState = alertModeState;
        this.notifyState = notifyState;
        this.voiceState = voiceState;
        this.priorityState = priorityState;
        this.importanceState = importanceState;
        this.pinnedState = pinnedState;
        this.flagState = flagState;
        this.rescheduler = rescheduler;
        this.onDone = function0;
    }

    @Override
    public final Object b() {
        DateTimeFormatter dateTimeFormatter = ReminderFormKt.dateFormat;
        int offset;
        // The offset applies only when a date is set; with no date it is 0, which also forces the
        // snooze to 0 below.
        if ((LocalDate) this.dateState.getValue() != null) {
            offset = this.offsetState.g();
        } else {
            offset = 0;
        }
        // Example: offset 15 subtracts 15 * 60000 = 900000 ms from the date-time. The
        // multiplication is done in long, and with no date the epoch stays null.
        LocalDate date = (LocalDate) this.dateState.getValue();
        // The reminder fires the offset in minutes before the chosen date and time.
        Long epochMilli = date != null
                ? Long.valueOf(date.atTime((LocalTime) this.timeState.getValue()).atZone(ZoneId.systemDefault()).toInstant()
                .toEpochMilli() - offset * 60000L) : null;
        // An existing reminder is copied from; with no reminder the copy starts from a blank
        // Reminder.
        Reminder current = (Reminder) this.reminderState.getValue();
        Reminder session = current == null ? new Reminder() : current;
        String title = ReminderFormKt.normalizeTags((String) this.titleState.getValue());
        String label = X3.j_2.m0((String) this.labelState.getValue()).toString();
        String description = X3.j_2.m0((String) this.descriptionState.getValue()).toString();
        int interval = this.intervalState.g();
        // Without a date the repeat count is 0, and without a positive offset the snooze is 0,
        // whatever their states hold.
        int repeatCount = (LocalDate) this.dateState.getValue() != null ? this.repeatCountState.g() : 0;
        int snooze = offset > 0 ? this.snoozeState.g() : 0;
        // categoryState must hold a non-null Checkable, and the Boolean states must be non-null,
        // or unboxing and the call throw NullPointerException.
        String category = ((Checkable) this.categoryState.getValue()).id();
        AlertMode alertMode = (AlertMode) this.alertModeState.getValue();
        boolean notifyEnabled = (Boolean) this.notifyState.getValue();
        boolean voiceEnabled = (Boolean) this.voiceState.getValue();
        int priority = this.priorityState.g();
        int importance = this.importanceState.g();
        boolean pinned = (Boolean) this.pinnedState.getValue();
        // The id, pre-tone, calendar link and the stamps stay the reminder's own (the save sets
        // updatedAt and the heads-up time); an active reminder is no longer ended.
        boolean active = (Boolean) this.flagState.getValue();
        Reminder copy$default = session.copy(session.id, title, label, description, epochMilli, interval,
                category, alertMode, session.preTone, active, notifyEnabled, voiceEnabled, priority,
                importance, null, pinned, null, session.calendarLink, offset, repeatCount, snooze, session.aheadAt,
                session.createdAt, session.updatedAt, active ? null : session.deletedAt);
        RecordSaver job = new RecordSaver(this.rescheduler, copy$default, (kotlin.jvm.functions.Function0) this.onDone);
        Z3.y_2.u(this.scope, null, 0, (O3.e_2) (coroutineScope, continuation) -> job.invoke((kotlinx.coroutines.CoroutineScope) coroutineScope, (F3.d_2) continuation), 3);
        return B3.o_2.a;
    }
}
