package app.reminder.ui

import J.Z2_2
import androidx.compose.runtime.MutableState
import app.reminder.scheduler.Reminder
import app.reminder.scheduler.ReminderRescheduler

class SnoozeReminderAction(
    private val repository: ReminderRescheduler,
    private val reminder: Reminder,
    private val minutes: Int,
    private val messenger: Z2_2,
    private val statusState: MutableState<in Nothing?>
) {
   suspend operator fun invoke(): Unit {
      repository.snoozeReminder(reminder.id, minutes)
      statusState.value = null
      // From 60 minutes the label shows whole hours, dropping the rest: 90 gives "1 hr", 45 gives
      // "45 min".
      val label = if (minutes >= 60) {
         "${minutes / 60} hr"
      } else {
         "$minutes min"
      }

      messenger.showSnackbar("Put off $label")
   }
}
