/*
 * Stores a list of snooze minute values under a single snooze_minutes entry. invoke makes a new
 * instance through o with the preferences attached and runs it. q rethrows a failed result and
 * then writes.
 */
package app.reminder.scheduler;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class SaveSnoozeAction extends H3.i_2 implements Function2<Object, Object, Object> {
    /**
     * Only o assigns this field. On an instance built by the constructor alone, the set call in q
     * throws.
     */
    public Object preferences;
    /**
     * The constructor keeps the list it is given, and o passes that same list on to the new
     * instance.
     */
    public final List<Integer> minutes;

    public SaveSnoozeAction(List<Integer> minutes, Continuation completion) {
        super(2, completion);
        this.minutes = minutes;
    }

    @Override
    public final Continuation o(Continuation completion, Object value) {
        SaveSnoozeAction saveSnoozeAction = new SaveSnoozeAction(this.minutes, completion);
        saveSnoozeAction.preferences = value;
        return saveSnoozeAction;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((SaveSnoozeAction) o((Continuation) completion, value)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object q(Object result) {
        ResultKt.throwOnFailure(result);
        MutablePreferences it = (MutablePreferences) this.preferences;
        // The whole list is reduced to one value under one key, replacing whatever was stored
        // there before.
        it.set(PrefKeys.snoozeMinutes, C3.m_2.C0(this.minutes, ",", null, null, null, 62));
        return Unit.INSTANCE;
    }
}
