/*
 * Replays a stored call that draws either a snooze option button or a time label. It reuses the
 * captured text, minutes, callback and changed flags with whichever composer it is invoked with.
 */
package app.alarm.jobs;

import androidx.compose.runtime.RecomposeScopeImplKt;
import app.util.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DelegatingContent implements Function2<Object, Object, Object> {
    public final Function1 callback;
    public final int changed;
    public final int minutes;
    public final int kind;
    public final String text;

    public DelegatingContent(String text, int minutes, Function1 callback, int changed, int kind) {
        this.kind = kind;
        this.text = text;
        this.minutes = minutes;
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        N.p_2 $composer = (N.p_2) p1;
        ((Integer) p2).intValue();
        // Kind 0 renders SnoozeScreen.snoozeOptionButton, and any other kind AppUtils.renderTimeLabel, both
        // with the same text, minutes and callback.
        switch (this.kind) {
            case 0:
                String text = this.text;
                int minutes = this.minutes;
                Function1 onSelect = this.callback;
                // Bit 0 is forced on before updateChangedFlags. Example: captured flags 6 become
                // 7.
                int $changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SnoozeScreen.snoozeOptionButton(text, minutes, onSelect, $composer, $changed);
                return Unit.INSTANCE;
            default:
                String label = this.text;
                int labelMinutes = this.minutes;
                Function1 onChange = this.callback;
                int labelChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AppUtils.renderTimeLabel(label, labelMinutes, onChange, $composer, labelChanged);
                return Unit.INSTANCE;
        }
    }
}
