/*
 * Records a new dav_state string in a MutablePreferences. invoke creates a new instance through o
 * that holds the preferences and runs it. q rethrows a failed result and then performs the one
 * write.
 */
package app.reminder.scheduler;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Replaces dav_state only. The other writer shown, ClearDavSettingsAction, sets this key to an empty
 * string.
 */
public final class SetDavStateAction extends H3.i_2 implements Function2<Object, Object, Object> {
    /**
     * Assigned only in o. Running q on an instance built by the constructor alone throws at the
     * set call, because this field is null.
     */
    public Object preferences;
    public final String state;

    public SetDavStateAction(String state, Continuation completion) {
        super(2, completion);
        this.state = state;
    }

    @Override
    public final Continuation o(Continuation completion, Object value) {
        SetDavStateAction setDavStateAction = new SetDavStateAction(this.state, completion);
        setDavStateAction.preferences = value;
        return setDavStateAction;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((SetDavStateAction) o((Continuation) completion, value)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object q(Object result) {
        ResultKt.throwOnFailure(result);
        MutablePreferences it = (MutablePreferences) this.preferences;
        // SaveDavSettingsAction leaves this key alone, so saving the connection settings does not
        // reset the state written here.
        it.set(PrefKeys.davState, this.state);
        return Unit.INSTANCE;
    }
}
