/*
 * Turns a reminder's title and time into the strings an alert uses. format builds the short label
 * from given hour and minute values, and describe reads the reminder's snooze or due time in the
 * device's zone.
 */
package app.reminder.scheduler

import app.reminder.label.LabelVariant
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/** The texts an alert shows and speaks for a reminder's time. */
object AlertTimeTexts {
    /**
     * DateTimeFormatter is immutable, so one shared instance serves every call.
     */
    private val day = DateTimeFormatter.ofPattern("EEE d MMM, HH:mm")

    /** The time label, e.g. "Dentist, 09:30". */
    @JvmStatic
    fun format(title: String, variant: LabelVariant, hour: Int, minute: Int): String = when (variant) {
        // The %02d padding gives two-digit hours and minutes. For example, ("Dentist", MAIN, 9, 5)
        // gives "Dentist, 09:05".
        LabelVariant.MAIN -> "%s, %02d:%02d".format(title, hour, minute)
    }

    /** The alert's body line: when the reminder is (or was snoozed to) due, e.g. "Due Mon 2 Mar, 09:30". */
    @JvmStatic
    fun describe(reminder: Reminder): String {
        // The snooze time is used first, then the due time. When both are null the text is "No
        // date".
        val at = reminder.snoozedUntil ?: reminder.dueAt ?: return "No date"
        val time = Instant.ofEpochMilli(at).atZone(ZoneId.systemDefault())
        val prefix = if (reminder.snoozedUntil != null) "Snoozed until " else "Due "
        return prefix + time.format(day)
    }
}
