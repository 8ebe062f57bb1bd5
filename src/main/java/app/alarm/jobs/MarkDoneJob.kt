/*
 * Records a reminder as done at the given timestamp, cancels its alert notification by the id
 * derived from its key, then stops the alert service.
 */
package app.alarm.jobs

import androidx.core.app.NotificationManagerCompat
import app.common.alarmNotificationId
import app.reminder.scheduler.ReminderAction
import app.reminder.scheduler.ReminderRescheduler
import org.cyvetro.app.alarm.AlertService

internal suspend fun AlertService.markDoneJob(alarmKey: String, timestamp: Long) {
    ReminderRescheduler(applicationContext).recordStatus(alarmKey, timestamp, ReminderAction.DONE)
    NotificationManagerCompat.from(this).cancel(alarmNotificationId(alarmKey))
    stopSelf()
}
