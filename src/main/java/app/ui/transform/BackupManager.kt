/*
 * Turns the reminder list from rescheduler.database.reminderDao().getAll() into text for a
 * document the user picked, and back. exportData wraps toJson's envelope (format tag, version,
 * reminders array) and exportMarkdown uses toMarkdown; both hand the text to write, which works on
 * the IO dispatcher and reports any failure as false. importData reads the document as UTF-8 and
 * parses it with fromJson, which reads back the keys toJson writes. Only after the whole file has
 * parsed does it pass each reminder to rescheduler.save.
 */
package app.ui.transform

import android.content.Context
import android.net.Uri
import app.reminder.scheduler.AlertMode
import app.reminder.scheduler.Reminder
import app.reminder.scheduler.ReminderRescheduler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The settings' backup section: a JSON export of every reminder (also what the daily backup
 * writes), a Markdown export to read, and the import of a JSON export. Files go through the
 * content resolver, to the document the user picked.
 */
object BackupManager {
    /**
     * Written as the format key and required by fromJson, so a file with any other format, or
     * none, makes importData return -1.
     */
    private const val FORMAT = "chkt-reminders"
    private const val VERSION = 1

    /** Writes every reminder, history included, as JSON to [uri]; false if it could not be written. */
    suspend fun exportData(context: Context, rescheduler: ReminderRescheduler, uri: Uri): Boolean {
        val reminders = rescheduler.database.reminderDao().getAll()
        return write(context, uri, toJson(reminders).toString(2))
    }

    /** Writes the reminders as a Markdown list (open ones, then the history); false if it could not be written. */
    suspend fun exportMarkdown(context: Context, rescheduler: ReminderRescheduler, uri: Uri): Boolean {
        val reminders = rescheduler.database.reminderDao().getAll()
        return write(context, uri, toMarkdown(reminders))
    }

    /**
     * Reads a JSON export from [uri] and saves each reminder in it (one with the same id is
     * replaced); gives the number saved, or -1 if the file is not such an export.
     */
    suspend fun importData(context: Context, rescheduler: ReminderRescheduler, uri: Uri): Int {
        // Reading and parsing share one try, so a missing stream, bad JSON, a wrong format, a
        // missing id or an unknown alertMode name all give -1 before anything is saved.
        val reminders = try {
            val text = withContext(Dispatchers.IO) {
                // The whole document is read into memory and decoded as UTF-8, the charset write
                // uses.
                context.contentResolver.openInputStream(uri)?.use { it.readBytes().toString(Charsets.UTF_8) }
            } ?: return -1
            fromJson(JSONObject(text))
        } catch (e: Exception) {
            return -1
        }
        // Saving sits outside the try: an exception from rescheduler.save propagates rather than
        // giving -1, and reminders saved before it stay saved.
        for (reminder in reminders) rescheduler.save(reminder)
        return reminders.size
    }

    /**
     * Null times are put as JSONObject.NULL because org.json drops a key put with plain null; the
     * key stays in the file and fromJson's isNull turns it back into null.
     */
    fun toJson(reminders: List<Reminder>): JSONObject {
        val items = JSONArray()
        for (r in reminders) {
            items.put(
                JSONObject()
                    .put("id", r.id).put("tags", r.tags).put("title", r.title).put("notes", r.notes)
                    .put("dueAt", r.dueAt ?: JSONObject.NULL).put("durationMinutes", r.durationMinutes)
                    .put("repeatRule", r.repeatRule).put("alertMode", r.alertMode.name)
                    .put("preTone", r.preTone).put("enabled", r.enabled).put("vibrate", r.vibrate)
                    .put("respectDnd", r.respectDnd).put("nagIntervalMinutes", r.nagIntervalMinutes)
                    .put("nagStopAfterMinutes", r.nagStopAfterMinutes).put("nagStartedAt", r.nagStartedAt ?: JSONObject.NULL)
                    .put("deleteAfterDismissed", r.deleteAfterDismissed).put("snoozedUntil", r.snoozedUntil ?: JSONObject.NULL)
                    .put("calendarLink", r.calendarLink).put("travelThereMinutes", r.travelThereMinutes)
                    .put("travelBackMinutes", r.travelBackMinutes).put("aheadMinutes", r.aheadMinutes)
                    .put("aheadAt", r.aheadAt ?: JSONObject.NULL).put("createdAt", r.createdAt)
                    .put("updatedAt", r.updatedAt).put("deletedAt", r.deletedAt ?: JSONObject.NULL),
            )
        }
        return JSONObject().put("format", FORMAT).put("version", VERSION).put("reminders", items)
    }

    /** The reminders of a JSON export; throws if [json] is not one. */
    fun fromJson(json: JSONObject): List<Reminder> {
        require(json.optString("format") == FORMAT) { "not a reminders export" }
        val items = json.getJSONArray("reminders")
        // A key missing from a reminder object takes the value of a fresh Reminder(); only id has
        // no fallback, and getString throws without it.
        val defaults = Reminder()
        return List(items.length()) { i ->
            val o = items.getJSONObject(i)
            // isNull is true for an absent key and for JSON null alike, so both give a null time.
            fun long(name: String): Long? = if (o.isNull(name)) null else o.getLong(name)
            Reminder(
                id = o.getString("id"),
                tags = o.optString("tags", defaults.tags),
                title = o.optString("title", defaults.title),
                notes = o.optString("notes", defaults.notes),
                dueAt = long("dueAt"),
                durationMinutes = o.optInt("durationMinutes", defaults.durationMinutes),
                repeatRule = o.optString("repeatRule", defaults.repeatRule),
                alertMode = AlertMode.valueOf(o.optString("alertMode", defaults.alertMode.name)),
                preTone = o.optBoolean("preTone", defaults.preTone),
                enabled = o.optBoolean("enabled", defaults.enabled),
                vibrate = o.optBoolean("vibrate", defaults.vibrate),
                respectDnd = o.optBoolean("respectDnd", defaults.respectDnd),
                nagIntervalMinutes = o.optInt("nagIntervalMinutes", defaults.nagIntervalMinutes),
                nagStopAfterMinutes = o.optInt("nagStopAfterMinutes", defaults.nagStopAfterMinutes),
                nagStartedAt = long("nagStartedAt"),
                deleteAfterDismissed = o.optBoolean("deleteAfterDismissed", defaults.deleteAfterDismissed),
                snoozedUntil = long("snoozedUntil"),
                calendarLink = o.optString("calendarLink", defaults.calendarLink),
                travelThereMinutes = o.optInt("travelThereMinutes", defaults.travelThereMinutes),
                travelBackMinutes = o.optInt("travelBackMinutes", defaults.travelBackMinutes),
                aheadMinutes = o.optInt("aheadMinutes", defaults.aheadMinutes),
                aheadAt = long("aheadAt"),
                createdAt = o.optLong("createdAt", defaults.createdAt),
                updatedAt = o.optLong("updatedAt", defaults.updatedAt),
                deletedAt = long("deletedAt"),
            )
        }
    }

    /**
     * Title Call with tags work, no repeat rule and no dueAt becomes the bullet "- No date — Call
     * [work]", followed by its notes when they are not blank.
     */
    fun toMarkdown(reminders: List<Reminder>): String {
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
        val out = StringBuilder("# Reminders\n")
        fun section(title: String, items: List<Reminder>) {
            out.append("\n## ").append(title).append("\n\n")
            // An empty section prints (none) under its heading.
            if (items.isEmpty()) out.append("(none)\n")
            for (r in items) {
                out.append("- ").append(r.dueAt?.let { format.format(Date(it)) } ?: "No date").append(" — ").append(r.title)
                if (r.repeatRule.isNotEmpty()) out.append(" (repeats: ").append(r.repeatRule).append(')')
                if (r.tags.isNotBlank()) out.append(" [").append(r.tags).append(']')
                out.append('\n')
                // Every line break in the notes gains two spaces, so multi-line notes stay
                // indented under their bullet.
                if (r.notes.isNotBlank()) out.append("  ").append(r.notes.replace("\n", "\n  ")).append('\n')
            }
        }
        // Disabled and deleted reminders both land in History; each section keeps the order of the
        // list passed in.
        val (open, done) = reminders.partition { it.enabled && it.deletedAt == null }
        section("Coming up", open)
        section("History", done)
        return out.toString()
    }

    private suspend fun write(context: Context, uri: Uri, text: String): Boolean = withContext(Dispatchers.IO) {
        try {
            // Mode wt truncates the document first, so a shorter export leaves no bytes of an
            // older one; a null stream gives false.
            val stream = context.contentResolver.openOutputStream(uri, "wt") ?: return@withContext false
            stream.use { it.write(text.toByteArray(Charsets.UTF_8)) }
            true
        } catch (e: Exception) {
            false
        }
    }
}
