/*
 * Restores stored reminder alarms from a broadcast receiver and always finishes the receiver's
 * pending result, even if the restore throws.
 */
package app.alarm.jobs

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.reminder.scheduler.ReminderRescheduler

internal suspend fun bootReceiverJob(context: Context, intent: Intent, pendingResult: BroadcastReceiver.PendingResult) {
    try {
        val rescheduler = ReminderRescheduler(context.applicationContext)
        val bootAction = intent.action
        // Calendar checks run only after a boot or an app update. Any other action restores alarms
        // without them.
        val boot = bootAction == Intent.ACTION_BOOT_COMPLETED || bootAction == Intent.ACTION_MY_PACKAGE_REPLACED
        rescheduler.restoreAlarms(verifyCalendars = boot)
    } finally {
        pendingResult.finish()
    }
}
