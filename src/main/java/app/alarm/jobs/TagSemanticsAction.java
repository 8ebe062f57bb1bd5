package app.alarm.jobs;

import org.cyvetro.app.alarm.AlertActivity;

public final class TagSemanticsAction implements O3.c_2 {
    public final int kind;
    public final String tag;

    public TagSemanticsAction(String str, int i) {
        this.kind = i;
        this.tag = str;
    }

    @Override
    public final Object j(Object obj) {
        String str = this.tag;
        // Kind 0 tests whether the pair's o field equals tag. Any other kind passes tag to
        // E0.v_2.d and returns unit.
        switch (this.kind) {
            case 0:
                B3.h_2 pair = (B3.h_2) obj;
                int none = AlertActivity.NONE;
                P3.i_2.f(pair, "it");
                return Boolean.valueOf(P3.i_2.a(pair.o, str));
            default:
                E0.k_2 receiver = (E0.k_2) obj;
                P3.i_2.f(receiver, "$this$semantics");
                E0.v_2.d(receiver, str);
                return B3.o_2.a;
        }
    }
}
