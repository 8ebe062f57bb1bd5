/*
 * Saves a chosen backup folder into the settings store, then asks WorkManager for a once-a-day
 * backup job. The folder is written before the job is enqueued, and each call repeats both steps.
 */
package app.reminder.ui

import android.content.Context
import android.net.Uri
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import app.chime.SettingsEditor
import app.reminder.scheduler.ReminderRescheduler
import app.reminder.scheduler.SetBackupFolderAction
import app.reminder.scheduler.SettingsStore
import kotlinx.coroutines.CoroutineScope
import org.cyvetro.app.backup.BackupWorker
import java.util.concurrent.TimeUnit

class BackupScheduler(
    private val rescheduler: ReminderRescheduler,
    private val uri: Uri,
    private val context: Context,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Remember the folder and start the daily auto-backup schedule.
        val uriValue = uri.toString()
        // The folder is stored as the Uri's string form, and the store is reached through the
        // rescheduler's context rather than the context passed in.
        SettingsEditor.edit(SettingsStore.getStore(rescheduler.store.context), SetBackupFolderAction(uriValue, null))
        val request = PeriodicWorkRequest.Builder(
            BackupWorker::class.java, 1L, TimeUnit.DAYS,
        ).build()
        // A fixed unique name with UPDATE means a repeated call changes the one existing daily job
        // instead of adding a second one.
        WorkManager.getInstance(context).enqueueUniquePeriodicWork("chkt-daily-backup", ExistingPeriodicWorkPolicy.UPDATE, request)
    }
}
