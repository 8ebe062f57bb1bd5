package app.reminder.scheduler;

public final class SaveCalendarSettingsAction extends H3.i_2 implements O3.e_2 {
    public final CalendarConfig calendarSettings;
    public Object preferences;

    public SaveCalendarSettingsAction(CalendarConfig calendarConfig, F3.d_2 completion) {
        super(2, completion);
        this.calendarSettings = calendarConfig;
    }

    @Override
    public final F3.d_2 o(F3.d_2 completion, Object value) {
        SaveCalendarSettingsAction saveCalendarSettingsAction = new SaveCalendarSettingsAction(this.calendarSettings, completion);
        saveCalendarSettingsAction.preferences = value;
        return saveCalendarSettingsAction;
    }

    @Override
    public final Object f(Object value, Object completion) {
        return ((SaveCalendarSettingsAction) o((F3.d_2) completion, value)).q(B3.o_2.a);
    }

    @Override
    public final Object q(Object result) {
        k2.a_2.B(result);
        q1.b_2 it = (q1.b_2) this.preferences;
        it.d(PrefKeys.calendarEnabled, this.calendarSettings.enabled);
        // Whatever reads calendar_watched back must split on the same "," that is passed here.
        it.d(PrefKeys.calendarWatched, C3.m_2.C0(this.calendarSettings.watched, ",", null, null, null, 62));
        // A null writeTo is saved as 0L, so a stored 0 cannot be told apart from an explicit id of
        // 0.
        it.d(PrefKeys.calendarWriteTo, Long.valueOf(this.calendarSettings.writeTo != null ? this.calendarSettings.writeTo.longValue() : 0L));
        it.d(PrefKeys.calendarTaggedOnly, this.calendarSettings.taggedOnly);
        return B3.o_2.a;
    }
}
