/*
 * Imports reminders from the given Uri through BackupManager and turns the returned count into a
 * status message.
 */
package app.reminder.ui

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.reminder.scheduler.ReminderRescheduler
import app.ui.transform.BackupManager

class ImportDataAction(
    private val context: Context,
    private val repository: ReminderRescheduler,
    private val uri: Uri,
    private val statusState: MutableState<in String>
) {
   suspend operator fun invoke(): Unit {
      val imported = BackupManager.importData(context, repository, uri)
      // Zero counts as success ("Imported 0 reminders."); only a negative result shows the failure
      // text.
      statusState.value =
         if (imported >= 0) "Imported $imported reminders."
         else "Import failed, is it a CHKT JSON export?"
   }
}
