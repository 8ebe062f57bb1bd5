package app.reminder.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import app.reminder.scheduler.CalendarConfig
import app.reminder.scheduler.ReminderRescheduler
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import org.cyvetro.app.calendar.CalendarWorker

class CalendarSyncScheduler(
    private val settings: ReminderRescheduler,
    private val enabled: Boolean,
    private val context: Context,
    private val configState: MutableState<CalendarConfig>,
) { suspend operator fun invoke(scope: CoroutineScope) {
        // The config is saved before either branch, so the stored enabled flag matches the
        // schedule.
        settings.store.saveCalendarConfig(configState.value.copy(enabled = enabled))
        val workManager = WorkManager.getInstance(context)
        if (enabled) {
            // 15 minutes is WorkManager's minimum periodic interval, and each run waits for a
            // connected network.
            val request = PeriodicWorkRequest.Builder(CalendarWorker::class.java, 15L, TimeUnit.MINUTES)
                .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .build()
            // Enabling again cancels any job under this name and enqueues a fresh one.
            workManager.enqueueUniquePeriodicWork("chkt-calendar-sync", ExistingPeriodicWorkPolicy.CANCEL_AND_REENQUEUE, request)
        } else {
            // Uses the same unique name, so disabling stops that job.
            workManager.cancelUniqueWork("chkt-calendar-sync")
        }
    } }
