package app.reminder.scheduler;

/**
 * Replaces dav_state only. The other writer shown, ClearDavSettingsAction, sets this key to an empty
 * string.
 */
public final class SetDavStateAction extends H3.i_2 implements O3.e_2 {
    public Object preferences;
    public final String state;

    public SetDavStateAction(String state, F3.d_2 completion) {
        super(2, completion);
        this.state = state;
    }

    @Override
    public final F3.d_2 o(F3.d_2 completion, Object value) {
        SetDavStateAction setDavStateAction = new SetDavStateAction(this.state, completion);
        setDavStateAction.preferences = value;
        return setDavStateAction;
    }

    @Override
    public final Object f(Object value, Object completion) {
        return ((SetDavStateAction) o((F3.d_2) completion, value)).q(B3.o_2.a);
    }

    @Override
    public final Object q(Object result) {
        k2.a_2.B(result);
        q1.b_2 it = (q1.b_2) this.preferences;
        it.d(PrefKeys.davState, this.state);
        return B3.o_2.a;
    }
}
