/*
 * Reruns AppHelpers.showAlertContent with the title, message, enabled flag and close callback
 * captured at construction. invoke takes the Composer from its first argument and ignores the
 * Integer in its second, so the change flags come only from the stored changed value.
 */
package app.reminder.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import app.support.AppHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import runtime.Composer;

/**
 * Restart block that reruns showAlertContent with the captured strings, flag and close callback.
 */
public final class AlertContentRestart implements Function2 {
    public final String title;
    public final String message;
    public final boolean enabled;
    public final Function0 onDone;
    /**
     * These are the change bits recorded on the original call. invoke passes them through
     * updateChangedFlags and does not use the Integer it is given.
     */
    public final int changed;

    public AlertContentRestart(String title, String message, boolean enabled, Function0 onDone, int changed) {
        this.title = title;
        this.message = message;
        this.enabled = enabled;
        this.onDone = onDone;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The lowest bit is set so the restarted call executes instead of skipping.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        boolean enabled = this.enabled;
        Function0 onDone = this.onDone;
        // Arguments keep the order title, message, enabled, onDone, then the Composer and the
        // updated flags.
        AppHelpers.showAlertContent(this.title, this.message, enabled, onDone, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
