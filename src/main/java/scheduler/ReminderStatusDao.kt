package scheduler

import org.cyvetro.app.data.ChktDatabase_Impl

/** What ChktDatabase.reminderDao() returns: the reminders DAO. */
class ReminderStatusDao(database: ChktDatabase_Impl) : app.reminder.scheduler.ReminderDao(database)
