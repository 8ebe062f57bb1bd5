/*
 * Writes a DavConfig's url, username, password and publish flag into a MutablePreferences. invoke
 * builds a new instance through o with the preferences attached and runs it. q rethrows a failed
 * result, then writes the entries. dav_state is not written here.
 */
package app.reminder.scheduler;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class SaveDavSettingsAction extends H3.i_2 implements Function2<Object, Object, Object> {
    /**
     * This field is assigned only in o, so q needs an instance made that way. Otherwise it is null
     * and the first set call throws.
     */
    public Object preferences;
    public final DavConfig davSettings;

    public SaveDavSettingsAction(DavConfig davConfig, Continuation completion) {
        super(2, completion);
        this.davSettings = davConfig;
    }

    @Override
    public final Continuation o(Continuation completion, Object value) {
        SaveDavSettingsAction saveDavSettingsAction = new SaveDavSettingsAction(this.davSettings, completion);
        saveDavSettingsAction.preferences = value;
        return saveDavSettingsAction;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((SaveDavSettingsAction) o((Continuation) completion, value)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object q(Object result) {
        ResultKt.throwOnFailure(result);
        MutablePreferences it = (MutablePreferences) this.preferences;
        // url and username are written whatever they hold, blank included. Only the password is
        // guarded.
        it.set(PrefKeys.davUrl, this.davSettings.url);
        it.set(PrefKeys.davUser, this.davSettings.username);
        // A blank password keeps the one already stored.
        if (!StringsKt.isBlank(this.davSettings.password)) {
            it.set(PrefKeys.davPassword, this.davSettings.password);
        }
        // The publish flag is written last, but all writes go to the same preferences object in
        // one q call.
        it.set(PrefKeys.davPublish, this.davSettings.publish);
        return Unit.INSTANCE;
    }
}
