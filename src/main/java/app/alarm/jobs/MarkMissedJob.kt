/*
 * Records a reminder as missed at the given timestamp, then stops the alert service.
 */
package app.alarm.jobs

import app.reminder.scheduler.ReminderAction
import app.reminder.scheduler.ReminderRescheduler
import org.cyvetro.app.alarm.AlertService

internal suspend fun AlertService.markMissedJob(alarmKey: String, timestamp: Long) {
    ReminderRescheduler(applicationContext).recordStatus(alarmKey, timestamp, ReminderAction.MISSED)
    stopSelf()
}
