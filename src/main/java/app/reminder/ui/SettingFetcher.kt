package app.reminder.ui

import app.reminder.scheduler.Reminder
import app.reminder.scheduler.ReminderRescheduler
import kotlinx.coroutines.CoroutineScope

class SettingFetcher(
    private val settings: ReminderRescheduler,
    private val key: String,
) {
    /**
     * The result is nullable, so callers must handle a missing session.
     */
    suspend operator fun invoke(scope: CoroutineScope): Reminder? = settings.database.reminderDao().getById(key)
}
