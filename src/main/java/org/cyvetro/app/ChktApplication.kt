/*
 * Sets up process-wide services when the app process starts: an uncaught-exception handler, the
 * notification channels, the ads SDK, one shared billing client, and a log line naming why the
 * previous process ended. onCreate does these in order on the main thread, except the exit-reason
 * lookup, which runs on a separate thread and uses describeExitReason to turn the platform code
 * into text.
 */
package org.cyvetro.app

import androidx.lifecycle.K_2

import android.app.ActivityManager
import android.app.Application
import android.app.ApplicationExitInfo
import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import android.util.Log

import androidx.annotation.RequiresApi
import androidx.work.Configuration

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PendingPurchasesParams
import com.google.android.gms.ads.MobileAds

import billing.BillingHolder
import listeners.PurchasesListener
import startup.AdsInitListener
import startup.CrashHandler

class ChktApplication : Application(), Configuration.Provider {

    /**
     * WorkManager starts on first use with its defaults; its default factory makes the workers
     * (CalendarWorker, BackupWorker) by class name.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().build()

    override fun onCreate() {
        super.onCreate()

        // Installed first so exceptions thrown later in onCreate already reach it; the handler set
        // before is passed in.
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(CrashHandler(this, previous))

        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        val prefs = getSharedPreferences("chkt_channel_sound", MODE_PRIVATE)

        // Removes the older channel ids; the loop also removes numbered ones up to the saved
        // generation, e.g. a stored 3 deletes alarms_v1 to alarms_v3 and polite_v1 to polite_v3,
        // while nothing stored deletes only the _v1 pair.
        manager.deleteNotificationChannel("alarms")
        manager.deleteNotificationChannel("polite")

        val gen = prefs.getInt("channel_gen", 1)
        for (i in 1..gen) {
            manager.deleteNotificationChannel("alarms_v$i")
            manager.deleteNotificationChannel("polite_v$i")
        }
        // With the counter gone, later launches read the default 1 and repeat only the _v1
        // deletions.
        prefs.edit().remove("channel_gen").apply()

        // Sound is null on every channel, so none plays a tone itself; alarm and polite still
        // vibrate, and only alarm asks to bypass Do Not Disturb.
        val alarmChannel = NotificationChannel("alarms_quiet", getString(R.string.channel_alarms), NotificationManager.IMPORTANCE_HIGH).apply {
            setSound(null, null)
            enableVibration(true)
            setBypassDnd(true)
        }

        val silentChannel = NotificationChannel("silent", getString(R.string.channel_silent), NotificationManager.IMPORTANCE_DEFAULT).apply {
            setSound(null, null)
        }

        val politeChannel = NotificationChannel("polite_quiet", getString(R.string.channel_polite), NotificationManager.IMPORTANCE_HIGH).apply {
            setSound(null, null)
            enableVibration(true)
        }

        val serviceChannel = NotificationChannel("service", getString(R.string.channel_service), NotificationManager.IMPORTANCE_LOW)

        manager.createNotificationChannels(listOf(alarmChannel, silentChannel, politeChannel, serviceChannel))

        MobileAds.initialize(this, AdsInitListener())

        // The holder is shared across the process, so a client already stored there is kept and no
        // second connection is started here.
        if (BillingHolder.client == null) {
            val context = applicationContext
            val client = BillingClient.newBuilder(context)
                .setListener(PurchasesListener(10))
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                .build()
            BillingHolder.client = client
            client.startConnection(K_2(19))
        }

        // runCatching drops any failure on this thread, and the version check is needed because
        // getHistoricalProcessExitReasons exists only from API 30.
        Thread {
            runCatching {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    recordLastExitReason()
                }
            }
        }.start()
    }

    @RequiresApi(Build.VERSION_CODES.R)
    private fun recordLastExitReason() {
        // A pid of 0 matches any process of this package and a limit of 1 gives only the newest
        // record; an empty list returns without logging.
        val last = getSystemService(ActivityManager::class.java)
            .getHistoricalProcessExitReasons(packageName, 0, 1)
            .firstOrNull()
            ?: return
        Log.i("ChktApplication", "Last exit: ${describeExitReason(last.reason)}")
    }

    companion object {
        @JvmStatic
        fun describeExitReason(reason: Int): String = when (reason) {
            ApplicationExitInfo.REASON_ANR -> "stopped responding (ANR)"
            ApplicationExitInfo.REASON_CRASH -> "crash"
            ApplicationExitInfo.REASON_CRASH_NATIVE -> "native crash"
            ApplicationExitInfo.REASON_EXCESSIVE_RESOURCE_USAGE -> "used too many resources"
            ApplicationExitInfo.REASON_EXIT_SELF -> "closed itself"
            ApplicationExitInfo.REASON_LOW_MEMORY -> "closed for memory"
            ApplicationExitInfo.REASON_PERMISSION_CHANGE -> "permission changed"
            ApplicationExitInfo.REASON_SIGNALED -> "killed by a signal"
            ApplicationExitInfo.REASON_USER_REQUESTED -> "stopped by you"
            ApplicationExitInfo.REASON_USER_STOPPED -> "force stopped"
            ApplicationExitInfo.REASON_DEPENDENCY_DIED -> "something it needs stopped"
            ApplicationExitInfo.REASON_INITIALIZATION_FAILURE -> "failed to start"
            ApplicationExitInfo.REASON_OTHER -> "other ($reason)"
            ApplicationExitInfo.REASON_PACKAGE_STATE_CHANGE -> "app state changed"
            ApplicationExitInfo.REASON_PACKAGE_UPDATED -> "app updated"
            else -> "other ($reason)"
        }
    }
}
