package app.reminder.ui

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import app.reminder.scheduler.Reminder
import app.reminder.scheduler.ReminderRescheduler

class MoveToHistoryAction(
    private val repository: ReminderRescheduler,
    private val reminder: Reminder,
    private val messenger: SnackbarHostState,
    private val statusState: MutableState<in Nothing?>
) {
   suspend operator fun invoke(): Unit {
      // Writes a copy with enabled false rather than deleting; the passed reminder object itself
      // stays unchanged.
      repository.updateNextOccurrence(reminder.copy(enabled = false))
      statusState.value = null
      messenger.showSnackbar("Moved to History.")
   }
}
