package app.reminder.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import app.reminder.scheduler.ReminderRescheduler
import app.reminder.scheduler.clearTag
import app.calendar.sync.CalendarSync3

class CheckCalendarNowJob(
    private val context: Context,
    private val rescheduler: ReminderRescheduler,
    private val loadingState: MutableState<Boolean>,
) {
    suspend operator fun invoke() {
        loadingState.value = true
        // Runs the sync, then passes its report to clearTag, and the loading flag covers both
        // steps, also when either throws.
        try {
            val report = CalendarSync3.syncAndReport(context)
            rescheduler.store.clearTag(report)
        } finally {
            loadingState.value = false
        }
    }
}
