/*
 * Exports reminders to the given Uri through BackupManager, then writes a fixed success or failure
 * message into the shared status state.
 */
package app.reminder.ui

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.reminder.scheduler.ReminderRescheduler
import app.ui.transform.BackupManager

class ExportDataAction(
    private val context: Context,
    private val repository: ReminderRescheduler,
    private val uri: Uri,
    private val statusState: MutableState<in String>
) {
   suspend operator fun invoke(): Unit {
      val exported = BackupManager.exportData(context, repository, uri)
      // Status stays unchanged until exportData returns.
      statusState.value = if (exported) "Exported." else "Export failed."
   }
}
