/*
 * Suspends until rescheduler.delete returns for the reminder's id; nothing else of the Reminder is
 * read.
 */
package app.reminder.ui

import app.reminder.scheduler.Reminder
import app.reminder.scheduler.ReminderRescheduler

/** The history card's bin: deletes the reminder for good, its alarms with it. */
class DeleteReminderJob(
    private val rescheduler: ReminderRescheduler,
    private val reminder: Reminder,
) {
    suspend operator fun invoke() {
        rescheduler.delete(reminder.id)
    }
}
