/*
 * Checks ScheduleParser's repeat rules without Android: each rule text parses to a schedule, and
 * nextOccurrence gives the first time after now that keeps the original time of day. Days past a
 * month's end fall on its last day, and empty or unknown rules give no next time or parse to
 * Manual. All times are local to one fixed zone, so results don't depend on the machine running
 * the test.
 */
package schedule

import parser.ScheduleParser
import java.time.ZoneId
import java.time.ZonedDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class RepeatRulesTest {
    private val zone = ZoneId.of("Europe/Berlin")
    private fun at(text: String) = ZonedDateTime.of(java.time.LocalDateTime.parse(text), zone)
    /**
     * Returns the next occurrence as local date-time text, or null when the rule gives none.
     */
    private fun next(rule: String, due: String, now: String) =
        ScheduleParser.parseSchedule(rule).nextOccurrence(at(due), at(now))?.toLocalDateTime()?.toString()

    @Test
    fun nextOccurrenceFollowsEachRule() {
        assertEquals("2026-03-04T09:00", next("DAILY", "2026-03-01T09:00", "2026-03-03T10:00"))
        assertEquals("2026-03-06T08:30", next("WEEKLY:MON,FRI", "2026-03-02T08:30", "2026-03-02T09:00"))
        // A last-day rule and a day-31 rule both land on the last day of a shorter month.
        assertEquals("2026-02-28T07:00", next("MONTHLY:LAST", "2026-01-31T07:00", "2026-02-01T00:00"))
        assertEquals("2026-02-28T07:00", next("MONTHLY:31", "2026-01-31T07:00", "2026-02-01T00:00"))
        assertEquals("2027-02-28T12:00", next("YEARLY:02-29", "2024-02-29T12:00", "2026-03-01T00:00"))
        // Every 3 hours from 06:00 steps through 09:00, 12:00 and 15:00; 15:00 is the first of
        // these after 13:00.
        assertEquals("2026-03-01T15:00", next("EVERY:3h", "2026-03-01T06:00", "2026-03-01T13:00"))
        assertEquals("2028-05-01T10:00", next("EVERY:2y", "2026-05-01T10:00", "2026-06-01T00:00"))
        // An empty rule and a weekly rule with no days both give no next occurrence.
        assertNull(next("", "2026-03-01T09:00", "2026-03-02T09:00"))
        assertNull(next("WEEKLY:", "2026-03-01T09:00", "2026-03-02T09:00"))
    }

    @Test
    fun ruleTextRoundTrips() {
        for (text in listOf("", "DAILY", "WEEKLY:MON,FRI", "MONTHLY:15", "MONTHLY:LAST", "YEARLY:03-05", "EVERY:90m", "EVERY:2w", "EVERY:3y")) {
            // id() must write the rule back exactly as it was parsed.
            assertEquals(text, ScheduleParser.parseSchedule(text).id())
        }
        // An unknown rule name falls back to the manual schedule.
        assertEquals(Manual.instance, ScheduleParser.parseSchedule("FORTNIGHTLY"))
    }
}
