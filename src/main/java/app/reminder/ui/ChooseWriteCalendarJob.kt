/*
 * Sets or clears the calendar that reminders are written to, then updates the on-screen config and
 * saves it to the store.
 */
package app.reminder.ui

import androidx.compose.runtime.MutableState
import app.calendar.sync.CalendarInfo
import app.reminder.scheduler.CalendarConfig
import app.reminder.scheduler.ReminderRescheduler
import app.reminder.scheduler.copy
import app.reminder.scheduler.saveCalendarConfig

/**
 * The calendar the reminders are written to: [chosen] makes [calendar] the one, and unchoosing the
 * current one writes nowhere. The settings in [configState] are updated and saved.
 */
class ChooseWriteCalendarJob(
    private val rescheduler: ReminderRescheduler,
    private val chosen: Boolean,
    private val calendar: CalendarInfo,
    private val configState: MutableState<*>,
) {
    suspend operator fun invoke() {
        // The cast throws ClassCastException if the state holds anything other than a
        // CalendarConfig.
        val config = configState.value as CalendarConfig
        // Choosing always replaces the target. Unchoosing clears it only when this calendar is the
        // current target: unchoosing calendar 5 while 3 is set returns early and changes nothing.
        val updated = when {
            chosen -> config.copy(writeTo = calendar.calendarId)
            config.writeTo == calendar.calendarId -> config.copy(writeTo = null)
            else -> return
        }
        // The state is updated before the save, so the screen already shows the new target if the
        // save then throws.
        code<MutableState<CalendarConfig>>(configState).value = updated
        rescheduler.store.saveCalendarConfig(updated)
    }
}
