/*
 * Imports events from a CalDAV server as local reminders and returns a one-line summary for the
 * user. invoke lists the server's event hrefs with their etags. It skips hrefs whose stored etag
 * still matches, and fetches the rest, turning each body into an Event through parseProperties and
 * then buildEvent. Each event is added or updated through the rescheduler, and local "dav:"
 * reminders whose key is no longer live are cancelled. Outgoing events are then pushed with
 * RemoteCalendarSync, and the href-to-etag map is saved as JSON in the settings store.
 */
package app.calendar.sync

import app.chime.SettingsEditor
import bridge.PhoneCalendarBridge
import app.reminder.scheduler.AlertMode
import app.reminder.scheduler.Reminder
import app.reminder.scheduler.ReminderRescheduler
import app.reminder.scheduler.SetDavStateAction
import app.reminder.scheduler.SettingsStore
import app.util.CalendarUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import org.json.JSONObject
import app.util.AppUtils
import schedule.ChangeSummary
import java.time.ZonedDateTime
import java.util.Locale

class CalendarSync(
    private val rescheduler: ReminderRescheduler,
) {
    /**
     * Returns an empty string when no server is configured, and a message instead of throwing when
     * listing fails with CalendarServerException.
     */
    suspend operator fun invoke(scope: CoroutineScope): String {
        val dav = rescheduler.store.davConfig.first()
        if (!dav.isConfigured()) return ""
        val refs = try {
            CalendarUtils.fetchCalendarHrefs(dav.url, dav.username, dav.password)
        } catch (e: CalendarServerException) {
            return "Calendar server: ${e.message}"
        }
        // syncMap maps "dav:"+href to the last etag handled; a blank or unparsable stored state
        // starts an empty map, so every event is fetched again.
        val syncMap = runCatching {
            JSONObject(
                rescheduler.store.davState.first()
                    .takeIf { it.isNotBlank() } ?: "{}",
            )
        }.getOrElse { JSONObject() }

        // The filter keeps soft-deleted reminders (deletedAt set), so they can be matched by key
        // and recreated.
        val existing = rescheduler.database.reminderDao().getAll()
            .filter { it.calendarLink.startsWith("dav:") }
        val existingByKey = existing.associateBy { it.calendarLink }
        val liveKeys = mutableSetOf<String>()
        var added = 0
        var updated = 0
        var cancelledEvents = 0

        for (ref in refs) {
            // With no '/', the whole href is the file name. "chkt-" files are never marked live,
            // so a local reminder keyed to one is cancelled below.
            val fileName = ref.href.substringAfterLast('/', ref.href)
            if (fileName.startsWith("chkt-")) continue
            val key = "dav:${ref.href}"
            liveKeys += key
            // The check is also true when no local reminder exists, so an href whose etag was
            // recorded, e.g. an expired one-off, is not fetched again.
            if (syncMap.optString(key, "") == ref.etag &&
                existingByKey[key]?.deletedAt == null
            ) {
                continue
            }
            // A failed fetch skips the event but leaves its key live and its etag unrecorded, so
            // it is retried on the next run.
            val body = runCatching {
                CalendarUtils.fetchEventBody(dav.url, ref.href, dav.username, dav.password)
            }.getOrNull() ?: continue
            val props = parseProperties(body)
            val event = buildEvent(props)
            // A cancelled event is no longer live, so its local reminder is cancelled below.
            if (event?.cancelled == true) liveKeys -= key
            // Unparsable, cancelled and all-day events get no etag recorded, so they are fetched
            // again on every run.
            if (event != null && !event.cancelled && !event.allDay) {
                val rule = RepeatRules.describe(event.rrule, event.startMillis)
                val next = AppUtils.nextRepeatTime(event.startMillis, rule, ZonedDateTime.now())
                // One-off events that are already over are only recorded, not imported
                val expired = rule.isBlank() &&
                    event.startMillis + event.durationMinutes * 60_000L < System.currentTimeMillis()
                // An expired one-off with an existing reminder keeps its key live, so that
                // reminder is not cancelled.
                if (!expired) {
                    val existingReminder = existingByKey[key]
                    // A soft-deleted match gets a freshly built Reminder rather than a copy of the
                    // deleted one.
                    if (existingReminder == null || existingReminder.deletedAt != null) {
                        rescheduler.updateNextOccurrence(
                            Reminder(
                                title = event.title,
                                notes = event.notes,
                                dueAt = next,
                                durationMinutes = event.durationMinutes,
                                repeatRule = rule,
                                alertMode = AlertMode.NOTIFY_AND_SPEAK,
                                calendarLink = key,
                            ),
                        )
                        added++
                    } else {
                        val recurring = rule.isNotBlank()
                        // For recurring events, matchesTime also gets the next occurrence, so a
                        // stored start that has moved to a later occurrence is not treated as a
                        // change.
                        val unchanged = existingReminder.title == event.title &&
                            existingReminder.notes == event.notes &&
                            existingReminder.repeatRule == rule &&
                            ChangeSummary.matchesTime(
                                existingReminder.dueAt,
                                event.startMillis,
                                next,
                                recurring,
                            )
                        // durationMinutes is not part of the comparison, so a change only in
                        // duration leaves the reminder as it is.
                        if (!unchanged) {
                            // copy keeps the existing reminder's id, alert mode and other fields,
                            // and replaces only the event-derived ones.
                            rescheduler.updateNextOccurrence(
                                existingReminder.copy(
                                    title = event.title,
                                    notes = event.notes,
                                    dueAt = next,
                                    durationMinutes = event.durationMinutes,
                                    repeatRule = rule,
                                ),
                            )
                            updated++
                        }
                    }
                }
                // Reached for every timed, non-cancelled event that parsed, whether it was added,
                // changed, unchanged or expired.
                syncMap.put(key, ref.etag)
            }
        }

        // Counts only non-deleted reminders, so a server that is empty while every dav reminder is
        // already deleted does not trigger the guard.
        val stillActive = existing.count { it.deletedAt == null }
        // An empty server answer never wipes reminders that are still active
        val serverEmptyGuard = refs.isEmpty() && stillActive > 0
        if (!serverEmptyGuard) {
            // Cancels every non-deleted dav reminder whose key was not marked live: events gone
            // from the server, cancelled events and "chkt-" files. Each one's etag entry is
            // dropped.
            for (old in existing) {
                if (!old.calendarLink.startsWith("dav:")) continue
                if (old.deletedAt != null || old.calendarLink in liveKeys) continue
                rescheduler.cancelReminder(old.id)
                syncMap.remove(old.calendarLink)
                cancelledEvents++
            }
        }

        // Runs after the import, so the present set holds every href the server listed, including
        // skipped ones. The returned count feeds the summary.
        val outgoingSent = RemoteCalendarSync.syncEvents(
            cfg = dav,
            rescheduler = rescheduler,
            present = refs.map { it.href }.toSet(),
            reminderOnly = rescheduler.store.calendarConfig.first().taggedOnly,
        )
        // The map is saved even when the guard stopped the removals.
        SettingsEditor.edit(SettingsStore.getStore(rescheduler.store.context), SetDavStateAction(syncMap.toString(), null))
        if (serverEmptyGuard) {
            return "Calendar server: the calendar came back empty, so nothing was removed. Your $stillActive reminders from it are untouched."
        }
        // For example, 2 added, 1 changed, 0 gone and 3 sent gives "Calendar server: 2 new, 1
        // changed, 0 gone, 3 sent."
        val suffix = if (outgoingSent > 0) ", $outgoingSent sent." else "."
        return "Calendar server: $added new, $updated changed, $cancelledEvents gone$suffix"
    }

    // Reads the properties of the first VEVENT as name -> (parameters, value)
    private fun parseProperties(body: String): Map<String, Pair<Map<String, String>, String>> {
        // LinkedHashMap with putIfAbsent keeps the first occurrence of each property name.
        val props = LinkedHashMap<String, Pair<Map<String, String>, String>>()
        val unfolded = ArrayList<String>()
        for (line in body.replace("\r\n", "\n").replace("\r", "\n").split("\n")) {
            // Lines starting with a space or tab continue the previous line
            if (!line.startsWith(" ") && !line.startsWith("\t") || unfolded.isEmpty()) {
                unfolded.add(line)
            } else {
                unfolded[unfolded.size - 1] = unfolded.last() + line.substring(1)
            }
        }
        var inEvent = false
        // Depth of components nested in the VEVENT, such as VALARM, whose properties are not the event's.
        var nested = 0
        for (line in unfolded.filter { it.isNotBlank() }) {
            val upper = line.trim().uppercase(Locale.ROOT)
            if (upper == "BEGIN:VEVENT") {
                inEvent = true
                continue
            }
            // Parsing stops at the first END:VEVENT, so later events in the same body are ignored.
            if (upper == "END:VEVENT") break
            // BEGIN:VALARM raises the depth and its END lowers it. Lines between them, the BEGIN
            // included, are skipped.
            if (inEvent && upper.startsWith("BEGIN:")) nested++
            if (inEvent && nested > 0) {
                if (upper.startsWith("END:")) nested--
                continue
            }
            if (inEvent) {
                // Splits at the first colon, e.g. "DTSTART;TZID=X:value" gives the name DTSTART,
                // params {TZID=X} and the value "value".
                val nameAndParams = line.substringBefore(':')
                val value = line.substringAfter(':', "")
                val parts = nameAndParams.split(';')
                // A parameter without '=' maps to an empty string, and an empty parameter name is
                // dropped.
                val params = parts.drop(1).mapNotNull { part ->
                    val paramName = part.substringBefore('=').trim().uppercase(Locale.ROOT)
                    if (paramName.isNotEmpty()) {
                        paramName to part.substringAfter('=', "").trim().trim('"')
                    } else {
                        null
                    }
                }.toMap()
                val name = parts.first().trim().uppercase(Locale.ROOT)
                if (name.isNotEmpty()) {
                    props.putIfAbsent(name, params to value)
                }
            }
        }
        return props
    }

    /**
     * Returns null when DTSTART is missing or unparsable, or when SUMMARY is blank after
     * unescaping.
     */
    private fun buildEvent(props: Map<String, Pair<Map<String, String>, String>>): Event? {
        val title = props["SUMMARY"]?.second?.let { IcalUtil.unescape(it).trim() }.orEmpty()
        val startProp = props["DTSTART"] ?: return null
        val start = IcalUtil.parseDateValue(startProp.second, startProp.first) ?: return null
        val startMillis = start.first as Long
        val allDay = start.second as Boolean
        if (title.isBlank()) return null
        val durationProp = props["DURATION"]?.second
        // DURATION wins. Only when it yields 0 is DTEND used, and only for timed events ending
        // after the start, e.g. a start at 09:00 and an end at 10:30 give 90. All-day events keep
        // 0.
        var durationMinutes = if (durationProp != null) PhoneCalendarBridge.durationMinutes(durationProp) else 0
        if (durationMinutes == 0) {
            props["DTEND"]?.let { endProp ->
                val end = IcalUtil.parseDateValue(endProp.second, endProp.first)
                val endMillis = end?.first as Long?
                if (endMillis != null && endMillis > startMillis && !allDay) {
                    durationMinutes = ((endMillis - startMillis) / 60_000L).toInt()
                }
            }
        }
        // Arguments in order: UID, title, description, start, duration, all-day flag, RRULE, and
        // whether STATUS is CANCELLED in any letter case.
        return Event(
            props["UID"]?.second?.trim().orEmpty(),
            title,
            props["DESCRIPTION"]?.second?.let { IcalUtil.unescape(it).trim() }.orEmpty(),
            startMillis,
            durationMinutes,
            allDay,
            props["RRULE"]?.second?.trim().orEmpty(),
            props["STATUS"]?.second?.trim()?.uppercase(Locale.ROOT) == "CANCELLED",
        )
    }
}
