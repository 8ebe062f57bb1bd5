/*
 * Stores the quiet-hours flag and the start and end values from a QuietHoursSettings into a
 * MutablePreferences. invoke makes a new instance through o, which attaches the preferences, and
 * runs it. q rethrows a failed result and then writes the three entries.
 */
package app.reminder.scheduler;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class SaveQuietHoursAction extends H3.i_2 implements Function2<Object, Object, Object> {
    /**
     * This is null unless the instance came from o. q casts it and calls set on it, which throws
     * on null.
     */
    public Object preferences;
    public final QuietHoursSettings quietSettings;

    public SaveQuietHoursAction(QuietHoursSettings quietHoursSettings, Continuation completion) {
        super(2, completion);
        this.quietSettings = quietHoursSettings;
    }

    @Override
    public final Continuation o(Continuation completion, Object value) {
        SaveQuietHoursAction saveQuietHoursAction = new SaveQuietHoursAction(this.quietSettings, completion);
        saveQuietHoursAction.preferences = value;
        return saveQuietHoursAction;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((SaveQuietHoursAction) o((Continuation) completion, value)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object q(Object result) {
        ResultKt.throwOnFailure(result);
        MutablePreferences it = (MutablePreferences) this.preferences;
        it.set(PrefKeys.quietEnabled, this.quietSettings.enabled);
        // start and end are boxed as Integer and stored without checks. No order is enforced
        // between them, so start may be greater than end.
        it.set(PrefKeys.quietStart, Integer.valueOf(this.quietSettings.start));
        it.set(PrefKeys.quietEnd, Integer.valueOf(this.quietSettings.end));
        return Unit.INSTANCE;
    }
}
