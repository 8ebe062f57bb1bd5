package app.reminder.ui

import J.Z2_2
import androidx.compose.runtime.MutableState
import app.reminder.scheduler.AlertSession
import app.reminder.scheduler.ReminderRescheduler

class MoveToHistoryAction(
    private val repository: ReminderRescheduler,
    private val reminder: AlertSession,
    private val messenger: Z2_2,
    private val statusState: MutableState<in Nothing?>
) {
   suspend operator fun invoke(): Unit {
      // Writes a copy with active false rather than deleting; the passed reminder object itself
      // stays unchanged.
      repository.updateNextOccurrence(reminder.copy(active = false))
      statusState.value = null
      Z2_2.b(messenger, "Moved to History.")
   }
}
