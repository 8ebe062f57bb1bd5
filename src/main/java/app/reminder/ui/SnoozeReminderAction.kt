/*
 * Snoozes one reminder, clears the status state, then shows a snackbar naming the delay.
 */
package app.reminder.ui

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import app.reminder.scheduler.Reminder
import app.reminder.scheduler.ReminderRescheduler

class SnoozeReminderAction(
    private val repository: ReminderRescheduler,
    private val reminder: Reminder,
    private val minutes: Int,
    private val messenger: SnackbarHostState,
    private val statusState: MutableState<in Nothing?>
) {
   suspend operator fun invoke(): Unit {
      repository.snoozeReminder(reminder.id, minutes)
      statusState.value = null
      // From 60 up, integer division shows whole hours, so 90 reads "1 hr"; below 60, 45 reads "45
      // min".
      val label = if (minutes >= 60) {
         "${minutes / 60} hr"
      } else {
         "$minutes min"
      }

      messenger.showSnackbar("Put off $label")
   }
}
