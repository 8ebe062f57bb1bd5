/*
 * Flips the enabled flag in the calendar settings state, then hands that state to
 * CalendarSyncScheduler inside a child scope.
 */
package app.reminder.ui

import androidx.compose.runtime.MutableState
import app.reminder.scheduler.CalendarConfig
import app.reminder.scheduler.ReminderRescheduler
import app.reminder.scheduler.copy
import kotlinx.coroutines.coroutineScope

/**
 * "Read from your calendars" on or off: the calendar settings in [configState] with [enabled] set,
 * saved, and the periodic calendar check scheduled or stopped with it (CalendarSyncScheduler).
 */
class SetCalendarReadingJob(
    private val rescheduler: ReminderRescheduler,
    private val enabled: Boolean,
    private val configState: MutableState<*>,
) {
    suspend operator fun invoke() {
        val state = code<MutableState<CalendarConfig>>(configState)
        state.value = state.value.copy(enabled = enabled)
        // The state already holds the new flag when the scheduler runs, and coroutineScope
        // suspends until the scheduler and any coroutines it starts in this scope finish.
        coroutineScope { CalendarSyncScheduler(rescheduler, enabled, rescheduler.context, state)(this) }
    }
}
