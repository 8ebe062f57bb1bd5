package app.reminder.ui

import app.reminder.scheduler.Reminder
import app.reminder.scheduler.ReminderRescheduler
import kotlinx.coroutines.CoroutineScope

class ReminderFetcher(
    private val rescheduler: ReminderRescheduler,
    private val reminderId: String,
) {
    /**
     * The result is nullable, so callers must handle a missing reminder.
     */
    suspend operator fun invoke(scope: CoroutineScope): Reminder? = rescheduler.database.reminderDao().getById(reminderId)
}
