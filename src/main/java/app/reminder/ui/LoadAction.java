package app.reminder.ui;

import J.Z2_2;

import android.content.Context;
import app.reminder.scheduler.Reminder;
import app.reminder.scheduler.ReminderRescheduler;

/**
 * Field roles depend on the constructor. For kinds 0 and 1, target and store hold an AlertSession
 * and a Z2_2; for kind 2 they hold a Context and a second N.b0_2.
 */
public final class LoadAction implements O3.a_2 {
    public final int kind;
    public final ReminderRescheduler service;
    public final Object target;
    public final e4.e_2 scope;
    public final Object store;
    public final N.b0_2 loadingState;

    /**
     * Only kinds 0 and 1 fit this constructor. Any other kind reaches the default branch, casts
     * the AlertSession to Context and throws ClassCastException.
     */
    public LoadAction(e4.e_2 scope, ReminderRescheduler reminderRescheduler, Reminder alertSession, Object hostState, N.b0_2 mutableState, int i) {
        this.kind = i;
        this.scope = scope;
        this.service = reminderRescheduler;
        this.target = alertSession;
        this.store = hostState;
        this.loadingState = mutableState;
    }

    /**
     * Always sets kind 2, so b() takes the default branch.
     */
    public LoadAction(e4.e_2 scope, N.b0_2 mutableState, ReminderRescheduler reminderRescheduler, Context context, N.b0_2 mutableState2) {
        this.kind = 2;
        this.scope = scope;
        this.loadingState = mutableState;
        this.service = reminderRescheduler;
        this.target = context;
        this.store = mutableState2;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            // Kind 0 launches SkipReminderAction and kind 1 MoveToHistoryAction, both given the
            // same four values in the same order.
            case 0:
                ReminderRescheduler reminderRescheduler = this.service;
                Reminder session = (Reminder) this.target;
                Z2_2 hostState = (Z2_2) this.store;
                N.b0_2 mutableState = this.loadingState;
                O3.e_2 skipAction = (s, continuation) -> new SkipReminderAction(reminderRescheduler, session, hostState, mutableState).invoke((F3.d_2) continuation);
                Z3.y_2.u(this.scope, null, 0, skipAction, 3);
                return B3.o_2.a;
            case 1:
                ReminderRescheduler reminderRescheduler2 = this.service;
                Reminder session2 = (Reminder) this.target;
                Z2_2 hostState2 = (Z2_2) this.store;
                N.b0_2 mutableState2 = this.loadingState;
                O3.e_2 moveAction = (s, continuation) -> new MoveToHistoryAction(reminderRescheduler2, session2, hostState2, mutableState2).invoke((F3.d_2) continuation);
                Z3.y_2.u(this.scope, null, 0, moveAction, 3);
                return B3.o_2.a;
            default:
                // loadingState turns false here, before AccountSync is handed to scope.
                this.loadingState.setValue(false);
                ReminderRescheduler reminderRescheduler3 = this.service;
                N.b0_2 mutableState3 = (N.b0_2) this.store;
                Context context = (Context) this.target;
                O3.e_2 sync = (s, continuation) -> new AccountSync(reminderRescheduler3, context, (androidx.compose.runtime.MutableState) mutableState3).invoke((F3.d_2) continuation);
                Z3.y_2.u(this.scope, null, 0, sync, 3);
                return B3.o_2.a;
        }
    }
}
