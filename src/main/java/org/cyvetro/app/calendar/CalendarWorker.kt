/*
 * Background job that runs the calendar sync and stores the report it returns as the calendar
 * status.
 */
package org.cyvetro.app.calendar

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.calendar.sync.DeviceCalendarSync
import app.reminder.scheduler.ReminderRescheduler
import app.reminder.scheduler.saveCalendarStatus

/**
 * The periodic calendar check, unique work "chkt-calendar-sync" every 15 minutes
 * (DeviceCalendarSync.schedule): the phone calendars and the calendar server are synced and the
 * report becomes the calendar status line. WorkManager's default factory makes it by its class
 * name with (Context, WorkerParameters).
 */
class CalendarWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        val action = DeviceCalendarSync.syncAndReport(applicationContext)
        ReminderRescheduler(applicationContext).store.saveCalendarStatus(action)
        // The run reports success whatever the report says, so a failed sync is tried again only
        // on the next periodic run; an exception thrown by the sync fails the run instead.
        return Result.success()
    }
}
