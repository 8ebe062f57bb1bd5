/*
 * Writes the Markdown export to the chosen document and then sets statusState from
 * exportMarkdown's Boolean result. The status changes only after the export returns, and an
 * exception leaves it unchanged.
 */
package app.reminder.ui

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.reminder.scheduler.ReminderRescheduler
import app.ui.transform.BackupManager

class ExportMarkdownAction(
    private val context: Context,
    private val repository: ReminderRescheduler,
    private val uri: Uri,
    private val statusState: MutableState<in String>
) {
   suspend operator fun invoke(): Unit {
      val exported = BackupManager.exportMarkdown(context, repository, uri)
      // Same status texts as ExportDataAction, so the two exports cannot be told apart from the
      // message.
      statusState.value = if (exported) "Exported." else "Export failed."
   }
}
