package app.reminder.scheduler;

/**
 * Overwrites calendar_status with the given string and touches no other key.
 */
public final class SetCalendarStatusAction extends H3.i_2 implements O3.e_2 {
    public Object preferences;
    public final String status;

    public SetCalendarStatusAction(String status, F3.d_2 completion) {
        super(2, completion);
        this.status = status;
    }

    @Override
    public final F3.d_2 o(F3.d_2 completion, Object value) {
        SetCalendarStatusAction setCalendarStatusAction = new SetCalendarStatusAction(this.status, completion);
        setCalendarStatusAction.preferences = value;
        return setCalendarStatusAction;
    }

    @Override
    public final Object f(Object value, Object completion) {
        return ((SetCalendarStatusAction) o((F3.d_2) completion, value)).q(B3.o_2.a);
    }

    @Override
    public final Object q(Object result) {
        k2.a_2.B(result);
        q1.b_2 it = (q1.b_2) this.preferences;
        // The status is passed on as given. Unlike backup_folder in SetBackupFolderAction, a null
        // is not skipped here.
        it.d(PrefKeys.calendarStatus, this.status);
        return B3.o_2.a;
    }
}
