/*
 * Exercises the home list and the screens around it through MainActivity. It covers ordering by
 * due time and the tag filter, the long-press sheet's snooze, skip and move actions, the setup
 * screen's permission row, help, and a route given through the target extra. Reminders are saved
 * directly through ReminderRescheduler before the activity opens, and stored reads them back from
 * the DAO after an action. Before each test, allowAllButFullScreen grants everything except
 * full-screen alerts; after each test, the shared database instance is closed and cleared.
 */
package org.cyvetro.app

import android.app.Application
import android.content.Context
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTouchInput
import androidx.test.core.app.ApplicationProvider
import app.reminder.scheduler.Reminder
import app.reminder.scheduler.ReminderRescheduler
import kotlinx.coroutines.runBlocking
import org.cyvetro.app.data.ChktDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val repository get() = ReminderRescheduler(context)
    /**
     * One hour in milliseconds, used to space the due times apart.
     */
    private val hour = 3_600_000L

    @Before
    fun allow() = allowAllButFullScreen(context)

    @After
    fun closeDatabase() {
        ChktDatabase.instance?.close()
        ChktDatabase.instance = null
    }

    private fun save(reminder: Reminder) = runBlocking { repository.save(reminder) }

    /**
     * The !! fails the test at once if the row no longer exists.
     */
    private fun stored(id: String) = runBlocking { repository.database.reminderDao().getById(id)!! }

    /** Long-presses the card titled [title] and taps [action] on the sheet. */
    private fun longPress(title: String, action: String) {
        compose.waitFor(title)
        // A long press rather than a tap opens the sheet, and waiting for [action] covers the time
        // the sheet takes to appear.
        compose.onNodeWithText(title).performTouchInput { longClick() }
        compose.waitFor(action)
        compose.onNodeWithText(action).performClick()
    }

    @Test
    fun homeListsRemindersSoonestFirstAndTheTagFilterNarrowsThem() {
        val now = System.currentTimeMillis()
        // Dentist is saved first but is due later, so a list in save order would fail the position
        // check.
        save(Reminder(id = "h1", title = "Dentist", tags = "health", dueAt = now + 5 * hour))
        save(Reminder(id = "h2", title = "Call mum", tags = "family", dueAt = now + 2 * hour))
        compose.openHome(context).use {
            compose.waitFor("Dentist")
            // Compares the top edges of the two texts in root coordinates; the smaller top is the
            // one higher on screen.
            val top = { title: String -> compose.onNodeWithText(title).fetchSemanticsNode().boundsInRoot.top }
            assertTrue(top("Call mum") < top("Dentist"))
            // Tapping the "health" tag should leave only Dentist on the list.
            compose.onNodeWithText("health").performClick()
            compose.waitForGone("Call mum")
            compose.onNodeWithText("Dentist").assertExists()
        }
    }

    @Test
    fun longPressSnoozePutsTheReminderOff() {
        save(Reminder(id = "s1", title = "Stretch", dueAt = System.currentTimeMillis() + hour))
        compose.openHome(context).use {
            longPress("Stretch", "30 min")
            compose.waitFor("Put off 30 min")
        }
        // Measured after the action, so the remaining time is below 30 minutes by however long the
        // test took; 25 minutes is the lowest value accepted.
        val until = stored("s1").snoozedUntil!! - System.currentTimeMillis()
        assertTrue(until in 25 * 60_000L..30 * 60_000L)
    }

    @Test
    fun longPressSkipMovesARepeatingReminderOnAndMoveEndsIt() {
        val due = System.currentTimeMillis() + hour
        save(Reminder(id = "k1", title = "Pills", dueAt = due, repeatRule = "DAILY"))
        compose.openHome(context).use {
            longPress("Pills", "Skip next")
            compose.waitFor("Skipped.")
            // Skipping a DAILY reminder adds exactly 24 hours to its due time.
            assertEquals(due + 24 * hour, stored("k1").dueAt)

            longPress("Pills", "Move to History")
            compose.waitFor("Moved to History.")
            compose.waitForGone("Pills")
        }
        // Move to History keeps the row and sets enabled to false.
        assertFalse(stored("k1").enabled)
    }

    @Test
    fun setupShowsTheMissingPermissionAsNeededAndLeavesToHome() {
        compose.openSetup(context).use {
            // Only the full-screen row reads Needed, because allowAllButFullScreen granted
            // everything else.
            compose.onAllNodesWithText("Needed").assertCountEquals(1)
            compose.onNodeWithText("Full-screen alerts").assertExists()
            compose.onNodeWithText("Allow").performClick()
            // Allow starts the system settings screen for full-screen intents, and Robolectric
            // records the started intent rather than opening it.
            assertEquals("android.settings.MANAGE_APP_USE_FULL_SCREEN_INTENT", shadowOf(context as Application).nextStartedActivity.action)
            compose.onNodeWithText("Continue anyway").performScrollTo().performClick()
            compose.waitForHome()
        }
    }

    @Test
    fun helpShowsItsEntriesAndOpensOne() {
        compose.openHome(context, "help").use {
            compose.waitFor("Answering an alert")
            compose.onNodeWithText("Tags").assertExists()
            compose.onNodeWithText("Delaying or skipping just this once").performClick()
            compose.waitFor("Press and hold a reminder in the list.")
        }
    }

    @Test
    fun targetExtraOpensItsRouteOnceFromHome() {
        compose.openHome(context, "stats").use {
            compose.waitFor("Last 30 days")
            // Back from the routed screen lands on home. The check below shows that the route is
            // not opened a second time.
            it.onActivity { activity -> activity.onBackPressedDispatcher.onBackPressed() }
            compose.waitForHome()
            // waitForIdle lets any recomposition after the return settle before checking that the
            // screen is absent.
            compose.waitForIdle()
            compose.onNodeWithText("Last 30 days").assertDoesNotExist()
        }
    }
}
