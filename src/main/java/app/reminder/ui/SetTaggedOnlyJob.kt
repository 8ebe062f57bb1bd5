/*
 * Saves whether only reminders tagged #cal go to the calendar that is written to. The job copies
 * the CalendarConfig held in configState with only taggedOnly replaced.
 */
package app.reminder.ui

import androidx.compose.runtime.MutableState
import app.reminder.scheduler.CalendarConfig
import app.reminder.scheduler.ReminderRescheduler
import app.reminder.scheduler.copy
import app.reminder.scheduler.saveCalendarConfig

class SetTaggedOnlyJob(
    private val rescheduler: ReminderRescheduler,
    private val taggedOnly: Boolean,
    private val configState: MutableState<out Any?>
) {
   suspend operator fun invoke(): Unit {
      // The cast throws unless the state holds a CalendarConfig.
      val settings = (configState.value as CalendarConfig).copy(taggedOnly = taggedOnly)
      // Saved through the saveCalendarConfig extension on rescheduler.store; configState itself is
      // not assigned.
      rescheduler.store.saveCalendarConfig(settings)
   }
}
