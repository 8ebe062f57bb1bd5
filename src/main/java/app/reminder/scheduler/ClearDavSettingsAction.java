package app.reminder.scheduler;

/**
 * Empties the DAV url, user, password and state keys and turns dav_publish back on. Backup,
 * calendar, quiet-hours and snooze keys are left unchanged.
 */
public final class ClearDavSettingsAction extends H3.i_2 implements O3.e_2 {
    public Object preferences;

    public ClearDavSettingsAction(int arity, F3.d_2 completion) {
        super(arity, completion);
    }

    @Override
    public final F3.d_2 o(F3.d_2 completion, Object value) {
        // The copy is always built with arity 2, whatever arity this instance was made with.
        ClearDavSettingsAction clearDavSettingsAction = new ClearDavSettingsAction(2, completion);
        clearDavSettingsAction.preferences = value;
        return clearDavSettingsAction;
    }

    @Override
    public final Object f(Object value, Object completion) {
        return ((ClearDavSettingsAction) o((F3.d_2) completion, value)).q(B3.o_2.a);
    }

    @Override
    public final Object q(Object result) {
        k2.a_2.B(result);
        q1.b_2 it = (q1.b_2) this.preferences;
        it.d(PrefKeys.davUrl, "");
        it.d(PrefKeys.davUser, "");
        it.d(PrefKeys.davPassword, "");
        it.d(PrefKeys.davState, "");
        it.d(PrefKeys.davPublish, Boolean.TRUE);
        return B3.o_2.a;
    }
}
