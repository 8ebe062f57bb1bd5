/*
 * Runs ReminderRescheduler under Robolectric against the real database file and a shadow
 * AlarmManager. The tests cover a full round trip of all columns, the migration from a version 3
 * file, the main and heads-up alarms, repeat and completion rules, the boot receiver and the
 * settings flows. Exact alarms are allowed before each test, and the database singleton is closed
 * and cleared after each one, so every test opens it again.
 */
package app.reminder.scheduler

import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import androidx.test.core.app.ApplicationProvider
import app.chime.SettingsEditor
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.cyvetro.app.data.ChktDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ReminderReschedulerTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * The shadow exposes the alarms that were scheduled, with their trigger times and
     * PendingIntents.
     */
    private val alarmManager get() = shadowOf(context.getSystemService(AlarmManager::class.java))
    private val hour = 3_600_000L

    @Before
    fun allowExactAlarms() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
    }

    @After
    fun closeDatabase() {
        ChktDatabase.instance?.close()
        ChktDatabase.instance = null
    }

    /**
     * Sorted, so tests can compare against an ordered list of times.
     */
    private fun alarmTimes() = alarmManager.scheduledAlarms.map { it.triggerAtTime }.sorted()

    @Test
    fun savedReminderIsReadBackWithAllColumns() = runBlocking {
        val due = System.currentTimeMillis() + 5 * hour
        val saved = ReminderRescheduler(context).save(
            Reminder(
                "r1", "work cal", "Dentist", "bring card", due, 30, "WEEKLY:MON,FRI", AlertMode.SPEAK_ONLY,
                true, true, false, true, 7, 42, 11L, true, due + 60_000, "dav:/r1.ics", 10, 15, 20, null, 123L, 456L, null,
            ),
        )
        // aheadAt is derived on save: due minus the 20-minute heads-up value, for example T −
        // 1,200,000 ms.
        assertEquals(due - 20 * 60_000, saved.aheadAt)
        // The saved copy, derived fields included, matches what the DAO reads back.
        assertEquals(saved, ReminderRescheduler(context).database.reminderDao().getById("r1"))
    }

    @Test
    fun version3DatabaseMigratesTo7() = runBlocking {
        // The file is created at the app's database path before any ReminderRescheduler opens it.
        val file = context.getDatabasePath("chkt.db").apply { parentFile!!.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            db.execSQL(
                "CREATE TABLE reminders (id TEXT NOT NULL PRIMARY KEY, tags TEXT NOT NULL, title TEXT NOT NULL, notes TEXT NOT NULL, " +
                    "dueAt INTEGER, repeatRule TEXT NOT NULL, alertMode TEXT NOT NULL, preTone INTEGER NOT NULL, enabled INTEGER NOT NULL, " +
                    "vibrate INTEGER NOT NULL, respectDnd INTEGER NOT NULL, nagIntervalMinutes INTEGER NOT NULL, " +
                    "nagStopAfterMinutes INTEGER NOT NULL, nagStartedAt INTEGER, deleteAfterDismissed INTEGER NOT NULL, " +
                    "snoozedUntil INTEGER, createdAt INTEGER NOT NULL, updatedAt INTEGER NOT NULL, deletedAt INTEGER)",
            )
            db.execSQL("CREATE TABLE completion_log (id TEXT NOT NULL PRIMARY KEY, reminderId TEXT NOT NULL, dueAt INTEGER NOT NULL, action TEXT NOT NULL, at INTEGER NOT NULL)")
            db.execSQL("INSERT INTO reminders VALUES ('old', 'home', 'Water plants', '', 1000, 'DAILY', 'NOTIFY_ONLY', 0, 1, 1, 0, 5, 60, NULL, 0, NULL, 1, 2, NULL)")
            // Version 3 makes the database open run every migration from 3 up.
            db.version = 3
        }
        val migrated = ReminderRescheduler(context).database.reminderDao().getById("old")!!
        // Old values such as the title, due 1000, DAILY, nag 5/60 and the times 1 and 2 are kept.
        // Newer columns come back with defaults: 0, false, empty text or null.
        assertEquals(Reminder("old", "home", "Water plants", "", 1000, 0, "DAILY", AlertMode.NOTIFY_ONLY, false, true, true, false,
            5, 60, null, false, null, "", 0, 0, 0, null, 1, 2, null), migrated)
    }

    @Test
    fun enabledReminderSetsMainAndHeadsUpAlarmsAndDisablingCancelsThem() = runBlocking {
        val repository = ReminderRescheduler(context)
        val due = System.currentTimeMillis() + 2 * hour
        // Due in two hours with a 30-minute heads-up gives two alarms: one at due − 1,800,000 ms
        // and one at due.
        val saved = repository.save(Reminder(id = "a", title = "Call", dueAt = due, aheadMinutes = 30))
        assertEquals(listOf(due - 30 * 60_000, due), alarmTimes())
        // The main alarm carries the FIRE action and the reminder id.
        val fire = alarmManager.scheduledAlarms.first { it.triggerAtTime == due }.operation
        val intent = shadowOf(fire).savedIntent
        assertEquals("org.cyvetro.app.FIRE", intent.action)
        assertEquals("a", intent.getStringExtra("reminder_id"))

        repository.save(saved.copy(enabled = false))
        // Disabling cancels both alarms.
        assertEquals(emptyList<Long>(), alarmTimes())
    }

    @Test
    fun repeatingReminderMovesToItsNextOccurrence() = runBlocking {
        val repository = ReminderRescheduler(context)
        val past = System.currentTimeMillis() - hour
        // A daily reminder saved an hour in the past moves one day on: past + 24 h, which is 23
        // hours from now.
        val daily = repository.save(Reminder(id = "d", title = "Pills", dueAt = past, repeatRule = "DAILY"))
        assertEquals(past + 24 * hour, daily.dueAt)

        // Done for the occurrence: logged, and the reminder moves a day on; a one-time reminder ends.
        repository.recordStatus("d", daily.dueAt!!, ReminderAction.DONE)
        assertEquals(past + 48 * hour, repository.database.reminderDao().getById("d")!!.dueAt)
        val once = repository.save(Reminder(id = "once", dueAt = System.currentTimeMillis() + hour))
        repository.recordStatus("once", once.dueAt!!, ReminderAction.DONE)
        // Marking a one-time reminder done soft-deletes it instead of moving it.
        assertTrue(repository.database.reminderDao().getById("once")!!.deletedAt != null)
        // Both completions go into the completion log.
        assertEquals(listOf(ReminderAction.DONE, ReminderAction.DONE), repository.database.completionDao().since(0).map { it.action })
    }

    @Test
    fun bootRestoresAlarmsOfEnabledRemindersOnly() = runBlocking {
        val due = System.currentTimeMillis() + 3 * hour
        val dao = ReminderRescheduler(context).database.reminderDao()
        // Inserting through the DAO schedules nothing, so any alarm can only come from the boot
        // handler.
        dao.insert(Reminder(id = "live", dueAt = due))
        dao.insert(Reminder(id = "done", dueAt = due + hour, deletedAt = 5L))
        // Deleted and disabled reminders must stay without alarms.
        dao.insert(Reminder(id = "off", dueAt = due + hour, enabled = false))

        context.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(context.packageName))
        // The boot work runs on its own; the loop polls up to 100 times, 50 ms apart, until an
        // alarm shows up.
        repeat(100) { if (alarmTimes().isEmpty()) { ShadowLooper.idleMainLooper(); Thread.sleep(50) } }
        assertEquals(listOf(due), alarmTimes())
    }

    @Test
    fun bootChecksTheCalendarsAsAStartDoes() = runBlocking {
        val settings = ReminderRescheduler(context).store
        settings.saveCalendarConfig(CalendarConfig(true, setOf(1L), null, false, ""))
        // Clearing the status lets the loop below see when the boot check writes a new one.
        settings.saveCalendarStatus("")
        context.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(context.packageName))
        repeat(100) { if (settings.calendarConfig.first().status.isEmpty()) { ShadowLooper.idleMainLooper(); Thread.sleep(50) } }
        settings.saveCalendarConfig(CalendarConfig(false, emptySet<Long>(), null, false, ""))
        // No calendar permission is granted here, so the check stops with the permission message.
        assertEquals("CHKT needs permission to read your calendars.", settings.calendarConfig.first().status)
    }

    @Test
    fun quietHoursAndSnoozePresetsAreReadBackByTheirFlows() = runBlocking {
        val store = SettingsStore.getStore(context)
        val settings = ReminderRescheduler(context).store

        // Read as minutes after midnight, 1380 and 360 are 23:00 and 06:00, a range across
        // midnight, so 02:00 is inside.
        SettingsEditor.edit(store, SaveQuietHoursAction(QuietHoursSettings(1380, 360, true), null))
        SettingsEditor.edit(store, SaveSnoozeAction(listOf(5, 15, 45), null))
        val quiet = settings.quietHours.first()
        assertEquals(QuietHoursSettings(1380, 360, true), quiet)
        assertTrue(java.time.LocalTime.of(2, 0) in quiet)
        assertEquals(listOf(5, 15, 45), settings.snoozeMinutes.first())
        // No backup folder has been set, so the flow gives null.
        assertNull(settings.backupFolder.first())
    }
}
