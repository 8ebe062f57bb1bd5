/*
 * Turns a stored repeat-rule string into a RepeatRule. The text is split at the first colon into a
 * type and a parameter, both upper-cased, so case does not matter. Each type checks its parameter,
 * and a malformed one falls back to Manual instead of throwing. For example, "weekly: mon, wed"
 * gives Weekly with Monday and Wednesday, while "monthly:0" gives Manual.
 */
package parser

import schedule.RepeatRule
import schedule.Daily
import schedule.Every
import schedule.EveryYears
import schedule.Manual
import schedule.Monthly
import schedule.Weekly
import schedule.Yearly
import java.time.DayOfWeek
import java.time.Duration
import java.time.MonthDay

/** Reads the repeat-rule text that RepeatRule.id() writes; anything it does not know is Manual. */
object ScheduleParser {
    /**
     * Maps three-letter upper-case day names to days; parameters are cut to three letters, so
     * "MONDAY" matches "MON" too.
     */
    private val days = DayOfWeek.entries.associateBy { it.name.take(3) }

    @JvmStatic
    fun parseSchedule(text: String): RepeatRule {
        val rule = text.trim()
        val type = rule.substringBefore(':').uppercase()
        val param = rule.substringAfter(':', "").trim().uppercase()
        return when (type) {
            "DAILY" -> Daily.instance
            "WEEKLY" -> param.split(',').mapNotNull { days[it.trim().take(3)] }.toSet()
                .let { if (it.isEmpty()) Manual.instance else Weekly(it) }
            "MONTHLY" -> if (param == "LAST") Monthly(31, true)
            else param.toIntOrNull()?.takeIf { it in 1..31 }?.let { Monthly(it, false) } ?: Manual.instance
            "YEARLY" -> runCatching { MonthDay.parse("--$param") }.getOrNull()?.let { Yearly(it) } ?: Manual.instance
            "EVERY" -> {
                // All but the last character is the count, and the last character is the unit:
                // "90M" is 90 minutes and "2W" is 14 days. A count of 0 or less, or an empty
                // parameter, returns Manual here, before last() is reached.
                val count = param.dropLast(1).toLongOrNull()?.takeIf { it > 0 } ?: return Manual.instance
                when (param.last()) {
                    'M' -> Every(Duration.ofMinutes(count))
                    'H' -> Every(Duration.ofHours(count))
                    'D' -> Every(Duration.ofDays(count))
                    'W' -> Every(Duration.ofDays(7 * count))
                    'Y' -> EveryYears(count.toInt())
                    else -> Manual.instance
                }
            }
            else -> Manual.instance
        }
    }
}
