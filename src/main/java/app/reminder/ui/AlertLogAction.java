/*
 * Zero-argument action built from a context, a MutableState and a kind. Kind 0 reads the alert log
 * with AlertLog.readLines and stores the lines in the state. Any other kind removes the "lines"
 * key from the "chkt_alert_log" preferences and sets the state to C3.v_2.o. SettingsSectionContent
 * builds kind 0 for its reload button and kind 1 for its clear button, and both share one state.
 */
package app.reminder.ui;

import androidx.compose.runtime.MutableState;
import app.alarm.jobs.AlertLog;
import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/** Reloads the alert log into a state (kind 0) or clears the stored log (other kinds). */
public final class AlertLogAction implements Function0<Object> {
    public final int kind;
    public final Context context;
    public final MutableState state;

    public AlertLogAction(Context context, MutableState state, int kind) {
        this.kind = kind;
        this.context = context;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MutableState state = this.state;
        Context context = this.context;
        // Only kind 0 reloads, so a negative or unexpected kind also clears the log.
        switch (kind) {
            case 0:
                {
                    AlertLog alertLog = AlertLog.INSTANCE;
                    state.setValue(AlertLog.readLines(context));
                    return unit;
                }
            default:
                {
                    AlertLog alertLog = AlertLog.INSTANCE;
                    Intrinsics.checkNotNullParameter(context, "context");
                    // apply() writes the removal in the background, and the state is set right
                    // after without waiting for that write.
                    context.getSharedPreferences("chkt_alert_log", 0).edit().remove("lines").apply();
                    state.setValue(C3.v_2.o);
                    return unit;
                }
        }
    }
}
