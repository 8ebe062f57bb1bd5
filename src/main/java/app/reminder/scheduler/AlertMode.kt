package app.reminder.scheduler

/** How a reminder alerts; stored by name in `reminders.alertMode`. */
enum class AlertMode { NOTIFY_AND_SPEAK, SPEAK_ONLY, NOTIFY_ONLY }
