/*
 * Replaces the watched calendar ids in the calendar settings held by configState, updating the
 * state first and then saving that same copy through the store.
 */
package app.reminder.ui

import androidx.compose.runtime.MutableState
import app.reminder.scheduler.CalendarConfig
import app.reminder.scheduler.ReminderRescheduler
import app.reminder.scheduler.copy
import app.reminder.scheduler.saveCalendarConfig

/** The calendars read from ("Read events from" ticks): [calendarIds] replaces them and is saved. */
class SaveSelectedCalendarsJob(
    private val rescheduler: ReminderRescheduler,
    private val calendarIds: Set<Long>,
    private val configState: MutableState<*>,
) {
    suspend operator fun invoke() {
        // The cast throws if configState holds anything but a CalendarConfig. An empty set clears
        // every watched calendar.
        val updated = (configState.value as CalendarConfig).copy(watched = calendarIds)
        code<MutableState<CalendarConfig>>(configState).value = updated
        rescheduler.store.saveCalendarConfig(updated)
    }
}
