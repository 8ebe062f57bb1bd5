/*
 * Turns periodic calendar syncing on or off. It first saves the calendar config with the new
 * enabled flag, then either asks the device calendar sync to schedule its work or cancels a named
 * unique work in WorkManager.
 */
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
import app.reminder.scheduler.copy
import app.reminder.scheduler.saveCalendarConfig
import app.calendar.sync.DeviceCalendarSync
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import org.cyvetro.app.calendar.CalendarWorker

class CalendarSyncScheduler(
    private val rescheduler: ReminderRescheduler,
    private val enabled: Boolean,
    private val context: Context,
    private val configState: MutableState<CalendarConfig>,
) { suspend operator fun invoke(scope: CoroutineScope) {
        // Only the saved copy gets the new flag. configState itself is left unchanged here, and
        // its other fields are saved as they are.
        rescheduler.store.saveCalendarConfig(configState.value.copy(enabled = enabled))
        val workManager = WorkManager.getInstance(context)
        if (enabled) {
            // The one schedule of the calendar check, which the startup check also asks for.
            DeviceCalendarSync.schedule(context)
        } else {
            // Cancelling by unique name stops whatever work is registered under that name, and
            // does nothing if there is none.
            workManager.cancelUniqueWork("chkt-calendar-sync")
        }
    } }
