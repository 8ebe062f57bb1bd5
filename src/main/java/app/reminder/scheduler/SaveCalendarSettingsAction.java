/*
 * Writes one CalendarConfig into a MutablePreferences. invoke takes the preferences and a
 * continuation, makes a new instance through o with the preferences attached, and runs it. q then
 * checks the result and writes four calendar entries. calendar_status is left alone.
 */
package app.reminder.scheduler;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class SaveCalendarSettingsAction extends H3.i_2 implements Function2<Object, Object, Object> {
    public final CalendarConfig calendarSettings;
    /**
     * This field is set only in o. An instance built by the constructor alone holds null here, and
     * the first set call in q then throws a NullPointerException.
     */
    public Object preferences;

    public SaveCalendarSettingsAction(CalendarConfig calendarConfig, Continuation completion) {
        super(2, completion);
        this.calendarSettings = calendarConfig;
    }

    @Override
    public final Continuation o(Continuation completion, Object value) {
        SaveCalendarSettingsAction saveCalendarSettingsAction = new SaveCalendarSettingsAction(this.calendarSettings, completion);
        saveCalendarSettingsAction.preferences = value;
        return saveCalendarSettingsAction;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((SaveCalendarSettingsAction) o((Continuation) completion, value)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object q(Object result) {
        // A failed result is rethrown before any key is written, so on failure nothing changes.
        ResultKt.throwOnFailure(result);
        MutablePreferences it = (MutablePreferences) this.preferences;
        it.set(PrefKeys.calendarEnabled, this.calendarSettings.enabled);
        it.set(PrefKeys.calendarWatched, C3.m_2.C0(this.calendarSettings.watched, ",", null, null, null, 62));
        // A null writeTo is stored as 0L, so a stored 0 cannot be told apart from an absent value.
        it.set(PrefKeys.calendarWriteTo, Long.valueOf(this.calendarSettings.writeTo != null ? this.calendarSettings.writeTo.longValue() : 0L));
        it.set(PrefKeys.calendarTaggedOnly, this.calendarSettings.taggedOnly);
        return Unit.INSTANCE;
    }
}
