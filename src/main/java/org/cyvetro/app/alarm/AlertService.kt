package org.cyvetro.app.alarm

import android.app.Service
import android.content.Intent
import android.os.IBinder

/** The service that rings a reminder's alert. */
class AlertService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        stopSelf(startId)
        return START_NOT_STICKY
    }
}
