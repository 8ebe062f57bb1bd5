/*
 * After a one-second wait, tears down the alert service unless a newer start request has arrived.
 */
package app.alarm.jobs

import android.app.Service
import kotlinx.coroutines.delay
import org.cyvetro.app.alarm.AlertService

internal suspend fun stopForegroundJob(startId: Int, service: AlertService) {
    delay(1_000)
    // A newer start request supersedes this one.
    if (startId != service.currentStartId) return
    service.cancelPending()
    // Detaching leaves the posted notification visible after the service leaves the foreground.
    service.stopForeground(Service.STOP_FOREGROUND_DETACH)
    service.stopSelf()
}
