package app.reminder.ui;

import android.content.Context;
import app.reminder.scheduler.ReminderRescheduler;

public final class ReminderSyncAction implements O3.a_2 {
    public final Context $context;
    public final N.b0_2 $dateState;
    public final N.b0_2 $repeatState;
    public final N.b0_2 $tagState;
    public final N.b0_2 $textState;
    public final N.b0_2 $timeState;
    public final N.b0_2 $titleState;
    public final e4.e_2 $scope;
    public final ReminderRescheduler $stateHolder;

    /**
     * The parameters after context are the calendar server card's address, username, app password,
     * message, busy and settings states (in the fields named title, text, date, time, repeat and
     * tag). b() passes them to ConnectCalendarJob in that same order, so reordering one side
     * alone mixes up fields.
     */
    public ReminderSyncAction(e4.e_2 scope, ReminderRescheduler reminderRescheduler, Context context, N.b0_2 mutableState, N.b0_2 mutableState2, N.b0_2 mutableState3, N.b0_2 mutableState4, N.b0_2 mutableState5, N.b0_2 mutableState6) {
        this.$scope = scope;
        this.$stateHolder = reminderRescheduler;
        this.$context = context;
        this.$titleState = mutableState;
        this.$textState = mutableState2;
        this.$dateState = mutableState3;
        this.$timeState = mutableState4;
        this.$repeatState = mutableState5;
        this.$tagState = mutableState6;
    }

    /**
     * Every call builds a new ConnectCalendarJob with a null last argument and hands it to
     * Z3.y_2.u with $scope. The result is always B3.o_2.a.
     */
    @Override
    public final Object b() {
        Z3.y_2.u(this.$scope, null, 0, (O3.e_2) (scope, continuation) -> new ConnectCalendarJob(this.$stateHolder, this.$context, this.$titleState, this.$textState, this.$dateState, this.$timeState, this.$repeatState, this.$tagState).invoke((F3.d_2) continuation), 3);
        return B3.o_2.a;
    }
}
