package app.reminder.ui

import J.Z2_2
import androidx.compose.runtime.MutableState
import app.reminder.scheduler.Reminder
import app.reminder.scheduler.ReminderRescheduler

class SkipReminderAction(
    private val repository: ReminderRescheduler,
    private val reminder: Reminder,
    private val messenger: Z2_2,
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
