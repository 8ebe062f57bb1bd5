/*
 * Registers an in-memory SQLite content provider under the calendar authority. DeviceCalendarSync
 * reads and writes its events table through the resolver, while the tests change that table
 * directly through db. The tests then check the sync's summary text, the reminders it makes and
 * the rows it writes back. Each test grants the calendar permissions and sets up a new provider;
 * the database singleton is closed afterwards.
 */
package app.calendar

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.provider.CalendarContract
import androidx.test.core.app.ApplicationProvider
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.calendar.sync.DeviceCalendarSync
import app.chime.SettingsEditor
import app.reminder.scheduler.ClearDavSettingsAction
import app.reminder.scheduler.SettingsStore
import app.reminder.scheduler.CalendarConfig
import app.reminder.scheduler.Reminder
import app.reminder.scheduler.ReminderRescheduler
import app.reminder.scheduler.saveCalendarConfig
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.cyvetro.app.calendar.CalendarWorker
import org.cyvetro.app.data.ChktDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The device's calendar provider stand-in: one events table in memory. */
class FakeCalendarProvider : ContentProvider() {
    /**
     * Set in onCreate; tests use it to insert, change and delete events without going through the
     * resolver.
     */
    lateinit var db: SQLiteDatabase

    override fun onCreate(): Boolean {
        // A null path gives an in-memory database, so each provider instance starts empty.
        db = SQLiteDatabase.create(null)
        // Column names follow CalendarContract.Events, since those are the columns the sync reads.
        db.execSQL(
            "CREATE TABLE events (_id INTEGER PRIMARY KEY AUTOINCREMENT, calendar_id INTEGER, title TEXT, description TEXT, " +
                "dtstart INTEGER, dtend INTEGER, duration TEXT, allDay INTEGER DEFAULT 0, rrule TEXT, deleted INTEGER DEFAULT 0, eventTimezone TEXT)",
        )
        return true
    }

    /**
     * An item URI such as events/7 has the id at path segment 1, and the id is ANDed with any
     * selection. For example, events/7 with "deleted = 0" gives "_id = 7 AND (deleted = 0)". A URI
     * without an id returns the selection unchanged, and a null selection matches all rows.
     */
    private fun where(uri: Uri, selection: String?): String? {
        val id = uri.pathSegments.getOrNull(1) ?: return selection
        return "_id = $id" + (selection?.let { " AND ($it)" } ?: "")
    }

    /**
     * Every URI is served from the single events table.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor =
        db.query("events", projection, where(uri, selection), args, null, null, sort)

    /**
     * Returns the Events URI with the new row id appended, which is the form the sync stores as a
     * link.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri =
        ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, db.insert("events", null, values))

    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) =
        db.update("events", values, where(uri, selection), args)

    /**
     * Rows are removed outright; the deleted column is never set here.
     */
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = db.delete("events", where(uri, selection), args)

    override fun getType(uri: Uri): String? = null
}

@RunWith(RobolectricTestRunner::class)
class PhoneCalendarTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private lateinit var phone: FakeCalendarProvider
    private val reminders get() = ReminderRescheduler(context)
    private val hour = 3_600_000L
    /**
     * The current time, cut down to a whole minute, plus three hours. For example, 10:07:30
     * becomes 13:07:00, in milliseconds.
     */
    private val start = (System.currentTimeMillis() / 60_000 + 3 * 60) * 60_000

    @Before
    fun phoneWithCalendar() {
        shadowOf(context as android.app.Application)
            .grantPermissions("android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR")
        // Registering under CalendarContract.AUTHORITY routes every resolver call for calendar
        // URIs to this provider.
        phone = Robolectric.setupContentProvider(FakeCalendarProvider::class.java, CalendarContract.AUTHORITY)
    }

    @After
    fun closeDatabase() {
        ChktDatabase.instance?.close()
        ChktDatabase.instance = null
    }

    /**
     * A half-hour event that starts at start, written straight into the table.
     */
    private fun addEvent(calendar: Long, title: String): Long = phone.db.insert("events", null, ContentValues().apply {
        put("calendar_id", calendar); put("title", title); put("description", ""); put("dtstart", start); put("dtend", start + hour / 2)
    })

    private fun useCalendar(config: CalendarConfig) = runBlocking { reminders.store.saveCalendarConfig(config) }

    private fun sync() = runBlocking { DeviceCalendarSync.syncEvents(context, reminders) }

    private fun all() = runBlocking { reminders.database.reminderDao().getAll() }

    @Test
    fun watchedEventBecomesReminderAndFollowsChangeAndRemoval() {
        // Only calendar 1 is watched.
        useCalendar(CalendarConfig(true, setOf(1L), null, false, ""))
        val id = addEvent(1, "Dentist +1h/30m")
        addEvent(9, "Unwatched")

        assertEquals("Checked: 1 new, 0 changed, 0 gone.", sync())
        val imported = all().single()
        // The "+1h/30m" suffix becomes 60 minutes of travel there and 30 back. The reminder is due
        // one hour before the event, and its link is "calendarId:eventId".
        assertEquals(listOf("Dentist", "1:$id", start - hour, 60, 30),
            listOf(imported.title, imported.calendarLink, imported.dueAt, imported.travelThereMinutes, imported.travelBackMinutes))
        // The title's timing was moved into the phone's event.
        assertEquals(1, phone.db.query("events", null, "_id = $id AND title = 'Dentist' AND dtstart = ${start - hour}", null, null, null, null).count)

        // The sync had moved dtstart to start − 1 h, so moving it by one hour gives back start,
        // which the reminder then follows.
        phone.db.execSQL("UPDATE events SET title = 'Dentist moved', dtstart = dtstart + $hour, dtend = dtend + $hour WHERE _id = $id")
        assertEquals("Checked: 0 new, 1 changed, 0 gone.", sync())
        assertEquals(listOf("Dentist moved", start), all().single().let { listOf(it.title, it.dueAt) })

        phone.db.delete("events", "_id = $id", null)
        assertEquals("Checked: 0 new, 0 changed, 1 gone.", sync())
        // A removed event soft-deletes its reminder.
        assertTrue(all().none { it.deletedAt == null })
    }

    @Test
    fun reminderIsWrittenToTheChosenCalendar() {
        // Nothing is watched; calendar 2 is where reminders are written.
        useCalendar(CalendarConfig(true, emptySet<Long>(), 2L, false, ""))
        runBlocking { reminders.save(Reminder(id = "w1", title = "Pay rent", dueAt = start, durationMinutes = 15)) }

        assertEquals("Checked: 0 new, 0 changed, 0 gone, 1 written to the calendar.", sync())
        phone.db.query("events", arrayOf("_id", "calendar_id", "title", "dtstart", "dtend"), null, null, null, null, null).use {
            assertEquals(1, it.count)
            it.moveToFirst()
            // dtend is start plus the 15-minute duration, which is 900,000 ms.
            assertEquals(listOf(2L, "Pay rent", start, start + 15 * 60_000), listOf(it.getLong(1), it.getString(2), it.getLong(3), it.getLong(4)))
            // Written events are linked as "own:calendarId:eventId".
            assertEquals("own:2:${it.getLong(0)}", all().single().calendarLink)
        }
    }

    @Test
    fun writeCalendarKeepsItsImportedReminderAsOwnAndIsWrittenWithReadingOff() {
        useCalendar(CalendarConfig(true, setOf(1L), null, false, ""))
        val id = addEvent(1, "Standup")
        sync()
        // Calendar 1 becomes the write calendar. Its imported reminder turns into an own link
        // rather than a copy.
        useCalendar(CalendarConfig(true, emptySet<Long>(), 1L, false, ""))
        sync()
        assertEquals(listOf("own:1:$id"), all().map { it.calendarLink })

        useCalendar(CalendarConfig(false, emptySet<Long>(), 1L, false, ""))
        runBlocking { reminders.save(Reminder(id = "w2", title = "Pay rent", dueAt = start)) }
        // With reading off, the summary is empty, yet the new reminder is still written: calendar
        // 1 then holds the original event and Pay rent.
        assertEquals("", sync())
        assertEquals(2, phone.db.query("events", null, "calendar_id = 1", null, null, null, null).count)
    }

    @Test
    fun workerRunsOneSyncAndReportsIt() {
        useCalendar(CalendarConfig(true, setOf(1L), null, false, ""))
        // Clears the server settings, so the worker has only the phone calendar to sync.
        runBlocking { SettingsEditor.edit(SettingsStore.getStore(context), ClearDavSettingsAction(2, null)) }
        addEvent(1, "Standup")

        val work = OneTimeWorkRequestBuilder<CalendarWorker>().build()
        val manager = WorkManager.getInstance(context)
        manager.enqueue(work)
        val deadline = System.currentTimeMillis() + 20_000
        // Runs the main looper every 50 ms for up to 20 s until the work reaches a finished state.
        while (manager.getWorkInfoById(work.id).get()?.state?.isFinished != true && System.currentTimeMillis() < deadline) {
            shadowOf(android.os.Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertEquals(WorkInfo.State.SUCCEEDED, manager.getWorkInfoById(work.id).get()!!.state)
        assertEquals("Standup", all().single().title)
        // The worker saves its summary as the status of the calendar config.
        assertEquals("Checked: 1 new, 0 changed, 0 gone.", runBlocking { reminders.store.calendarConfig.first().status })
    }
}
