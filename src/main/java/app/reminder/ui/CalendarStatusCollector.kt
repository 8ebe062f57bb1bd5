/*
 * Mirrors the calendar status from the rescheduler's store into statusState, so anything reading
 * that state sees each new value; invoke returns only when collection ends.
 */
package app.reminder.ui

import androidx.compose.runtime.MutableState
import app.reminder.scheduler.ReminderRescheduler

class CalendarStatusCollector(private val rescheduler: ReminderRescheduler, 
    private val statusState: MutableState<Any?>) {
   suspend operator fun invoke(): Unit {
      // Suspends while collection runs, copying each emitted value into statusState.
      rescheduler.store.calendarStatus.collect { statusState.value = it }
   }
}
