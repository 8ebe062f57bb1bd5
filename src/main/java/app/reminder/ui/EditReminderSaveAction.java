package app.reminder.ui;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import app.reminder.scheduler.AlertMode;
import app.reminder.scheduler.Reminder;
import app.reminder.scheduler.ReminderRescheduler;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import schedule.RepeatRule;

/**
 * Builds the reminder to save from the form values read at click time, so edits made after this
 * action was created are still included.
 */
public final class EditReminderSaveAction implements Function0<Object> {
    public final CoroutineScope scope;
    public final MutableState dateState;
    public final MutableIntState travelThereState;
    public final MutableState timeState;
    public final MutableState reminderState;
    public final MutableState tagsState;
    public final MutableState titleState;
    public final MutableState notesState;
    public final MutableIntState durationState;
    public final MutableIntState travelBackState;
    public final MutableIntState headsUpState;
    public final MutableState repeatState;
    public final MutableState alertModeState;
    public final MutableState vibrateState;
    public final MutableState respectDndState;
    public final MutableIntState nagIntervalState;
    public final MutableIntState nagStopAfterState;
    public final MutableState deleteAfterDismissedState;
    public final MutableState activeState;
    public final ReminderRescheduler rescheduler;
    public final Function0 onDone;

    public EditReminderSaveAction(CoroutineScope scope, MutableState dateState, MutableIntState travelThereState, MutableState timeState, MutableState reminderState, MutableState tagsState, MutableState titleState, MutableState notesState, MutableIntState durationState, MutableIntState travelBackState, MutableIntState headsUpState, MutableState repeatState, MutableState alertModeState, MutableState vibrateState, MutableState respectDndState, MutableIntState nagIntervalState, MutableIntState nagStopAfterState, MutableState deleteAfterDismissedState, MutableState activeState, ReminderRescheduler rescheduler, Function0 onDone) {
        this.scope = scope;
        this.dateState = dateState;
        this.travelThereState = travelThereState;
        this.timeState = timeState;
        this.reminderState = reminderState;
        this.tagsState = tagsState;
        this.titleState = titleState;
        this.notesState = notesState;
        this.durationState = durationState;
        this.travelBackState = travelBackState;
        this.headsUpState = headsUpState;
        this.repeatState = repeatState;
        this.alertModeState = alertModeState;
        this.vibrateState = vibrateState;
        this.respectDndState = respectDndState;
        this.nagIntervalState = nagIntervalState;
        this.nagStopAfterState = nagStopAfterState;
        this.deleteAfterDismissedState = deleteAfterDismissedState;
        this.activeState = activeState;
        this.rescheduler = rescheduler;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke() {
        int travelThere;
        // The travel time applies only when a date is set; with no date it is 0, which also forces
        // the heads-up time to 0 below.
        if ((LocalDate) this.dateState.getValue() != null) {
            travelThere = this.travelThereState.getIntValue();
        } else {
            travelThere = 0;
        }
        // Example: a travel time of 15 subtracts 15 * 60000 = 900000 ms from the date-time. The
        // multiplication is done in long, and with no date the epoch stays null.
        LocalDate date = (LocalDate) this.dateState.getValue();
        // The reminder fires the travel time in minutes before the chosen date and time.
        Long epochMilli = date != null
                ? Long.valueOf(date.atTime((LocalTime) this.timeState.getValue()).atZone(ZoneId.systemDefault()).toInstant()
                .toEpochMilli() - travelThere * 60000L) : null;
        // An existing reminder is copied from; with no reminder the copy starts from a blank
        // Reminder.
        Reminder current = (Reminder) this.reminderState.getValue();
        Reminder base = current == null ? new Reminder() : current;
        String tags = ReminderFormKt.normalizeTags((String) this.tagsState.getValue());
        String title = StringsKt.trim((String) this.titleState.getValue()).toString();
        String notes = StringsKt.trim((String) this.notesState.getValue()).toString();
        int duration = this.durationState.getIntValue();
        // Without a date the travel back time is 0, and without a positive travel time the heads-up
        // time is 0, whatever their states hold.
        int travelBack = (LocalDate) this.dateState.getValue() != null ? this.travelBackState.getIntValue() : 0;
        int headsUp = travelThere > 0 ? this.headsUpState.getIntValue() : 0;
        // repeatState must hold a non-null RepeatRule, and the Boolean states must be non-null,
        // or unboxing and the call throw NullPointerException.
        String repeatRule = ((RepeatRule) this.repeatState.getValue()).id();
        AlertMode alertMode = (AlertMode) this.alertModeState.getValue();
        boolean vibrate = (Boolean) this.vibrateState.getValue();
        boolean respectDnd = (Boolean) this.respectDndState.getValue();
        int nagInterval = this.nagIntervalState.getIntValue();
        int nagStopAfter = this.nagStopAfterState.getIntValue();
        boolean deleteAfterDismissed = (Boolean) this.deleteAfterDismissedState.getValue();
        // The id, pre-tone, calendar link and the stamps stay the reminder's own (the save sets
        // updatedAt and the heads-up time); an active reminder is no longer ended.
        boolean active = (Boolean) this.activeState.getValue();
        Reminder updated = base.copy(base.id, tags, title, notes, epochMilli, duration,
                repeatRule, alertMode, base.preTone, active, vibrate, respectDnd, nagInterval,
                nagStopAfter, null, deleteAfterDismissed, null, base.calendarLink, travelThere, travelBack, headsUp, base.aheadAt,
                base.createdAt, base.updatedAt, active ? null : base.deletedAt);
        SaveReminderJob job = new SaveReminderJob(this.rescheduler, updated, this.onDone);
        Z3.y_2.u(this.scope, null, 0, (Function2) (coroutineScope, continuation) -> job.invoke((kotlinx.coroutines.CoroutineScope) coroutineScope, (Continuation) continuation), 3);
        return Unit.INSTANCE;
    }
}
