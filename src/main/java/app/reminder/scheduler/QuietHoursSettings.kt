/*
 * Tests whether a clock time falls in the quiet hours. An equal start and end means the range is
 * empty.
 */
package app.reminder.scheduler

import java.time.LocalTime

/** Quiet hours: from [start] to [end], in minutes after midnight; the range may wrap past midnight. */
data class QuietHoursSettings(
    @JvmField val start: Int = 1320,
    @JvmField val end: Int = 420,
    @JvmField val enabled: Boolean = false,
) {
    operator fun contains(time: LocalTime): Boolean {
        if (!enabled || start == end) return false
        val minute = time.hour * 60 + time.minute
        // With the defaults 1320 to 420 (22:00 to 07:00), 23:30 is 1410, which is at least 1320,
        // so it is inside; 07:00 is 420, which is not below 420, so it is outside.
        return if (start < end) minute in start until end else minute >= start || minute < end
    }
}
