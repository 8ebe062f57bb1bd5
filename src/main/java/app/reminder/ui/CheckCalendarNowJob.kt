/*
 * Runs a calendar sync right away and stores its report as the calendar status, with loadingState
 * true for the whole operation.
 */
package app.reminder.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import app.reminder.scheduler.ReminderRescheduler
import app.reminder.scheduler.saveCalendarStatus
import app.calendar.sync.DeviceCalendarSync

class CheckCalendarNowJob(
    private val context: Context,
    private val rescheduler: ReminderRescheduler,
    private val loadingState: MutableState<Boolean>,
) {
    suspend operator fun invoke() {
        loadingState.value = true
        // Runs the sync, then passes its report to saveCalendarStatus, and the loading flag covers both
        // steps, also when either throws.
        try {
            val report = DeviceCalendarSync.syncAndReport(context)
            // Unlike CheckCalendarJob, this saves the report even when it is blank and shows no
            // snackbar.
            rescheduler.store.saveCalendarStatus(report)
        } finally {
            loadingState.value = false
        }
    }
}
