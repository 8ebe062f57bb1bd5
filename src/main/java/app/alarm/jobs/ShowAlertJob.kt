/*
 * Hands an alert request to the service's handler, passing the key first and the notification id
 * second.
 */
package app.alarm.jobs

import org.cyvetro.app.alarm.AlertService

internal suspend fun AlertService.showAlertJob(notificationId: Int, alarmKey: String) {
    handleAlert(alarmKey, notificationId)
}
