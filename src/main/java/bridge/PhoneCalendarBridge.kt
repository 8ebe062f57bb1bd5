/*
 * Works on the phone's calendar through the calendar content provider, and turns duration text
 * into minutes. Each provider method checks its runtime permission first, then runs the call
 * inside runCatching. Neither a missing permission nor a provider exception reaches the caller: a
 * delete reports false, an existence check reports true, and the calendar list stays empty or only
 * partly filled.
 */
package bridge

import android.content.ContentUris
import android.content.Context
import android.content.pm.PackageManager
import android.provider.CalendarContract
import androidx.core.content.ContextCompat
import app.calendar.sync.CalendarInfo

/** The phone-calendar calls of the calendar sync and its settings, over CalendarContract. */
object PhoneCalendarBridge {

    /** Deletes one event; true when the provider deleted a row. */
    @JvmStatic
    fun deleteEvent(context: Context, eventId: Long): Boolean {
        if (!allowed(context, "android.permission.WRITE_CALENDAR")) return false
        val uri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventId)
        // delete returns the number of rows removed, and an exception counts as nothing removed.
        return runCatching { context.contentResolver.delete(uri, null, null) > 0 }.getOrDefault(false)
    }

    /**
     * Whether the event is still on the phone (and not marked deleted). When the calendar can't
     * be read the answer is true, so that no reminder is dropped for an event that may still be
     * there.
     */
    @JvmStatic
    fun eventExists(context: Context, eventId: Long): Boolean {
        if (!allowed(context, "android.permission.READ_CALENDAR")) return true
        val uri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventId)
        return runCatching {
            // A null cursor also counts as present. Otherwise any row whose deleted column is null
            // or 0 makes the result true, and no rows at all gives false.
            context.contentResolver.query(uri, arrayOf("_id", "deleted"), null, null, null)?.use { cursor ->
                var found = false
                while (cursor.moveToNext()) {
                    if (cursor.isNull(1) || cursor.getInt(1) == 0) found = true
                }
                found
            } ?: true
        }.getOrDefault(true)
    }

    /**
     * The minutes of an RFC 5545 DURATION, as the calendar provider and iCalendar write them:
     * "PT45M" gives 45, "PT1H30M" 90, "P1D" 1440, "P1W" 10080, "P3600S" 60. A negative duration
     * ("-PT15M") gives negative minutes; text that is not a duration gives 0.
     */
    @JvmStatic
    fun durationMinutes(duration: String): Int {
        var text = duration.trim().uppercase()
        var sign = 1
        if (text.startsWith("-")) {
            sign = -1
            text = text.substring(1)
        } else if (text.startsWith("+")) {
            text = text.substring(1)
        }
        // After the sign the text must start with P, so "45M" gives 0.
        if (!text.startsWith("P")) return 0
        var seconds = 0L
        var number = StringBuilder()
        // Digits collect in number until a unit letter turns them into seconds. Trace "PT1H30M": T
        // with an empty buffer passes, 1H adds 3600 and 30M adds 1800, giving 5400 seconds, which
        // is 90 minutes. M always means minutes here.
        for (ch in text.substring(1)) {
            when {
                ch.isDigit() -> number.append(ch)
                // Digits just before T, as in "P1T2H", make the text invalid.
                ch == 'T' -> if (number.isNotEmpty()) return 0
                else -> {
                    // A unit letter with no digits before it, as in "PH", gives 0, and so does a
                    // digit run too long for a Long.
                    val value = number.toString().toLongOrNull() ?: return 0
                    seconds += value * when (ch) {
                        'W' -> 7 * 86_400L
                        'D' -> 86_400L
                        'H' -> 3_600L
                        'M' -> 60L
                        'S' -> 1L
                        else -> return 0
                    }
                    number = StringBuilder()
                }
            }
        }
        // Digits left over with no unit, as in "PT15", give 0.
        if (number.isNotEmpty()) return 0
        // The division truncates toward zero: "PT90S" gives 1 and "-PT90S" gives -1. The clamp
        // keeps very large values inside the Int range.
        return (sign * seconds / 60).coerceIn(Int.MIN_VALUE.toLong(), Int.MAX_VALUE.toLong()).toInt()
    }

    /** The phone's visible calendars, for the read-from ticks and the write-to choice. */
    @JvmStatic
    fun calendars(context: Context): List<CalendarInfo> {
        if (!allowed(context, "android.permission.READ_CALENDAR")) return emptyList()
        val projection = arrayOf("_id", "calendar_displayName", "account_name", "calendar_access_level")
        val found = ArrayList<CalendarInfo>()
        runCatching {
            context.contentResolver.query(CalendarContract.Calendars.CONTENT_URI, projection, null, null, null)?.use { cursor ->
                while (cursor.moveToNext()) {
                    // A null access level counts as owner. The last CalendarInfo argument is true
                    // at contributor level or above.
                    val access = if (cursor.isNull(3)) CalendarContract.Calendars.CAL_ACCESS_OWNER else cursor.getInt(3)
                    found.add(
                        CalendarInfo(
                            cursor.getLong(0),
                            cursor.getString(1) ?: "",
                            cursor.getString(2) ?: "",
                            access >= CalendarContract.Calendars.CAL_ACCESS_CONTRIBUTOR,
                        )
                    )
                }
            }
        }
        return found
    }

    private fun allowed(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
}
