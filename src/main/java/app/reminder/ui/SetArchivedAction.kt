package app.reminder.ui

import androidx.compose.runtime.MutableState
import app.reminder.scheduler.CalendarConfig
import app.reminder.scheduler.ReminderRescheduler
import app.reminder.scheduler.copy
import app.reminder.scheduler.saveCalendarConfig

class SetArchivedAction(
    private val repository: ReminderRescheduler,
    private val archived: Boolean,
    private val reminderState: MutableState<out Any?>
) {
   suspend operator fun invoke(): Unit {
      // archived is written to taggedOnly; the cast throws unless the state holds a
      // CalendarConfig.
      val settings = (reminderState.value as CalendarConfig).copy(taggedOnly = archived)
      repository.store.saveCalendarConfig(settings)
   }
}
