/*
 * Holds the shared state of the reminder edit form and, when invoked, either skips its group or,
 * while visibleState is true, wraps every holder in a new EditReminderFormContent and passes that
 * to o3_2.a through V.f.b. The same MutableState and MutableIntState objects are handed on
 * unchanged, so the form and its save action read and write the values held here. Nothing is
 * emitted while visibleState is false, and every path returns Unit.INSTANCE.
 */
package app.reminder.ui;

import J.o3_2;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import app.reminder.scheduler.ReminderRescheduler;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Used as two-argument content. The first argument must be an N.p_2 and the second a Number, or
 * the casts in invoke throw ClassCastException.
 */
public final class EditReminderBottomSheetContent implements Function2<Object, Object, Object> {
    /**
     * Must hold a non-null Boolean, because invoke unboxes it and a null value throws
     * NullPointerException.
     */
    public final MutableState visibleState;
    /**
     * Forwarded to the form, where it decides both whether the hint shows and the button's enabled
     * argument.
     */
    public final boolean enabled;
    public final CoroutineScope scope;
    public final ReminderRescheduler rescheduler;
    public final Function0 onDone;
    public final MutableState titleState;
    public final MutableState dateState;
    public final MutableIntState travelThereState;
    public final MutableState timeState;
    public final MutableState reminderState;
    public final MutableState tagsState;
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

    /**
     * Stores each reference as given, with no null checks, so every holder here is the same object
     * the form later receives.
     */
    public EditReminderBottomSheetContent(MutableState visibleState, boolean enabled, CoroutineScope scope, ReminderRescheduler rescheduler, Function0 onDone, MutableState titleState, MutableState dateState, MutableIntState travelThereState, MutableState timeState, MutableState reminderState, MutableState tagsState, MutableState notesState, MutableIntState durationState, MutableIntState travelBackState, MutableIntState headsUpState, MutableState repeatState, MutableState alertModeState, MutableState vibrateState, MutableState respectDndState, MutableIntState nagIntervalState, MutableIntState nagStopAfterState, MutableState deleteAfterDismissedState, MutableState activeState) {
        this.visibleState = visibleState;
        this.enabled = enabled;
        this.scope = scope;
        this.rescheduler = rescheduler;
        this.onDone = onDone;
        this.titleState = titleState;
        this.dateState = dateState;
        this.travelThereState = travelThereState;
        this.timeState = timeState;
        this.reminderState = reminderState;
        this.tagsState = tagsState;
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
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        N.p_2 composer = (N.p_2) obj;
        // Only the low two bits of the second argument are tested. For example, 6 & 3 = 2, and
        // together with getSkipping() returning true this jumps to the group end. Any other bit
        // pattern goes on to the visibility check.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if ((Boolean) this.visibleState.getValue()) {
            float f = 3;
            // A fresh form object is built on each visible pass and captures the holders
            // themselves, not their values, so the values are read only when the form runs.
            EditReminderFormContent formContent = new EditReminderFormContent(this.enabled, this.scope,
                    this.rescheduler, this.onDone, this.titleState, this.dateState, this.travelThereState, this.timeState,
                    this.reminderState, this.tagsState, this.notesState, this.durationState,
                    this.travelBackState, this.headsUpState, this.repeatState, this.alertModeState,
                    this.vibrateState, this.respectDndState, this.nagIntervalState, this.nagStopAfterState, this.deleteAfterDismissedState,
                    this.activeState);
            // The value 3 in f goes as the fifth argument. The form is wrapped by V.f.b with the
            // fixed key 1619675747 and the composer, and the last two integers are passed as
            // constants.
            o3_2.a(null, null, 0L, 0L, f, 0.0F, null, V.f.b(1619675747, formContent, composer), composer, 12607488,
                    111);
        }
        return Unit.INSTANCE;
    }
}
