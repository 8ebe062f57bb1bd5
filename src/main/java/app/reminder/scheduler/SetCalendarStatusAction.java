/*
 * Records one calendar status string in the preferences. invoke creates a new instance through o
 * holding the preferences and runs it. q rethrows a failed result and then writes the single
 * entry.
 */
package app.reminder.scheduler;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class SetCalendarStatusAction extends H3.i_2 implements Function2<Object, Object, Object> {
    /**
     * This field is filled only by o. An instance made any other way has null here, and q throws
     * on its set call.
     */
    public Object preferences;
    public final String status;

    public SetCalendarStatusAction(String status, Continuation completion) {
        super(2, completion);
        this.status = status;
    }

    @Override
    public final Continuation o(Continuation completion, Object value) {
        SetCalendarStatusAction setCalendarStatusAction = new SetCalendarStatusAction(this.status, completion);
        setCalendarStatusAction.preferences = value;
        return setCalendarStatusAction;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((SetCalendarStatusAction) o((Continuation) completion, value)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object q(Object result) {
        ResultKt.throwOnFailure(result);
        MutablePreferences it = (MutablePreferences) this.preferences;
        // SaveCalendarSettingsAction does not write calendar_status, so running these two actions
        // in either order keeps both sets of values.
        it.set(PrefKeys.calendarStatus, this.status);
        return Unit.INSTANCE;
    }
}
