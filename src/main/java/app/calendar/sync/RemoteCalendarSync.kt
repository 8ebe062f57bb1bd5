/*
 * Publishes reminders as iCalendar files to a calendar server and removes stale ones. Given the
 * hrefs already on the server, syncEvents first deletes this app's files whose reminder is gone or
 * no longer qualifies. It then uploads one file for each qualifying reminder that has none. Only
 * requests that report success are counted. isSyncable decides what qualifies for both passes.
 */
package app.calendar.sync

import app.calendar.sync.IcalUtil.escape
import app.calendar.sync.IcalUtil.localDateTimeFormat
import app.calendar.sync.IcalUtil.utcDateTimeFormat
import app.reminder.scheduler.Reminder
import app.reminder.scheduler.DavConfig
import app.reminder.scheduler.ReminderRescheduler
import app.util.CalendarUtils.Companion.deleteCalendarEvent
import app.util.CalendarUtils.Companion.putCalendarEvent
import db.ReminderTags
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId

object RemoteCalendarSync {
    /** Push missing chimes up, remove ours that no longer look right. */
    suspend fun syncEvents(
        cfg: DavConfig,
        rescheduler: ReminderRescheduler,
        present: Set<String>,
        reminderOnly: Boolean
    ): Int {
        // With publishing off nothing is deleted or uploaded.
        if (!cfg.publish) return 0
        // One read of all reminders serves both the delete pass and the upload pass.
        val chimes = rescheduler.database.reminderDao().getAll()
        val byId = chimes.associateBy { it.id }

        var changes = 0
        for (href in present) {
            // Only files named "chkt-<uid>.ics" belong to this app. Other hrefs are skipped.
            if (!href.substringAfterLast('/').let { it.startsWith("chkt-") && it.endsWith(".ics") }) continue
            // For example, ".../chkt-abc.ics" looks up uid "abc".
            val chime = byId[href.substringAfterLast('/').removePrefix("chkt-").removeSuffix(".ics")]
            // A remote file is removed when its chime is gone or no longer syncable. A failed or
            // throwing delete adds nothing to the count.
            if (chime == null || !chime.isSyncable(reminderOnly)) {
                runCatching { deleteCalendarEvent(cfg.url, href, cfg.username, cfg.password) }.getOrNull()?.let { if (it) changes++ }
            }
        }

        for (chime in chimes) {
            if (!chime.isSyncable(reminderOnly)) continue
            // start is in epoch milliseconds and is shown below in the device's zone.
            val start = chime.dueAt ?: continue
            val file = "chkt-${chime.id}.ics"
            // Files uploaded in this pass aren't in present, so each runs only once per call.
            if (present.any { it.endsWith(file) }) continue
            val rrule = RepeatRules.toRRule(chime.repeatRule)
            // No VTIMEZONE: DTSTART and DTEND are floating local times.
            val time = LocalDateTime.ofInstant(Instant.ofEpochMilli(start), ZoneId.systemDefault())
            val lines = mutableListOf(
                "BEGIN:VCALENDAR",
                "VERSION:2.0",
                "PRODID:-//Example Works//CHKT//EN",
                "CALSCALE:GREGORIAN",
                "BEGIN:VEVENT",
                "UID:${chime.id}",
                "DTSTAMP:" + Instant.now().atZone(ZoneId.of("UTC")).toLocalDateTime().format(utcDateTimeFormat),
                "SUMMARY:" + escape(chime.title),
                "DTSTART:" + time.format(localDateTimeFormat)
            )
            // duration is in minutes, so 30 gives a DTEND 30 minutes after DTSTART.
            if (chime.durationMinutes > 0) lines.add("DTEND:" + time.plusMinutes(chime.durationMinutes.toLong()).format(localDateTimeFormat))
            if (chime.notes.isNotBlank()) lines.add("DESCRIPTION:" + escape(chime.notes))
            if (rrule.isNotBlank()) lines.add("RRULE:$rrule")
            lines.add("END:VEVENT")
            lines.add("END:VCALENDAR")
            // Lines are joined with CRLF, and the file ends with one. For example, a 160-character
            // line becomes pieces of 74, 74 and 12 characters, and the last two each start with a
            // space.
            val ics = lines.joinToString("\r\n") { line ->
                // Long content lines are folded onto space-led continuation lines.
                line.chunked(74).joinToString("\r\n ")
            } + "\r\n"
            // Each successful upload adds one. A false result or an exception adds nothing, and
            // since the file is still absent, the next call tries again.
            runCatching { putCalendarEvent(cfg.url, file, ics, cfg.username, cfg.password) }.getOrNull()?.let { if (it) changes++ }
        }
        return changes
    }

    /**
     * Both passes use this test, so a reminder that stops qualifying has its file removed on the
     * next call.
     */
    fun Reminder.isSyncable(reminderOnly: Boolean): Boolean {
        // Chimes already tied to a calendar href, deleted, disabled or without a start are never
        // synced. reminderOnly also requires the "cal" channel.
        if (calendarLink.isNotBlank() || deletedAt != null || !enabled || dueAt == null) return false
        return !reminderOnly || ReminderTags.tagsOf(this).contains("cal")
    }
}
