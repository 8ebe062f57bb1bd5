/*
 * A settings-store edit action that resets the DAV connection. o makes a fresh copy bound to the
 * MutablePreferences it is given, invoke builds that copy and runs it at once, and q writes the
 * values. The keys are overwritten with empty strings instead of being removed.
 */
package app.reminder.scheduler;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Empties the DAV url, user, password and state keys and turns dav_publish back on. Backup,
 * calendar, quiet-hours and snooze keys are left unchanged.
 */
public final class ClearDavSettingsAction extends H3.i_2 implements Function2<Object, Object, Object> {
    public Object preferences;

    public ClearDavSettingsAction(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation o(Continuation completion, Object value) {
        // The copy is always built with arity 2, whatever arity this instance was made with.
        ClearDavSettingsAction clearDavSettingsAction = new ClearDavSettingsAction(2, completion);
        // The value must be the store's MutablePreferences, because q casts it without checking.
        clearDavSettingsAction.preferences = value;
        return clearDavSettingsAction;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Every invoke works on a new copy, so repeated edits never share a preferences field.
        return ((ClearDavSettingsAction) o((Continuation) completion, value)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object q(Object result) {
        // A failed result is rethrown here, before any key is written.
        ResultKt.throwOnFailure(result);
        MutablePreferences it = (MutablePreferences) this.preferences;
        it.set(PrefKeys.davUrl, "");
        it.set(PrefKeys.davUser, "");
        it.set(PrefKeys.davPassword, "");
        it.set(PrefKeys.davState, "");
        it.set(PrefKeys.davPublish, Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
