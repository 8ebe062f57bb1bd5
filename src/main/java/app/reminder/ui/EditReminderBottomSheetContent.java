package app.reminder.ui;

import J.o3_2;

import app.reminder.scheduler.ReminderRescheduler;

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
    public final N.b0_2 labelState;
    public final N.b0_2 dateState;
    public final N.f0_2 offsetState;
    public final N.b0_2 timeState;
    public final N.b0_2 reminderState;
    public final N.b0_2 titleState;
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

    public EditReminderBottomSheetContent(N.b0_2 visibleState, boolean enabled, e4.e_2 scope, ReminderRescheduler rescheduler, O3.a_2 onDone, N.b0_2 labelState, N.b0_2 dateState, N.f0_2 offsetState, N.b0_2 timeState, N.b0_2 reminderState, N.b0_2 titleState, N.b0_2 descriptionState, N.f0_2 intervalState, N.f0_2 repeatCountState, N.f0_2 snoozeState, N.b0_2 categoryState, N.b0_2 alertModeState, N.b0_2 notifyState, N.b0_2 voiceState, N.f0_2 priorityState, N.f0_2 importanceState, N.b0_2 pinnedState, N.b0_2 flagState) {
        this.visibleState = visibleState;
        this.enabled = enabled;
        this.scope = scope;
        this.rescheduler = rescheduler;
        this.onDone = onDone;
        this.labelState = labelState;
        this.dateState = dateState;
        this.offsetState = offsetState;
        this.timeState = timeState;
        this.reminderState = reminderState;
        this.titleState = titleState;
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
                    this.rescheduler, this.onDone, this.labelState, this.dateState, this.offsetState, this.timeState,
                    this.reminderState, this.titleState, this.descriptionState, this.intervalState,
                    this.repeatCountState, this.snoozeState, this.categoryState, this.alertModeState,
                    this.notifyState, this.voiceState, this.priorityState, this.importanceState, this.pinnedState,
                    this.flagState);
            o3_2.a(null, null, 0L, 0L, f, 0.0F, null, V.f.b(1619675747, formContent, composer), composer, 12607488,
                    111);
        }
        return B3.o_2.a;
    }
}
