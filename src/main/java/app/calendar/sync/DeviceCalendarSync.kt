/*
 * Keeps stored reminders and the device calendar provider in step. syncEvents reads events from
 * the watched calendars in a window around now and moves timings written in titles into the
 * events. It then matches each event to a reminder by key and adds, updates or leaves it, deletes
 * imports whose event vanished, and finally calls writeOwnEvents to push reminders into the write
 * calendar. The link stored on each reminder ties the two sides together: "calendarId:eventId"
 * marks an import and "own:calendarId:eventId" an event this code wrote. syncAndReport runs this
 * pass and the server pass and joins their messages.
 */
package app.calendar.sync

import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.provider.CalendarContract
import androidx.core.content.ContextCompat
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import bridge.PhoneCalendarBridge
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import org.cyvetro.app.calendar.CalendarWorker
import app.util.AppUtils
import app.reminder.scheduler.AlertMode
import app.reminder.scheduler.CalendarConfig
import app.reminder.scheduler.Reminder
import app.reminder.scheduler.ReminderRescheduler
import db.ReminderTags
import schedule.TravelHeaderCodec
import schedule.ChangeSummary
import app.reminder.scheduler.copy
import app.reminder.scheduler.saveCalendarConfig
import timing.TitleSplit
import timing.TitleTiming
import java.time.ZonedDateTime
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * Bidirectional calendar sync.
 *
 * ## Reading (calendar → CHKT)
 * Every 15 minutes the worker scans the opted-in calendars and turns events
 * into reminders. Events linked to reminders CHKT wrote itself are left alone.
 *
 * ## Writing (CHKT → phone calendar)
 * When a calendar is chosen for writing, active reminders are written into it
 * as CHKT's own events.
 */
object DeviceCalendarSync {

    /**
     * Runs with an empty Constraints set, so the job has no network, battery or idle requirement.
     */
    @JvmStatic
    fun schedule(context: Context) {
        // 15 minutes is the shortest interval WorkManager allows for periodic work.
        val request = PeriodicWorkRequestBuilder<CalendarWorker>(15, TimeUnit.MINUTES)
            .setConstraints(Constraints.Builder().build())
            .build()
        // A unique name with UPDATE means repeated calls replace the one scheduled job instead of
        // adding more.
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(
            "chkt-calendar-sync",
            ExistingPeriodicWorkPolicy.UPDATE,
            request
        )
    }

    /** The event's timing: from a checkpoint in its description, else its plain duration. */
    @JvmStatic
    fun timingOf(event: EventInfo): EventTiming {
        // Without a checkpoint, the whole event is the reminder, with no lead or trail.
        val checkpoint = TravelHeaderCodec.parse(event.description)
            ?: return EventTiming(event.durationMinutes, 0, 0, event.description)
        // For an event written by applyTitleTiming or writeOwnEvents, the event spans lead +
        // length + trail, so length here is only the middle part. For example, a 45-minute event
        // with a checkpoint of 10 and 5 gives length 30.
        return EventTiming(
            checkpoint.length,
            checkpoint.there,
            checkpoint.back,
            checkpoint.notes
        )
    }

    /**
     * Writes active reminders into the calendar chosen for writing and removes
     * the events of reminders that no longer qualify. Returns how many events changed.
     */
    suspend fun writeOwnEvents(context: Context, reminders: ReminderRescheduler, config: CalendarConfig): Int {
        // With no write calendar chosen, nothing is touched and 0 is returned.
        val calendarId = config.writeTo ?: return 0
        // Without the write permission, no reminder is changed either, not even stale links.
        if (ContextCompat.checkSelfPermission(context, "android.permission.WRITE_CALENDAR") !=
            PackageManager.PERMISSION_GRANTED
        ) return 0

        var written = 0
        // deletedAt and enabled are checked below, so reminders that are not active are handled
        // here as well.
        for (reminder in reminders.database.reminderDao().getAll()) {
            var link = reminder.calendarLink
            // A reminder imported from the write calendar, while that calendar isn't read, becomes CHKT's own.
            if (config.adopts(link)) {
                // For example, with writeTo 5, the link "5:42" becomes "own:5:42", so event 42 is
                // kept as the app's own instead of being written a second time.
                link = "own:$link"
                reminders.save(reminder.copy(calendarLink = link))
            }
            // Reminders imported from read calendars are never written back.
            if (link.isNotBlank() && !link.startsWith("own:")) continue

            // A reminder qualifies when it passes the optional "cal" tag filter, is not deleted,
            // is enabled and has a due time. Any other reminder has its event removed below.
            val wanted = (!config.taggedOnly || "cal" in ReminderTags.tagsOf(reminder)) &&
                reminder.deletedAt == null && reminder.enabled && reminder.dueAt != null
            // For example, "own:5:42" gives 42. A blank link gives null, which means no event yet.
            val eventId = link.removePrefix("own:").substringAfter(':', "").toLongOrNull()

            if (!wanted) {
                if (eventId != null) {
                    PhoneCalendarBridge.deleteEvent(context, eventId)
                    // Done reminders keep their link.
                    if (reminder.deletedAt == null) reminders.save(reminder.copy(calendarLink = ""))
                    written++
                }
                continue
            }

            // A blank result makes insertEvent store a one-off event with an end time instead of a
            // recurring one.
            val rrule = RepeatRules.toRRule(reminder.repeatRule)
            if (eventId == null) {
                val lead = reminder.travelThereMinutes
                val trail = reminder.travelBackMinutes
                var description = reminder.notes
                // Lead and trail go into the description only when there are any, so a plain
                // reminder's event has just its notes as the description.
                if (lead + trail > 0) {
                    description = TravelHeaderCodec.encode(lead, trail, reminder.durationMinutes, description)
                }
                // The event starts at the reminder time and lasts lead + duration + trail minutes,
                // for example 10 + 30 + 5 = 45.
                val newId = insertEvent(
                    context,
                    calendarId,
                    reminder.title,
                    description,
                    reminder.dueAt!!,
                    lead + reminder.durationMinutes + trail,
                    rrule
                )
                // When the insert fails, the link stays blank and the insert is tried again on the
                // next run.
                if (newId != null) {
                    // Links take the form own:calendarId:eventId, which is the form the event id
                    // parse above reads back on later runs.
                    reminders.save(reminder.copy(calendarLink = "own:$calendarId:$newId"))
                    written++
                }
            } else if (!PhoneCalendarBridge.eventExists(context, eventId)) {
                // The user deleted CHKT's event from the calendar, so the reminder is deleted too.
                reminders.delete(reminder.id)
                written++
            }
        }
        // The count covers inserted events, removed events and reminders deleted with their event.
        // syncEvents uses it for the tail of its message.
        return written
    }

    /** Whether [link] is an import from the calendar written to while that calendar isn't read. */
    private fun CalendarConfig.adopts(link: String) = writeTo != null && writeTo !in watched && link.startsWith("$writeTo:")

    /**
     * Deletes the events CHKT wrote (links with the "own:" prefix), unlinks
     * the reminders of those deleted and turns writing off.
     */
    suspend fun removeOwnEvents(context: Context, reminders: ReminderRescheduler): String {
        // The config is read first so that the final save changes only writeTo and keeps every
        // other setting.
        val config = reminders.store.calendarConfig.first()
        if (ContextCompat.checkSelfPermission(context, "android.permission.WRITE_CALENDAR") !=
            PackageManager.PERMISSION_GRANTED
        ) return "CHKT can't write to your calendars."

        var deleted = 0
        var kept = 0
        for (reminder in reminders.database.reminderDao().getAll()) {
            if (!reminder.calendarLink.startsWith("own:")) continue
            // Links with no numeric event id are skipped and keep their link.
            val eventId = reminder.calendarLink.removePrefix("own:").substringAfter(':', "").toLongOrNull() ?: continue
            val gone = PhoneCalendarBridge.deleteEvent(context, eventId)
            if (gone) deleted++ else kept++
            // An event that wouldn't delete and is still there keeps its link, so it is not read
            // back as a new event.
            val unlink = gone || !PhoneCalendarBridge.eventExists(context, eventId)
            // A deleted reminder is never saved again here, even when its event is gone.
            if (unlink && reminder.deletedAt == null) reminders.save(reminder.copy(calendarLink = ""))
        }
        // Writing is turned off even when some deletes failed.
        reminders.store.saveCalendarConfig(config.copy(writeTo = null))
        // For example, 3 deleted and 1 failing give "Removed 3, 1 wouldn't delete." The message
        // saying writing is off appears only when nothing failed.
        return if (kept > 0) "Removed $deleted, $kept wouldn't delete."
        else "Removed $deleted from the calendar. Writing is now off."
    }

    /**
     * Phone-calendar sync and calendar-server sync, reported as one line.
     * A failing part reports its error instead of a count.
     */
    suspend fun syncAndReport(context: Context): String {
        // One rescheduler over the application context is shared by both parts.
        val reminders = ReminderRescheduler(context.applicationContext)
        // Each part fails on its own, so an error in one still lets the other report.
        val phone = runCatching { syncEvents(context, reminders) }
            .getOrElse { "Phone calendars: ${it.javaClass.simpleName}." }
        // The server part runs on the IO dispatcher. A phone error reports only the exception's
        // class name, while a server error prefers the exception's message.
        val server = runCatching { withContext(Dispatchers.IO) { CalendarSync(reminders)(this) } }
            .getOrElse { "Calendar server: ${it.message ?: it.javaClass.simpleName}." }

        // Blank parts are dropped, for example the empty result when reading is off.
        return listOf(phone, server).filterNot { it.isBlank() }.joinToString("  ")
    }

    /** Worker entry point: events → reminders, and (if enabled) reminders → events. */
    suspend fun syncEvents(context: Context, reminders: ReminderRescheduler): String {
        // Read once, so the same config drives reading, the scope checks and the final write.
        val config = reminders.store.calendarConfig.first()
        // With reading off, reminders still go to a calendar chosen for writing.
        if (!config.enabled) {
            // The write count is dropped, and the blank return keeps the phone part out of
            // syncAndReport's line.
            writeOwnEvents(context, reminders, config)
            return ""
        }
        if (ContextCompat.checkSelfPermission(context, "android.permission.READ_CALENDAR") !=
            PackageManager.PERMISSION_GRANTED
        ) return "CHKT needs permission to read your calendars."

        val now = System.currentTimeMillis()
        // Recurring events are read whatever their first start, because the selection also accepts
        // any row with an rrule.
        val from = now - 6 * HOUR
        // For example, at noon, one-off events starting from 6:00 today up to 400 days ahead are
        // returned.
        val to = now + 400 * DAY

        // readEvents gives an empty list when no calendar is watched or the permission is missing.
        val events = readEvents(context, config.watched, from, to)
        // Read before any save in this run, so the deletion pass below works on this snapshot.
        val stored = reminders.database.reminderDao().getAll()
        // Keys drop the "own:" prefix so that an event CHKT wrote, when found in a read calendar,
        // matches its reminder and is left alone rather than imported a second time. If two
        // reminders share a link, the later one wins.
        val byLink = stored.filter { it.calendarLink.isNotBlank() }.associateBy { it.calendarLink.removePrefix("own:") }
        // The prep minutes given to reminders that gain a lead time.
        val defaultPrep = reminders.store.defaultAheadMinutes.first()

        var imported = 0
        var updated = 0
        var removed = 0

        for (found in events) {
            // A failed title update skips the event for this run only. Its key is still in the
            // seen set, so its reminder is not deleted below.
            val event = applyTitleTiming(context, found) ?: continue
            val timing = timingOf(event)
            // The same calendarId:eventId form as stored import links, so it matches the keys of
            // byLink and of seen.
            val key = "${event.calendarId}:${event.eventId}"
            // Converted into the form kept in repeatRule, so it can be compared with the resident
            // reminder's rule below.
            val rrule = RepeatRules.describe(event.rrule, event.startMillis)
            // next becomes the reminder's due time. For a one-off event it is also tested against
            // the end: if next is 40 minutes ago and the duration is 30, the event has ended and
            // is skipped.
            val next = AppUtils.nextRepeatTime(event.startMillis, rrule, ZonedDateTime.now())
            // One-off events that have already ended are not imported.
            if (rrule.isBlank() && event.durationMinutes * MINUTE + next < now) continue

            val resident = byLink[key]
            val action = when {
                resident == null -> SyncAction.ADD
                // A deleted reminder still holds its key, which stops the event from being
                // imported again.
                resident.deletedAt != null -> SyncAction.LEAVE
                resident.calendarLink.startsWith("own:") -> SyncAction.LEAVE
                else -> {
                    if (resident.title == event.title && resident.notes == timing.notes &&
                        resident.repeatRule == rrule && resident.travelThereMinutes == timing.there &&
                        resident.travelBackMinutes == timing.back
                    ) {
                        // Time is compared only when everything else matches. Any other difference
                        // already forces an update.
                        if (!ChangeSummary.matchesTime(resident.dueAt, event.startMillis, next, rrule.isNotBlank())) SyncAction.UPDATE
                        else SyncAction.LEAVE
                    } else {
                        SyncAction.UPDATE
                    }
                }
            }

            if (action == SyncAction.ADD) {
                val lead = timing.there
                // New imports get the fixed alert settings below rather than user choices. Only
                // the prep time comes from settings, and only when the event has a lead.
                reminders.save(
                    Reminder(
                        title = event.title,
                        notes = timing.notes,
                        dueAt = next,
                        durationMinutes = timing.length,
                        repeatRule = rrule,
                        alertMode = AlertMode.NOTIFY_AND_SPEAK,
                        nagIntervalMinutes = 5,
                        nagStopAfterMinutes = 60,
                        calendarLink = key,
                        travelThereMinutes = lead,
                        travelBackMinutes = timing.back,
                        aheadMinutes = if (lead > 0) defaultPrep else 0
                    )
                )
                imported++
                continue
            }
            if (action == SyncAction.UPDATE && resident != null) {
                val lead = timing.there
                // For example, a resident with lead 10 and prep 15 keeps 15, while one whose lead
                // was 0 gets defaultPrep.
                val prep = if (lead > 0) {
                    // The reminder's own prep time is kept only if it already had lead minutes.
                    // Otherwise the default is used.
                    resident.aheadMinutes.takeIf { resident.travelThereMinutes > 0 } ?: defaultPrep
                } else {
                    // With no lead, the prep is 0, the same as an add would set.
                    0
                }
                // The fired mark is cleared so the changed reminder alerts again.
                reminders.save(
                    resident.copy(
                        title = event.title,
                        notes = timing.notes,
                        dueAt = next,
                        durationMinutes = timing.length,
                        repeatRule = rrule,
                        nagStartedAt = null,
                        travelThereMinutes = lead,
                        travelBackMinutes = timing.back,
                        aheadMinutes = prep
                    )
                )
                // The copy keeps the reminder's id, alert settings and enabled state. Only the
                // fields taken from the calendar are replaced.
                updated++
            }
        }

        // Imported reminders whose event is no longer in a read calendar are deleted.
        val seen = events.map { "${it.calendarId}:${it.eventId}" }.toSet()
        // The snapshot was taken before this run's saves, so reminders imported above are not in
        // it and can't be removed here.
        for (existing in stored) {
            val key = existing.calendarLink
            // A blank link marks a local reminder, and deleted reminders are left as they are.
            if (key.isBlank() || existing.deletedAt != null) continue
            // Links to events CHKT wrote, or to the calendar server's events, are not this check's.
            if (key.startsWith("own:") || key.startsWith("dav:")) continue
            // Other links whose calendar part is not a number, or whose calendar is no longer
            // read, count as out of scope and are deleted. When no calendars are read, this
            // removes every imported reminder that is not done, but for the write calendar's.
            val inScope = key.substringBefore(':').toLongOrNull() in config.watched
            // One that writeOwnEvents makes the app's own is left for it.
            if (config.adopts(key)) continue
            // Still in a watched calendar and returned this run, so it is kept.
            if (inScope && key in seen) continue
            if (inScope) {
                // A key with no colon falls back to the whole key; for example, "7" gives 7.
                val eventId = key.substringAfter(':', key).toLongOrNull()
                // A one-off event outside the query window (ended more than 6 hours ago, or over
                // 400 days ahead) is missing from the results but still exists, so its reminder is
                // kept.
                if (eventId != null && PhoneCalendarBridge.eventExists(context, eventId)) continue
            }
            // Reached for out-of-scope links, and for in-scope events that are missing from the
            // results and no longer exist.
            reminders.delete(existing.id)
            removed++
        }

        // The write pass runs last, with the same config, on the reminders as saved above.
        val written = writeOwnEvents(context, reminders, config)
        val tail = if (written > 0) ", $written written to the calendar." else "."
        // For example, 2 new, 1 changed, 0 gone and 3 written give "Checked: 2 new, 1 changed, 0
        // gone, 3 written to the calendar."
        return "Checked: $imported new, $updated changed, $removed gone$tail"
    }

    /**
     * Moves before/after minutes written in an event's title into the event
     * itself. Returns the event unchanged when there is nothing to move, and
     * null when the calendar update fails.
     */
    private fun applyTitleTiming(context: Context, event: EventInfo): EventInfo? {
        // Once a title timing is applied, the description holds a checkpoint. This guard stops the
        // start from being moved earlier again on every run.
        if (event.allDay || TravelHeaderCodec.parse(event.description) != null) return event

        val title = event.title
        // Only the first match in the title is used.
        val match = TitleTiming.pattern.find(title, 0)
        var split: TitleSplit? = null
        if (match != null) {
            // Text before the match becomes the new title, and anything after the match is
            // dropped.
            val prefix = title.substring(0, match.range.first).trim()
            // A timing with no title text before it is ignored, so the event never gets a blank
            // title.
            if (prefix.isNotEmpty()) {
                // groupValues[1] holds the before text and [2] the optional after text, which is
                // empty when that group did not match.
                val before = TitleTiming.parseMinutes(match.groupValues[1])
                val afterText = match.groupValues[2].takeIf { it.isNotEmpty() }
                // With no after value, the before value is used for both.
                val after = if (afterText != null) TitleTiming.parseMinutes(afterText) else before
                // When both values are zero there is nothing to move, and the event is returned
                // unchanged.
                if (before > 0 || after > 0) split = TitleSplit(before, after, prefix)
            }
        }
        if (split == null) return event

        val lead = split.beforeMinutes
        // For example, "before 10" and "after 5" on a 30-minute event move the start 10 minutes
        // earlier and make it 45 minutes long.
        val start = event.startMillis - lead * MINUTE
        val trail = split.afterMinutes
        // The checkpoint keeps the original duration, so timingOf later recovers 30 from the
        // 45-minute event.
        val description = TravelHeaderCodec.encode(lead, trail, event.durationMinutes, event.description)
        val minutes = lead + event.durationMinutes + trail
        // The calendar row is changed first. The copy returned mirrors exactly what was written,
        // so this run imports the new title and times.
        if (!updateEvent(context, event.eventId, split.title, description, start, minutes, event.rrule)) return null
        return EventInfo(event.eventId, event.calendarId, split.title, description, start, minutes, event.allDay, event.rrule)
    }

    private fun insertEvent(
        context: Context,
        calendarId: Long,
        title: String,
        description: String,
        start: Long,
        minutes: Int,
        rrule: String
    ): Long? {
        if (ContextCompat.checkSelfPermission(context, "android.permission.WRITE_CALENDAR") !=
            PackageManager.PERMISSION_GRANTED
        ) return null

        // Column names are the CalendarContract.Events names, and the event's zone is the device's
        // current default.
        val values = ContentValues()
        values.put("calendar_id", calendarId)
        values.put("title", title)
        values.put("description", description)
        values.put("dtstart", start)
        values.put("eventTimezone", TimeZone.getDefault().id)
        if (rrule.isNotBlank()) {
            values.put("rrule", rrule)
            // Recurring events are stored with a duration and no end time. Negative minutes are
            // clamped to 0.
            values.put("duration", "PT${maxOf(minutes, 0)}M")
        } else {
            // For example, 45 minutes puts dtend 2,700,000 ms after start.
            values.put("dtend", minutes * MINUTE + start)
        }
        // The new row id is the last path segment of the returned URI. A failed or throwing insert
        // gives null.
        return runCatching {
            context.contentResolver.insert(CalendarContract.Events.CONTENT_URI, values)
                ?.lastPathSegment
                ?.toLongOrNull()
        }.getOrNull()
    }

    private fun updateEvent(
        context: Context,
        eventId: Long,
        title: String,
        description: String,
        start: Long,
        minutes: Int,
        rrule: String
    ): Boolean {
        if (ContextCompat.checkSelfPermission(context, "android.permission.WRITE_CALENDAR") !=
            PackageManager.PERMISSION_GRANTED
        ) return false

        // Only the title, description, times and recurrence are set. calendar_id is not touched,
        // so the event stays in its calendar.
        val values = ContentValues()
        values.put("title", title)
        values.put("description", description)
        values.put("dtstart", start)
        values.put("eventTimezone", TimeZone.getDefault().id)
        if (rrule.isNotBlank()) {
            values.put("rrule", rrule)
            values.put("duration", "PT${maxOf(minutes, 0)}M")
            // The old end time is cleared when an event becomes recurring.
            values.putNull("dtend")
        } else {
            // The recurrence fields are cleared when an event becomes one-off.
            values.putNull("rrule")
            values.putNull("duration")
            values.put("dtend", minutes * MINUTE + start)
        }
        // The row is addressed by event id alone, and the calendar is not part of the URI.
        val uri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventId)
        // True only when at least one row changed. A missing event or a thrown exception gives
        // false, which makes applyTitleTiming return null.
        return runCatching { context.contentResolver.update(uri, values, null, null) > 0 }
            .getOrDefault(false)
    }

    private fun readEvents(
        context: Context,
        calendarIds: Set<Long>,
        from: Long,
        to: Long
    ): List<EventInfo> {
        if (ContextCompat.checkSelfPermission(context, "android.permission.READ_CALENDAR") !=
            PackageManager.PERMISSION_GRANTED
        ) return emptyList()
        // An empty set would produce "IN ()", which is not valid SQL, so no query is made.
        if (calendarIds.isEmpty()) return emptyList()

        // The column order here fixes the cursor indexes used below: 0 id, 1 calendar, 2 title, 3
        // description, 4 start, 5 end, 6 duration, 7 allDay, 8 rrule.
        val projection = arrayOf("_id", "calendar_id", "title", "description", "dtstart", "dtend", "duration", "allDay", "rrule", "deleted")
        // Calendar ids are numbers written straight into the SQL text, for example {3, 5} gives
        // "calendar_id IN (3,5)". The two times go in as bound arguments.
        val selection = "calendar_id IN (" + calendarIds.joinToString(",") +
            ") AND deleted = 0 AND ((dtstart >= ? AND dtstart <= ?) OR rrule IS NOT NULL)"
        val selectionArgs = arrayOf(from.toString(), to.toString())

        val results = mutableListOf<EventInfo>()
        // A null cursor leaves the list empty, and use closes the cursor even when a row throws.
        context.contentResolver.query(CalendarContract.Events.CONTENT_URI, projection, selection, selectionArgs, null)?.use { cursor ->
            while (cursor.moveToNext()) {
                val title = cursor.getString(2)?.trim() ?: ""
                val start = cursor.getLong(4)
                // Rows with a blank title or a non-positive start are skipped.
                if (title.isBlank() || start <= 0) continue
                // For example, an end 2,700,000 ms after the start gives 45 minutes. A null or
                // earlier end falls back to the duration column.
                val end = if (cursor.isNull(5)) null else cursor.getLong(5)
                // The end time is used only when it is after the start. Otherwise the duration
                // text is parsed, and 0 is used when neither is present.
                val duration = if (end != null && end > start) {
                    ((end - start) / MINUTE).toInt()
                } else {
                    cursor.getString(6)?.let { PhoneCalendarBridge.durationMinutes(it) } ?: 0
                }
                results.add(
                    EventInfo(
                        cursor.getLong(0),
                        cursor.getLong(1),
                        title,
                        cursor.getString(3)?.trim() ?: "",
                        start,
                        duration,
                        cursor.getInt(7) == 1,
                        cursor.getString(8)?.trim() ?: ""
                    )
                )
            }
        }
        return results
    }

    /**
     * All three are milliseconds: HOUR is 3,600,000 and DAY is 86,400,000.
     */
    private const val MINUTE = 60 * 1000L
    private const val HOUR = 60 * MINUTE
    private const val DAY = 24 * HOUR
}
