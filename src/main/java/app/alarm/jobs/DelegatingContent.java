package app.alarm.jobs;

import app.util2.AppUtils;

public final class DelegatingContent implements O3.e_2 {
    public final O3.c_2 callback;
    public final int changed;
    public final int index;
    public final int kind;
    public final String text;

    public DelegatingContent(String text, int index, O3.c_2 callback, int changed, int kind) {
        this.kind = kind;
        this.text = text;
        this.index = index;
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public final Object f(Object p1, Object p2) {
        N.p_2 $composer = (N.p_2) p1;
        ((Integer) p2).intValue();
        // Kind 0 renders ReminderRow, and any other kind renders AppUtils.renderTimeLabel, both
        // with the same text, index and callback.
        switch (this.kind) {
            case 0:
                String text = this.text;
                int index = this.index;
                O3.c_2 function1 = this.callback;
                int $changed = N.d_2.W(this.changed | 1);
                SnoozeScreen.snoozeOptionButton(text, index, function1, $composer, $changed);
                return B3.o_2.a;
            default:
                String str = this.text;
                int i3 = this.index;
                O3.c_2 function12 = this.callback;
                int i4 = N.d_2.W(this.changed | 1);
                AppUtils.renderTimeLabel(str, i3, function12, $composer, i4);
                return B3.o_2.a;
        }
    }
}
