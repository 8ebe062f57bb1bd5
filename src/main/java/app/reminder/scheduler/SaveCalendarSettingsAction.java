package app.reminder.scheduler;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class SaveCalendarSettingsAction extends H3.i_2 implements O3.e_2 {
    public final CalendarConfig calendarSettings;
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
    public final Object f(Object value, Object completion) {
        return ((SaveCalendarSettingsAction) o((Continuation) completion, value)).q(Unit.INSTANCE);
    }

    @Override
    public final Object q(Object result) {
        ResultKt.throwOnFailure(result);
        q1.b_2 it = (q1.b_2) this.preferences;
        it.d(PrefKeys.calendarEnabled, this.calendarSettings.enabled);
        // Whatever reads calendar_watched back must split on the same "," that is passed here.
        it.d(PrefKeys.calendarWatched, C3.m_2.C0(this.calendarSettings.watched, ",", null, null, null, 62));
        // A null writeTo is saved as 0L, so a stored 0 cannot be told apart from an explicit id of
        // 0.
        it.d(PrefKeys.calendarWriteTo, Long.valueOf(this.calendarSettings.writeTo != null ? this.calendarSettings.writeTo.longValue() : 0L));
        it.d(PrefKeys.calendarTaggedOnly, this.calendarSettings.taggedOnly);
        return Unit.INSTANCE;
    }
}
