/*
 * Passes an edited reminder to the rescheduler's updateNextOccurrence, then calls onDone in the
 * same coroutine.
 */
package app.reminder.ui

import app.reminder.scheduler.Reminder
import app.reminder.scheduler.ReminderRescheduler
import kotlinx.coroutines.CoroutineScope

class SaveReminderJob(
    private val rescheduler: ReminderRescheduler,
    private val reminder: Reminder,
    private val onDone: () -> Unit,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        rescheduler.updateNextOccurrence(reminder)
        // Runs only after updateNextOccurrence returns, so it is skipped if that call throws.
        onDone()
    }
}
