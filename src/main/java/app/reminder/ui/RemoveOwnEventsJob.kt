/*
 * Removes the app's own events from the device calendars and stores the resulting calendar status,
 * holding loadingState true for the whole call.
 */
package app.reminder.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import app.reminder.scheduler.ReminderRescheduler
import app.reminder.scheduler.saveCalendarStatus
import app.calendar.sync.DeviceCalendarSync

/**
 * Overlapping calls share loadingState, so the first call to finish sets it false while the other
 * may still be running.
 */
class RemoveOwnEventsJob(
    private val rescheduler: ReminderRescheduler,
    private val context: Context,
    private val loadingState: MutableState<Boolean>,
) { suspend operator fun invoke() {
        loadingState.value = true
        // removeOwnEvents runs first, and its result goes to saveCalendarStatus while the loading flag is
        // true; the flag turns false also when either throws.
        try {
            rescheduler.store.saveCalendarStatus(
                DeviceCalendarSync.removeOwnEvents(context, rescheduler),
            )
        } finally {
            loadingState.value = false
        }
    } }
