/*
 * Deletes from the configured calendar server each event whose href ends in a segment starting
 * with "chkt-", then saves the settings and returns a status message. It reads the config from the
 * rescheduler's store, lists the events, deletes them one at a time, and counts how many were
 * removed and how many were not.
 */
package app.calendar.sync

import app.chime.SettingsEditor
import app.reminder.scheduler.DavConfig
import app.reminder.scheduler.ReminderRescheduler
import app.reminder.scheduler.SaveDavSettingsAction
import app.reminder.scheduler.SettingsStore
import app.util.CalendarUtils.Companion.deleteCalendarEvent
import app.util.CalendarUtils.Companion.fetchCalendarHrefs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class CalendarCleanup(private val rescheduler: ReminderRescheduler) {
    suspend operator fun invoke(scope: CoroutineScope): String {
        val store = rescheduler.store
        val cfg = store.davConfig.first()
        if (!cfg.isConfigured()) return "No calendar server set up."
        val found = try {
            fetchCalendarHrefs(cfg.url, cfg.username, cfg.password)
        } catch (e: CalendarServerException) {
            return "Calendar server: ${e.message}"
        }
        var removed = 0
        var stuck = 0
        for (ev in found) {
            // Only the last path segment is tested, so "/cal/chkt-1.ics" matches but
            // "/chkt-x/a.ics" does not.
            if (!ev.href.substringAfterLast('/').startsWith("chkt-")) continue
            // Any exception becomes false, so the event counts as stuck and the loop goes on.
            val deleted = runCatching { deleteCalendarEvent(cfg.url, ev.href, cfg.username, cfg.password) }.getOrDefault(false)
            if (deleted) removed++ else stuck++
        }
        // Whatever happened, sending stops.
        SettingsEditor.edit(SettingsStore.getStore(store.context), SaveDavSettingsAction(DavConfig.copy(cfg, false), null))
        return if (stuck > 0) "Removed $removed, $stuck wouldn't delete."
        else "Removed $removed from the calendar. Writing is now off."
    }
}
