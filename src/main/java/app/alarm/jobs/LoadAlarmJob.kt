/*
 * Fetches one reminder by key from the rescheduler's database; the result may be null.
 */
package app.alarm.jobs

import app.reminder.scheduler.ReminderRescheduler

internal suspend fun loadAlarm(rescheduler: ReminderRescheduler, key: String) = rescheduler.database.reminderDao().getById(key)
