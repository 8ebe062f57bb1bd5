/*
 * Tests the History and Statistics screens, both reached from home. The first test stores a
 * disabled reminder whose due time has passed, finds it in History, opens it in the editor, goes
 * back, deletes it, and checks that the row is gone. The second inserts completion log entries of
 * set ages and checks that the statistics count only those inside the last 30 days. Permissions
 * are granted before each test, and the shared database instance is closed and cleared after.
 */
package org.cyvetro.app

import android.content.Context
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.reminder.scheduler.CompletionLog
import app.reminder.scheduler.Reminder
import app.reminder.scheduler.ReminderAction
import app.reminder.scheduler.ReminderRescheduler
import kotlinx.coroutines.runBlocking
import org.cyvetro.app.data.ChktDatabase
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HistoryTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val repository get() = ReminderRescheduler(context)
    /**
     * One day in milliseconds, 86,400,000.
     */
    private val day = 24 * 3_600_000L

    @Before
    fun allow() = allowAllButFullScreen(context)

    @After
    fun closeDatabase() {
        ChktDatabase.instance?.close()
        ChktDatabase.instance = null
    }

    @Test
    fun endedReminderShowsInHistoryReopensInTheEditorAndIsDeleted() {
        // Due a day ago and disabled, this reminder is expected in History rather than on the home
        // list.
        runBlocking { repository.save(Reminder(id = "e1", title = "Renew passport", dueAt = System.currentTimeMillis() - day, enabled = false)) }
        compose.openHome(context).use {
            compose.waitForHome()
            compose.onNodeWithContentDescription("History").performClick()
            compose.waitFor("Renew passport")
            compose.onNodeWithText("Renew passport").performClick()
            compose.waitFor("What to remind you about")
            // Matching an editable field that holds the title shows the editor loaded this
            // reminder, not merely that the text appears somewhere on screen.
            compose.onNode(hasSetTextAction() and hasText("Renew passport")).assertExists()
            // Back goes through the activity's dispatcher and returns to History, where the row is
            // awaited again before it is deleted.
            it.onActivity { activity -> activity.onBackPressedDispatcher.onBackPressed() }
            compose.waitFor("Renew passport")
            // The delete button's description carries the title, which selects this row's button.
            compose.onNodeWithContentDescription("Delete Renew passport").performClick()
            compose.waitForGone("Renew passport")
        }
        // getById returns null once the row is gone, not just hidden from the list.
        assertNull(runBlocking { repository.database.reminderDao().getById("e1") })
    }

    @Test
    fun statisticsCountTheLast30DaysOnly() {
        val now = System.currentTimeMillis()
        runBlocking {
            val log = repository.database.completionDao()
            // Entries aged 1, 2 and 3 days fall inside the 30-day window and the 40-day one falls
            // outside it. Two DONE and one MISSED should therefore count, and the old MISSED
            // should not.
            log.insert(CompletionLog("d1", "a", now - day, ReminderAction.DONE, now - day))
            log.insert(CompletionLog("d2", "b", now - 2 * day, ReminderAction.DONE, now - 2 * day))
            log.insert(CompletionLog("m1", "a", now - 3 * day, ReminderAction.MISSED, now - 3 * day))
            log.insert(CompletionLog("old", "a", now - 40 * day, ReminderAction.MISSED, now - 40 * day))
        }
        compose.openHome(context).use {
            compose.waitForHome()
            compose.onNodeWithContentDescription("Statistics").performClick()
            compose.waitFor("Last 30 days")
            // "Answered: 2" comes from d1 and d2. "Missed: 1" comes from m1 alone, because "old"
            // is 40 days back.
            compose.waitFor("Answered: 2")
            compose.onNodeWithText("Missed: 1").assertExists()
            compose.onNodeWithText("Deleted reminder: 1 answered, 1 missed").assertExists()
        }
    }
}
