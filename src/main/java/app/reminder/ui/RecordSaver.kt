package app.reminder.ui

import app.reminder.scheduler.Reminder
import app.reminder.scheduler.ReminderRescheduler
import kotlinx.coroutines.CoroutineScope

class RecordSaver(
    private val settings: ReminderRescheduler,
    private val profile: Reminder,
    private val onDone: () -> Unit,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        settings.updateNextOccurrence(profile)
        // Runs only after updateNextOccurrence returns, so it is skipped if that call throws.
        onDone()
    }
}
