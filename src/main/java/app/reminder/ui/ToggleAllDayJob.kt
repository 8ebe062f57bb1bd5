package app.reminder.ui

import androidx.compose.runtime.MutableState
import app.chime.f
import app.reminder.scheduler.CalendarConfig
import app.reminder.scheduler.ReminderRescheduler
import app.reminder.scheduler.SaveCalendarSettingsAction
import app.reminder.scheduler.SettingsStore

/** "Read from your calendars" on or off: the calendar settings in [configState] with [enabled] set, saved. */
class ToggleAllDayJob(
    private val rescheduler: ReminderRescheduler,
    private val enabled: Boolean,
    private val configState: MutableState<*>,
) {
    suspend operator fun invoke() {
        val config = configState.value as CalendarConfig
        val updated = CalendarConfig(enabled, config.watched, config.writeTo, config.taggedOnly, config.status)
        code<MutableState<CalendarConfig>>(configState).value = updated
        f.p(SettingsStore.getStore(rescheduler.store.context), SaveCalendarSettingsAction(updated, null))
    }
}
