/*
 * Background job that saves the reminders as a JSON file in the backup folder stored in the
 * settings. It reads the folder's tree URI once, creates a new document at the root of that tree,
 * and has BackupManager.exportData write the export into it.
 */
package org.cyvetro.app.backup

import android.content.Context
import android.net.Uri
import android.provider.DocumentsContract
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.reminder.scheduler.ReminderRescheduler
import app.ui.transform.BackupManager
import kotlinx.coroutines.flow.first
import java.time.LocalDate

/**
 * The daily backup ("chkt-daily-backup"): writes a JSON export of the reminders as a new dated
 * file into the folder the user picked in the settings. Does nothing while no folder is set.
 */
class BackupWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        val rescheduler = ReminderRescheduler(applicationContext)
        // first() takes the currently stored value; with no folder the run ends as a success, so
        // WorkManager does not retry it.
        val folder: String = rescheduler.store.backupFolder.first() ?: return Result.success()
        return try {
            val tree = Uri.parse(folder)
            // The stored value is a tree URI; the document URI of the tree's root is built from it
            // so that a file can be created inside.
            val parent = DocumentsContract.buildDocumentUriUsingTree(tree, DocumentsContract.getTreeDocumentId(tree))
            // The file name carries today's ISO date (year-month-day); if the document cannot be
            // created, or the export fails, WorkManager is asked to retry.
            val file = DocumentsContract.createDocument(
                applicationContext.contentResolver, parent, "application/json", "chkt-backup-${LocalDate.now()}.json",
            ) ?: return Result.retry()
            if (BackupManager.exportData(applicationContext, rescheduler, file)) Result.success() else Result.retry()
        } catch (e: Exception) {
            // The folder is gone or its permission was revoked: try again on the next day's run.
            Result.failure()
        }
    }
}
