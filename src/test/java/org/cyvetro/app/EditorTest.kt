/*
 * Drives the reminder editor through MainActivity as a user would: entering titles, dates, repeat
 * days and heads-up times. It then reads back what the DAO stored and which alarms the shadow
 * alarm manager holds. Each test cold-starts through setup with open, acts inside the scenario,
 * and checks the database once the scenario has closed. saved inserts a reminder through
 * ReminderRescheduler for the edit and delete cases. An in-memory database is put in
 * ChktDatabase.instance before each test and cleared after, so no rows carry over between tests.
 */
package org.cyvetro.app

import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.reminder.scheduler.Reminder
import app.reminder.scheduler.ReminderRescheduler
import kotlinx.coroutines.runBlocking
import org.cyvetro.app.data.ChktDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import parser.ScheduleParser
import schedule.Weekly
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/** The new and edit reminder screen (routes new and edit?reminderId=), used as a person uses it. */
@RunWith(RobolectricTestRunner::class)
class EditorTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * A getter, so every read builds a new ReminderRescheduler instead of keeping one made when
     * the test object was constructed.
     */
    private val dao get() = ReminderRescheduler(context).database.reminderDao()
    /**
     * Also a getter, so scheduledAlarms is read fresh after the code under test has set or
     * cancelled alarms.
     */
    private val alarms get() = shadowOf(context.getSystemService(AlarmManager::class.java)).scheduledAlarms

    @Before
    fun setUp() {
        // Exact alarms are reported as allowed, so saving a reminder can schedule them.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        // Room on the calling thread: the test's dispatcher resumes a coroutine on the thread that resumes it, so the
        // editor's save then goes back (navigation) on the main thread, as it does on a phone.
        ChktDatabase.instance = Room.inMemoryDatabaseBuilder(context, ChktDatabase::class.java).allowMainThreadQueries()
            .setQueryExecutor { it.run() }.setTransactionExecutor { it.run() }.build()
    }

    @After
    fun closeDatabase() {
        // Closing the database and nulling the static instance keeps each test's rows to itself;
        // the next setUp builds a new database.
        ChktDatabase.instance?.close()
        ChktDatabase.instance = null
    }

    /**
     * Polls for up to five seconds for a node whose whole text equals [text], and throws if none
     * appears.
     */
    private fun waitForText(text: String) =
        compose.waitUntil(5_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /**
     * runBlocking lets a suspending DAO query serve as the poll condition; a check that is still
     * false after five seconds fails the test.
     */
    private fun waitFor(check: suspend () -> Boolean) = compose.waitUntil(5_000) { runBlocking { check() } }

    /** Opens [route] from a cold start: setup shows first here (full-screen alerts stay missing), so it is left with its button. */
    private fun open(route: String, screen: String, use: () -> Unit) {
        // The target extra names the route that MainActivity opens once setup is left.
        val intent = Intent(context, MainActivity::class.java).putExtra("org.cyvetro.app.target", route)
        // use closes the scenario, and with it the activity, when the block ends, even if an
        // assertion inside throws.
        ActivityScenario.launch<MainActivity>(intent).use {
            waitForText("Continue anyway")
            // Scrolling first brings the button into view when it lies below the visible part of
            // the setup screen.
            compose.onNodeWithText("Continue anyway").performScrollTo().performClick()
            waitForText(screen)
            use()
        }
    }

    private fun saved(title: String) = runBlocking {
        // dueAt is rounded down to a whole minute and then moved 1440 minutes, one day, ahead. For
        // example, at 10:00:30 the expression gives 10:00:00 tomorrow. The nanoTime id keeps every
        // call's row distinct.
        ReminderRescheduler(context).save(
            Reminder(id = "e" + System.nanoTime(), title = title, dueAt = (System.currentTimeMillis() / 60_000 + 1440) * 60_000, travelThereMinutes = 30, aheadMinutes = 10, respectDnd = true),
        )
    }

    @Test
    fun newWeeklyReminderIsSavedWithItsValuesAndItsAlarm() {
        val today = LocalDate.now()
        // Two days on is never today's weekday, so the click adds a second day rather than
        // toggling off one that is already chosen.
        val other = today.plusDays(2).dayOfWeek
        open("new", "New reminder") {
            compose.onNodeWithText("What to remind you about").performTextInput("Water plants")
            // OK keeps the picker's initial date; the expected Weekly set below includes today's
            // weekday alongside the picked one.
            compose.onNodeWithText("No date").performScrollTo().performClick()
            compose.onNodeWithText("OK").performClick()
            compose.onNodeWithText("Weekly").performScrollTo().performClick()
            // "EEE" gives the short weekday name in the default locale, which matches the chip
            // label shown in that locale.
            compose.onNodeWithText(DateTimeFormatter.ofPattern("EEE").format(other)).performScrollTo().performClick()
            compose.onNodeWithText("Save reminder").performClick()
            // Saving completes after the click returns, so the test waits for the row before the
            // scenario closes.
            waitFor { dao.getAll().isNotEmpty() }
        }
        val reminder = runBlocking { dao.getAll() }.single()
        assertEquals("Water plants", reminder.title)
        // The rule is stored as text, and parsing it back compares its meaning rather than its
        // exact string.
        assertEquals(Weekly(setOf(today.dayOfWeek, other)), ScheduleParser.parseSchedule(reminder.repeatRule))
        assertTrue(reminder.dueAt!! > System.currentTimeMillis())
        // The alarm's trigger time must equal the stored due time exactly, which ties the alarm to
        // this reminder.
        assertTrue(alarms.any { it.triggerAtTime == reminder.dueAt })
    }

    @Test
    fun savingWithoutATitleOrADateSaysWhatIsMissingAndSavesNothing() {
        open("new", "New reminder") {
            // With the title still empty, the form already shows why saving is off.
            waitForText("Give it a name to save.")
            compose.onNodeWithText("No date").performScrollTo().performClick()
            compose.onNodeWithText("OK").performClick()
            // Clicking a disabled button must do nothing, and the empty table at the end confirms
            // that nothing was saved.
            compose.onNodeWithText("Save reminder").assertIsNotEnabled().performClick()
            compose.onNodeWithText("What to remind you about").performTextInput("Call mum")
            compose.onNodeWithText("No date").performScrollTo().performClick() // the button beside the date takes it off
            waitForText("Set a date to save.")
            compose.onNodeWithText("Save reminder").assertIsNotEnabled().performClick()
        }
        // Neither save attempt stored a row.
        assertEquals(emptyList<Reminder>(), runBlocking { dao.getAll() })
    }

    @Test
    fun editingChangesTitleAndHeadsUpAndKeepsTheReminder() {
        val before = saved("Dentist")
        open("edit?reminderId=${before.id}", "Edit reminder") {
            waitForText("Dentist")
            compose.onNodeWithText("Dentist").performTextClearance()
            compose.onNodeWithText("What to remind you about").performTextInput("Dentist, bring card")
            // "15 min" is offered for travel there, travel back and then the heads-up.
            compose.onAllNodesWithText("15 min")[2].performScrollTo().performClick()
            compose.onNodeWithText("Save reminder").performClick()
            // The title in the database changes only once the save has run.
            waitFor { dao.getById(before.id)!!.title != "Dentist" }
        }
        // The same reminder (one row, its id), with the new title and heads-up and all else as it was.
        val after = runBlocking { dao.getAll() }.single()
        // The heads-up time is derived from the unchanged due time: 15 minutes, which is 900,000
        // ms, before dueAt.
        val headsUpAt = before.dueAt!! - 15 * 60_000
        // copy keeps every other field of the original row, so any other change fails the
        // equality. updatedAt is taken from after because saving stamps a new value.
        assertEquals(before.copy(title = "Dentist, bring card", aheadMinutes = 15, aheadAt = headsUpAt, updatedAt = after.updatedAt), after)
    }

    @Test
    fun deleteRemovesTheReminderAndItsAlarm() {
        val reminder = saved("Bins out")
        open("edit?reminderId=${reminder.id}", "Edit reminder") {
            waitForText("Bins out")
            compose.onNodeWithText("Delete").performClick()
            // The test waits for the row to be gone, so the alarm check below runs after the
            // deletion.
            waitFor { dao.getById(reminder.id) == null }
        }
        // An empty list means no alarm is left for the deleted reminder, nor any other.
        assertTrue(alarms.isEmpty())
    }
}
