package app.reminder.ui

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import app.reminder.scheduler.Reminder
import app.reminder.scheduler.ReminderRescheduler

class SkipReminderAction(
    private val repository: ReminderRescheduler,
    private val reminder: Reminder,
    private val messenger: SnackbarHostState,
    private val statusState: MutableState<in Nothing?>
) {
   suspend operator fun invoke(): Unit {
      repository.skipToNextOccurrence(reminder.id)
      // Status is cleared only after skipToNextOccurrence returns; an exception there leaves it and
      // skips the message.
      statusState.value = null
      messenger.showSnackbar("Skipped. The next one is still set.")
   }
}
