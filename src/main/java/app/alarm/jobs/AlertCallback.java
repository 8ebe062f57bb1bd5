/*
 * Adapts a one-argument Kotlin function to one of two actions picked by kind. Kind 0 passes the
 * Boolean argument to the target's V method. Every other kind appends the String argument to
 * AlertLog through the AlertService target's application context. Both cases return Unit.INSTANCE.
 */
package app.alarm.jobs;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.cyvetro.app.alarm.AlertService;

public final class AlertCallback implements Function1<Object, Object> {
    public final int kind;
    public final Object target;

    public AlertCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Boolean bool = (Boolean) obj;
                ((Z3.m_2) this.target)
                        .V(bool);
                break;
            default:
                String event = (String) obj;
                AlertLog alertLog = AlertLog.INSTANCE;
                Context applicationContext = ((AlertService)
                                this.target)
                        .getApplicationContext();
                // Passing false selects apply over commit, so the caller does not wait for the
                // write to finish.
                alertLog.appendLine(applicationContext, event, false);
                break;
        }
        return Unit.INSTANCE;
    }
}
