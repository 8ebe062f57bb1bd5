package app.reminder.ui;

import app.reminder.scheduler.ReminderRescheduler;

/**
 * kind picks the job. Kinds 0 to 3 cast the argument to Boolean, and 4 and above cast it to
 * Integer. A wrong type throws ClassCastException, and null fails on unboxing before any job
 * starts.
 */
public final class ReminderActionDispatcher implements O3.c_2 {
    public final int kind;
    public final e4.e_2 scope;
    public final ReminderRescheduler reminderRescheduler;
    public final N.b0_2 mutableState;

    public ReminderActionDispatcher(e4.e_2 scope, ReminderRescheduler reminderRescheduler, N.b0_2 mutableState, int i) {
        this.kind = i;
        this.scope = scope;
        this.reminderRescheduler = reminderRescheduler;
        this.mutableState = mutableState;
    }

    @Override
    public final Object j(Object obj) {
        switch (this.kind) {
            case 0: {
                boolean z = (Boolean) obj;
                // Each case only launches its job on scope and returns at once. The state update
                // happens inside the job.
                ToggleAllDayJob action = new ToggleAllDayJob(this.reminderRescheduler, z, this.mutableState);
                Z3.y_2.u(this.scope, null, 0, (O3.e_2) (coroutineScope, continuation) -> action.invoke((F3.d_2) continuation), 3);
                return B3.o_2.a;
            }
            case 1: {
                boolean z = (Boolean) obj;
                UpdateConnectionStateJob action = new UpdateConnectionStateJob(this.reminderRescheduler, z, this.mutableState);
                Z3.y_2.u(this.scope, null, 0, (O3.e_2) (coroutineScope, continuation) -> action.invoke((F3.d_2) continuation), 3);
                return B3.o_2.a;
            }
            case 2: {
                boolean z = (Boolean) obj;
                SetArchivedAction action = new SetArchivedAction(this.reminderRescheduler, z, this.mutableState);
                Z3.y_2.u(this.scope, null, 0, (O3.e_2) (coroutineScope, continuation) -> action.invoke((F3.d_2) continuation), 3);
                return B3.o_2.a;
            }
            case 3: {
                boolean z = (Boolean) obj;
                SetPinnedAction action = new SetPinnedAction(this.reminderRescheduler, z, this.mutableState);
                Z3.y_2.u(this.scope, null, 0, (O3.e_2) (coroutineScope, continuation) -> action.invoke((F3.d_2) continuation), 3);
                return B3.o_2.a;
            }
            case 4: {
                int value = (Integer) obj;
                SetPriorityAction action = new SetPriorityAction(this.reminderRescheduler, value, this.mutableState);
                Z3.y_2.u(this.scope, null, 0, (O3.e_2) (coroutineScope, continuation) -> action.invoke((F3.d_2) continuation), 3);
                return B3.o_2.a;
            }
            default: {
                // Every kind from 5 up lands here and starts a snooze-length job.
                int value = (Integer) obj;
                SetSnoozeLengthAction action = new SetSnoozeLengthAction(this.reminderRescheduler, value, this.mutableState);
                Z3.y_2.u(this.scope, null, 0, (O3.e_2) (coroutineScope, continuation) -> action.invoke((F3.d_2) continuation), 3);
                return B3.o_2.a;
            }
        }
    }
}
