package app.alarm.jobs;

import androidx.compose.runtime.RecomposeScopeImplKt;
import app.util.AppUtils;
import kotlin.Unit;

public final class DelegatingContent implements O3.e_2 {
    public final O3.c_2 callback;
    public final int changed;
    public final int minutes;
    public final int kind;
    public final String text;

    public DelegatingContent(String text, int minutes, O3.c_2 callback, int changed, int kind) {
        this.kind = kind;
        this.text = text;
        this.minutes = minutes;
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public final Object f(Object p1, Object p2) {
        N.p_2 $composer = (N.p_2) p1;
        ((Integer) p2).intValue();
        // Kind 0 renders SnoozeScreen.snoozeOptionButton, and any other kind AppUtils.renderTimeLabel, both
        // with the same text, minutes and callback.
        switch (this.kind) {
            case 0:
                String text = this.text;
                int minutes = this.minutes;
                O3.c_2 onSelect = this.callback;
                int $changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SnoozeScreen.snoozeOptionButton(text, minutes, onSelect, $composer, $changed);
                return Unit.INSTANCE;
            default:
                String label = this.text;
                int labelMinutes = this.minutes;
                O3.c_2 onChange = this.callback;
                int labelChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AppUtils.renderTimeLabel(label, labelMinutes, onChange, $composer, labelChanged);
                return Unit.INSTANCE;
        }
    }
}
