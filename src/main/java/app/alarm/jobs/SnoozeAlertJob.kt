/*
 * Snoozes a reminder for the given number of minutes from now, cancels its notification, then
 * stops the alert service.
 */
package app.alarm.jobs

import androidx.core.app.NotificationManagerCompat
import app.common.alarmNotificationId
import app.reminder.scheduler.ReminderRescheduler
import org.cyvetro.app.alarm.AlertService

internal suspend fun AlertService.snoozeAlertJob(alarmKey: String, minutes: Int) {
    val rescheduler = ReminderRescheduler(applicationContext)
    // The Long constant makes the multiplication Long; 10 minutes adds 600,000 ms.
    rescheduler.snoozeUntil(alarmKey, System.currentTimeMillis() + minutes * 60_000L)
    NotificationManagerCompat.from(this).cancel(alarmNotificationId(alarmKey))
    stopSelf()
}
