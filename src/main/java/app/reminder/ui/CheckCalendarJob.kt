/*
 * Sync runs only while the pull indicator is on; afterwards a non-blank report is saved as the
 * calendar status and shown.
 */
package app.reminder.ui

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import app.calendar.sync.DeviceCalendarSync
import app.reminder.scheduler.ReminderRescheduler
import app.reminder.scheduler.saveCalendarStatus

/**
 * Pull to refresh on home: checks the calendars now, keeps the report as the calendar status line
 * and shows it in a snackbar. [refreshing] is the pull indicator's state.
 */
class CheckCalendarJob(
    private val context: Context,
    private val hostState: SnackbarHostState,
    private val refreshing: MutableState<*>,
) {
    suspend operator fun invoke() {
        val refreshing = code<MutableState<Boolean>>(refreshing)
        // The flag is set before the sync and cleared in finally, so the indicator clears even
        // when syncAndReport throws. The exception then propagates, and nothing is saved or shown.
        refreshing.value = true
        val report = try {
            DeviceCalendarSync.syncAndReport(context)
        } finally {
            refreshing.value = false
        }
        // A blank report, such as "" or only spaces, is neither saved nor shown.
        if (report.isNotBlank()) {
            // A new ReminderRescheduler is built on the application context for this write on
            // every refresh.
            ReminderRescheduler(context.applicationContext).store.saveCalendarStatus(report)
            // showSnackbar suspends until the snackbar is dismissed or its action is taken, so
            // invoke returns only after that.
            hostState.showSnackbar(report)
        }
    }
}
