package app.reminder.scheduler

/** What became of an alert, as `completion_log.action` records it. */
enum class ReminderAction { DONE, MISSED }
