package app.alarm.ui

import android.content.Context
import app.calendar.sync.DeviceCalendarSync
import app.reminder.scheduler.ReminderRescheduler
import app.reminder.scheduler.saveCalendarStatus
import kotlinx.coroutines.flow.first

/**
 * Schedules calendar sync and runs a first sync when a calendar source is
 * configured; otherwise does nothing. Failures are ignored. Run when the app starts and, from
 * ReminderRescheduler.restoreAlarms, after boot or an app update.
 */
internal suspend fun startupCheck(context: Context) {
    try {
        val appContext = context.applicationContext
        val rescheduler = ReminderRescheduler(appContext)
        val stores = rescheduler.store
        // first() reads the current stored value of each settings flow and then stops collecting.
        val calendar = stores.calendarConfig.first()
        val dav = stores.davConfig.first()
        val calendarConfigured: Boolean = calendar.enabled
        val davConfigured: Boolean = dav.isConfigured()
        // Either source alone is enough to schedule sync and run the first one. With neither set,
        // nothing is scheduled.
        if (calendarConfigured || davConfigured) {
            DeviceCalendarSync.schedule(appContext)
            val summary =
                DeviceCalendarSync.syncAndReport(
                    appContext,
                )
            stores.saveCalendarStatus(summary)
        }
    } catch (exception: Exception) {
        // The startup check is best effort.
    }
}
