package reminders

import java.time.ZonedDateTime

/**
 * A reminder as the voice widget heard it (RecordActivity.parseReminder): what to remember, when,
 * and how it repeats. It is a draft, not the stored reminder; recording.ReminderSaver turns it
 * into one.
 */
data class Reminder(val note: String, val at: ZonedDateTime, val repeat: Repeat)
