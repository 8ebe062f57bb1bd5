/*
 * Draws the alert screen for an AlertActivity as a Compose function that takes a composer and
 * changed flags. Kind 0 remembers title, message and snooze-item states and rebuilds a refresh job
 * whenever the alert or activity changes. It passes that job with the alert's key to N.d_2.e,
 * then, if an alert exists, draws SnoozeScreen.alertPanel with cached DONE and SNOOZE callbacks.
 * Any other kind wraps a new kind-0 instance and passes it to AppTheme.render.
 */
package app.alarm.jobs;

import androidx.compose.runtime.MutableState;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import org.cyvetro.app.LibraryShapes;

import org.cyvetro.app.OutlinedSteps;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import org.cyvetro.app.alarm.AlertActivity;
import schedule.AlertDefaults;
import theme.AppTheme;

/**
 * Kind 0 renders the alert taken from pendingAlerts. Any other kind hosts a kind-0 instance for
 * the same activity inside AppTheme.render.
 */
public final class AlertScreenContent implements Function2<Object, Object, Object> {
    public final int kind;
    public final AlertActivity activity;

    public AlertScreenContent(AlertActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    private Object invoke(N.p_2 $composer, int $changed) {
        switch (this.kind) {
            case 0:
                // Skips only when the two low bits equal 2 and the composer reports skipping.
                // Example: changed 2 can skip, while 0 or 3 always runs the body.
                if (($changed & 3) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    // alert may be null. The three states are still remembered and alertKey is
                    // then null, but no panel is drawn.
                    Pair alert = (Pair) C3.m_2.x0(this.activity.pendingAlerts);
                    // Each value is created only when the composer returns the N.l_2.a marker, so
                    // the three states keep their values across passes instead of resetting to
                    // empty.
                    $composer.startReplaceGroup(1805999323);
                    Object value$iv = $composer.rememberedValue();
                    Object value = N.l_2.a;
                    if (value$iv == value) {
                        value$iv = N.d_2.L("", N.V_2.t);
                        $composer.updateRememberedValue(value$iv);
                    }
                    MutableState titleState = (MutableState) value$iv;
                    Object value$iv2 = OutlinedSteps.nextRememberedValue($composer, false, 1806001275);
                    value = N.l_2.a;
                    if (value$iv2 == value) {
                        value$iv2 = N.d_2.L("", N.V_2.t);
                        $composer.updateRememberedValue(value$iv2);
                    }
                    MutableState messageState = (MutableState) value$iv2;
                    Object itemsValue$iv = OutlinedSteps.nextRememberedValue($composer, false, 1806003504);
                    value = N.l_2.a;
                    if (itemsValue$iv == value) {
                        // Snooze items start as the default preset list from AlertDefaults.
                        itemsValue$iv = N.d_2.L(AlertDefaults.SNOOZE_PRESETS_MINUTES, N.V_2.t);
                        $composer.updateRememberedValue(itemsValue$iv);
                    }
                    MutableState itemsState = (MutableState) itemsValue$iv;
                    LibraryShapes.end($composer, false);
                    // alertKey is the Pair's first element, the same tag that the DONE and SNOOZE
                    // actions send.
                    String alertKey = alert != null ? (String) alert.getFirst() : null;
                    $composer.startReplaceGroup(1806007142);
                    boolean z$iv$iv2 = $composer.changed(alert) | $composer.changed(this.activity);
                    Object value$iv3 = $composer.rememberedValue();
                    Object value2 = N.l_2.a;
                    // refreshAlarmViewJob is rebuilt whenever alert or activity differs from the
                    // previous pass, so it writes into the same three state holders for the new
                    // alert.
                    if (z$iv$iv2 || value$iv3 == value2) {
                        AlertActivity alertActivity = this.activity;
                        Object value2$iv = (Function2) (scope, continuation) -> RefreshAlarmViewJobKt.refreshAlarmViewJob(alertKey, alertActivity, titleState, messageState, itemsState, (Continuation) continuation);
                        $composer.updateRememberedValue(value2$iv);
                        value$iv3 = value2$iv;
                    }
                    LibraryShapes.end($composer, false);
                    // The remembered job and alertKey are handed to N.d_2.e together.
                    N.d_2.e($composer, (Function2) value$iv3, alertKey);
                    if (alert != null) {
                        String title = (String) titleState.getValue();
                        String message = (String) messageState.getValue();
                        List items = (List) itemsState.getValue();
                        // The count excludes the alert on screen. Example: three pending alerts
                        // give 2.
                        int size = this.activity.pendingAlerts.size() - 1;
                        AlertActivity alertActivity2 = this.activity;
                        $composer.startReplaceGroup(1806031644);
                        boolean z$iv$iv3 = $composer.changed(alertActivity2) | $composer.changed(alert);
                        Object value3$iv = $composer.rememberedValue();
                        Object value3 = N.l_2.a;
                        if (z$iv$iv3 || value3$iv == value3) {
                            // Rebuilt only when the activity or alert changes; otherwise
                            // alertPanel receives the same instance on each pass.
                            value3$iv = new AlertActivityRunner(alertActivity2, 0, alert);
                            $composer.updateRememberedValue(value3$iv);
                        }
                        Function0 function0 = (Function0) value3$iv;
                        LibraryShapes.end($composer, false);
                        AlertActivity alertActivity3 = this.activity;
                        $composer.startReplaceGroup(1806034898);
                        boolean z$iv$iv4 = $composer.changed(alertActivity3) | $composer.changed(alert);
                        Object value4$iv = $composer.rememberedValue();
                        Object value4 = N.l_2.a;
                        if (z$iv$iv4 || value4$iv == value4) {
                            // AlertSettingsCallback kind 0 sends SNOOZE for this alert with
                            // whatever minutes the panel reports.
                            value4$iv = new AlertSettingsCallback(alertActivity3, 0, alert);
                            $composer.updateRememberedValue(value4$iv);
                        }
                        Function1 function1 = (Function1) value4$iv;
                        LibraryShapes.end($composer, false);
                        SnoozeScreen.alertPanel(title, message, items, size, function0, function1, $composer, 0);
                    }
                }
                return Unit.INSTANCE;
            default:
                if (($changed & 3) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    // A new kind-0 instance is wrapped on every pass through V.f.b with key
                    // 750262542, then rendered inside AppTheme with flags 6.
                    AppTheme.render((kotlin.jvm.functions.Function2) V.f.b(750262542, new AlertScreenContent(this.activity, 0), $composer), $composer, 6);
                }
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p2 must be a Number, and its int value becomes the changed flags.
        return invoke((N.p_2) p1, ((Number) p2).intValue());
    }
}
