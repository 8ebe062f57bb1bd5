/*
 * Stores the default number of minutes ahead after clamping it to a fixed range. invoke makes a
 * new instance through o with the preferences attached and runs it. q rethrows a failed result
 * before writing.
 */
package app.reminder.scheduler;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

public final class SetDefaultAheadAction extends H3.i_2 implements Function2<Object, Object, Object> {
    /**
     * This field is null unless the instance came from o, and q's set call throws on null.
     */
    public Object preferences;
    /**
     * The value is kept unclamped; clamping happens only when q writes it.
     */
    public final int minutes;

    public SetDefaultAheadAction(int minutes, Continuation completion) {
        super(2, completion);
        this.minutes = minutes;
    }

    @Override
    public final Continuation o(Continuation completion, Object value) {
        SetDefaultAheadAction setDefaultAheadAction = new SetDefaultAheadAction(this.minutes, completion);
        setDefaultAheadAction.preferences = value;
        return setDefaultAheadAction;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((SetDefaultAheadAction) o((Continuation) completion, value)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object q(Object result) {
        ResultKt.throwOnFailure(result);
        MutablePreferences it = (MutablePreferences) this.preferences;
        // coerceIn clamps to 0 through 240 inclusive. For example, -5 is stored as 0, 300 as 240,
        // and 30 stays 30.
        it.set(PrefKeys.defaultAheadMinutes, Integer.valueOf(RangesKt.coerceIn(this.minutes, 0, 240)));
        return Unit.INSTANCE;
    }
}
