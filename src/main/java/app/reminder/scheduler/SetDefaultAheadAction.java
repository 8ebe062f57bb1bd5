package app.reminder.scheduler;

public final class SetDefaultAheadAction extends H3.i_2 implements O3.e_2 {
    public Object preferences;
    public final int minutes;

    public SetDefaultAheadAction(int minutes, F3.d_2 completion) {
        super(2, completion);
        this.minutes = minutes;
    }

    @Override
    public final F3.d_2 o(F3.d_2 completion, Object value) {
        SetDefaultAheadAction setDefaultAheadAction = new SetDefaultAheadAction(this.minutes, completion);
        setDefaultAheadAction.preferences = value;
        return setDefaultAheadAction;
    }

    @Override
    public final Object f(Object value, Object completion) {
        return ((SetDefaultAheadAction) o((F3.d_2) completion, value)).q(B3.o_2.a);
    }

    @Override
    public final Object q(Object result) {
        k2.a_2.B(result);
        q1.b_2 it = (q1.b_2) this.preferences;
        // What is stored is not minutes itself but what V1.z_2.o returns for minutes with 0 and
        // 240, saved as an Integer.
        it.d(PrefKeys.defaultAheadMinutes, Integer.valueOf(V1.z_2.o(this.minutes, 0, 240)));
        return B3.o_2.a;
    }
}
