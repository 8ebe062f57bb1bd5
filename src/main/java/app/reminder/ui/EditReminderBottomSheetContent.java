package app.reminder.ui;

import J.o3_2;

import app.reminder.scheduler.ReminderRescheduler;
import kotlin.Unit;

/**
 * Shows the form only while visibleState is true; when it is false nothing is emitted, so neither
 * the form nor its save action is composed.
 */
public final class EditReminderBottomSheetContent implements O3.e_2 {
    public final N.b0_2 visibleState;
    public final boolean enabled;
    public final e4.e_2 scope;
    public final ReminderRescheduler rescheduler;
    public final O3.a_2 onDone;
    public final N.b0_2 titleState;
    public final N.b0_2 dateState;
    public final N.f0_2 travelThereState;
    public final N.b0_2 timeState;
    public final N.b0_2 reminderState;
    public final N.b0_2 tagsState;
    public final N.b0_2 notesState;
    public final N.f0_2 durationState;
    public final N.f0_2 travelBackState;
    public final N.f0_2 headsUpState;
    public final N.b0_2 repeatState;
    public final N.b0_2 alertModeState;
    public final N.b0_2 vibrateState;
    public final N.b0_2 respectDndState;
    public final N.f0_2 nagIntervalState;
    public final N.f0_2 nagStopAfterState;
    public final N.b0_2 deleteAfterDismissedState;
    public final N.b0_2 activeState;

    public EditReminderBottomSheetContent(N.b0_2 visibleState, boolean enabled, e4.e_2 scope, ReminderRescheduler rescheduler, O3.a_2 onDone, N.b0_2 titleState, N.b0_2 dateState, N.f0_2 travelThereState, N.b0_2 timeState, N.b0_2 reminderState, N.b0_2 tagsState, N.b0_2 notesState, N.f0_2 durationState, N.f0_2 travelBackState, N.f0_2 headsUpState, N.b0_2 repeatState, N.b0_2 alertModeState, N.b0_2 vibrateState, N.b0_2 respectDndState, N.f0_2 nagIntervalState, N.f0_2 nagStopAfterState, N.b0_2 deleteAfterDismissedState, N.b0_2 activeState) {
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
    public final Object f(Object obj, Object obj2) {
        N.p_2 composer = (N.p_2) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.z()) {
            composer.N();
        } else if ((Boolean) this.visibleState.getValue()) {
            float f = 3;
            // A new EditReminderFormContent is made on every pass. Every form state is forwarded
            // in a fixed order, so adding one means adding it here, in EditReminderFormContent,
            // and in EditReminderSaveAction.
            EditReminderFormContent formContent = new EditReminderFormContent(this.enabled, this.scope,
                    this.rescheduler, this.onDone, this.titleState, this.dateState, this.travelThereState, this.timeState,
                    this.reminderState, this.tagsState, this.notesState, this.durationState,
                    this.travelBackState, this.headsUpState, this.repeatState, this.alertModeState,
                    this.vibrateState, this.respectDndState, this.nagIntervalState, this.nagStopAfterState, this.deleteAfterDismissedState,
                    this.activeState);
            o3_2.a(null, null, 0L, 0L, f, 0.0F, null, V.f.b(1619675747, formContent, composer), composer, 12607488,
                    111);
        }
        return Unit.INSTANCE;
    }
}
