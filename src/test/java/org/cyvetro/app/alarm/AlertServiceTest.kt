/*
 * Follows a reminder from its alarm to the alert and the user's answer. AlarmReceiver is handed
 * the fire intent, the service intent it starts is run on a Robolectric AlertService, and the test
 * checks notifications, the alert log, repeated rings and database rows. runService starts the
 * service with an intent and pumps the main looper until a condition holds, because the work
 * crosses the main looper and Room's threads. fire, fireRing and answerDone produce the successive
 * intents: the first ring, a later ring and the Done action. Each test first calls setUp to set
 * quiet hours and uses its own reminder id.
 */
package org.cyvetro.app.alarm

import android.app.AlarmManager
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.alarm.jobs.AlertLog
import app.reminder.scheduler.QuietHoursSettings
import app.reminder.scheduler.Reminder
import app.reminder.scheduler.ReminderAction
import app.reminder.scheduler.ReminderRescheduler
import app.reminder.scheduler.SaveQuietHoursAction
import app.reminder.scheduler.SettingsStore
import kotlinx.coroutines.runBlocking
import org.cyvetro.app.data.ChktDatabase
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import org.junit.After
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowTextToSpeech
import java.time.LocalTime

@RunWith(RobolectricTestRunner::class)
class AlertServiceTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * A getter over the shadow, so each read sees every notification posted so far.
     */
    private val notifications get() = shadowOf(context.getSystemService(NotificationManager::class.java))

    /** Exact alarms allowed and quiet hours as [quiet] (the settings store is process-wide, so each test sets them). */
    private fun setUp(quiet: QuietHoursSettings = QuietHoursSettings(enabled = false)) {
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        // Writing the quiet-hours setting through the store replaces whatever the previous test
        // left there.
        runBlocking { app.chime.SettingsEditor.edit(SettingsStore.getStore(context), SaveQuietHoursAction(quiet, null)) }
    }

    @After
    fun closeDatabase() {
        ChktDatabase.instance?.close()
        ChktDatabase.instance = null
    }

    // AlertService's recent-alert check is process-wide, so each test fires its own reminder.
    private val id = "r" + System.nanoTime()

    private fun due(respectDnd: Boolean = false): Reminder = runBlocking {
        // Due five seconds from now, so the alert handles a due time just ahead.
        ReminderRescheduler(context).save(Reminder(id = id, title = "Take pills", dueAt = System.currentTimeMillis() + 5_000, respectDnd = respectDnd))
    }

    /** Runs the service on [intent] until [done] holds (the work runs on the main looper and Room's threads). */
    private fun runService(intent: Intent, done: (AlertService) -> Boolean): AlertService {
        // create then startCommand(0, 1) runs onStartCommand once with start id 1; the loop below
        // gives the background work time to finish.
        val service = Robolectric.buildService(AlertService::class.java, intent).create().startCommand(0, 1).get()
        // At most 200 rounds of 20 ms, about four seconds plus idling. The loop returns without
        // failing, and the caller's assertions then report what is missing.
        repeat(200) {
            if (done(service)) return service
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        // A final idle runs anything posted during the last round.
        ShadowLooper.idleMainLooper()
        return service
    }

    private fun fire(): Intent {
        // The receiver is called directly with the fire action. nextStartedService then returns
        // the intent it started and takes it off the list.
        AlarmReceiver().onReceive(context, Intent("org.cyvetro.app.FIRE").putExtra("reminder_id", id))
        return shadowOf(context as Application).nextStartedService
    }

    @Test
    fun firedAlarmPostsFullScreenAlertAndLogsIt() {
        setUp()
        due()
        val started = fire()
        assertEquals(AlertService::class.java.name, started.component!!.className)
        // Waits until the alarm-channel notification has been posted.
        runService(started) { notifications.allNotifications.any { it.channelId == "alarms_quiet" } }
        val alert = notifications.allNotifications.first { it.channelId == "alarms_quiet" }
        assertNotNull(alert.fullScreenIntent)
        assertEquals("Take pills", alert.extras.getString("android.title"))
        // The log line must name both the kind of alert and the reminder's title.
        assertTrue(AlertLog.readLines(context).any { it.toString().contains("alert first") && it.toString().contains("Take pills") })

        // Without a reminder id the receiver starts nothing.
        AlarmReceiver().onReceive(context, Intent("org.cyvetro.app.FIRE"))
        // fire already took the earlier started intent, so null here means this call started no
        // service.
        assertNull(shadowOf(context as Application).nextStartedService)
    }

    @Test
    fun duringQuietHoursTheAlertShowsSilentlyWithoutSpeech() {
        // Minutes since midnight, from 0 to 1439.
        val now = LocalTime.now().let { it.hour * 60 + it.minute }
        // The two times straddle now by ten minutes each way, wrapped at 1440. At 23:55 (1435),
        // for example, they are 1425 and 5, crossing midnight.
        setUp(QuietHoursSettings((now + 1430) % 1440, (now + 10) % 1440, true))
        due()
        runService(fire()) { notifications.allNotifications.any { it.channelId == "silent" } }
        assertTrue(notifications.allNotifications.any { it.channelId == "silent" })
        // No text-to-speech instance was created, so nothing was spoken.
        assertNull(ShadowTextToSpeech.getLastTextToSpeechInstance())
        // No alert log line names the reminder while quiet hours apply.
        assertTrue(AlertLog.readLines(context).none { it.toString().contains("Take pills") })
    }

    private val repository get() = ReminderRescheduler(context)
    private fun reminder() = runBlocking { repository.database.reminderDao().getById(id)!! }

    /** The main alarm set for the test's reminder, if any. */
    private fun ring() = shadowOf(context.getSystemService(AlarmManager::class.java)).scheduledAlarms
        .firstOrNull { shadowOf(it.operation).savedIntent.data.toString() == "chkt://reminder/$id" }

    /** Fires the pending ring as the alarm manager would, once its time has come (the dedupe window has passed). */
    private fun fireRing(done: (AlertService) -> Boolean) {
        // The dispatcher is given this id with a time five minutes back, so the ring that follows
        // is not treated as a recent repeat.
        AlertService.alertDispatcher.isRecent(id, System.currentTimeMillis() - 5 * 60_000L)
        // Clearing the started services makes nextStartedService below return the one this ring
        // starts.
        shadowOf(context as Application).clearStartedServices()
        // Sending the alarm's PendingIntent delivers it as the alarm manager would; idling the
        // looper then lets the delivery start the service.
        ring()!!.operation!!.send()
        ShadowLooper.idleMainLooper()
        runService(shadowOf(context as Application).nextStartedService, done)
    }

    /** Taps Done on [alert]; the service takes the notification away once the answer is recorded. */
    private fun answerDone(alert: android.app.Notification) =
        runService(shadowOf(alert.actions.first { it.title == "Done" }.actionIntent).savedIntent) {
            // The service is run on the Done action's intent until no notification with a delete
            // intent remains.
            notifications.allNotifications.none { it.deleteIntent != null }
        }

    @Test
    fun anUnansweredAlertRingsAgainUntilDoneAndASwipeLeavesItPending() {
        setUp()
        due(respectDnd = true)
        // Taken before firing, so every time the service sets afterwards is at or after it.
        val firstRing = System.currentTimeMillis()
        // Waits until a ring is set more than a minute past the first, which shows the next ring
        // has been scheduled.
        val service = runService(fire()) { ring()?.triggerAtTime?.let { it > firstRing + 60_000 } == true }
        // With respectDnd true, the foreground notification goes on the polite channel rather than
        // the alarm channel.
        assertEquals("polite_quiet", shadowOf(service).lastForegroundNotification.channelId)
        // The next ring is five minutes after the first, with up to five extra seconds allowed for
        // the time the service took.
        assertTrue(ring()!!.triggerAtTime - firstRing in 5 * 60_000L..5 * 60_000L + 5_000)
        // The nag start is stamped when the first alert runs, so it cannot be earlier than
        // firstRing.
        assertTrue(reminder().nagStartedAt!! >= firstRing)

        // Fires the scheduled ring and waits for the log's re-alert line.
        fireRing { AlertLog.readLines(context).any { it.toString().contains("alert RE-ALERT") } }
        assertTrue(AlertLog.readLines(context).any { it.toString().contains("alert RE-ALERT") && it.toString().contains("Take pills") })

        val alert = notifications.allNotifications.first { it.deleteIntent != null }
        // A swipe runs the notification's delete intent, and the service then stops itself.
        runService(shadowOf(alert.deleteIntent).savedIntent) { shadowOf(it).isStoppedBySelf }
        // The swipe records MISSED, but the reminder is not deleted and its ring stays set.
        assertEquals(listOf(ReminderAction.MISSED), runBlocking { repository.database.completionDao().since(0).map { it.action } })
        assertNull(reminder().deletedAt)
        assertNotNull(ring())

        // Done on the same alert then marks the reminder deleted and cancels its ring.
        answerDone(alert)
        assertNotNull(reminder().deletedAt)
        assertNull(ring())
    }

    @Test
    fun afterTheLastRingADailyReminderMovesToItsNextDay() {
        setUp()
        val first = runBlocking {
            // A nag start 58 minutes earlier makes this fire the last ring, so the service moves
            // the daily reminder on rather than setting another ring.
            repository.save(Reminder(id = id, title = "Take pills", dueAt = System.currentTimeMillis() + 5_000, repeatRule = "DAILY",
                nagStartedAt = System.currentTimeMillis() - 58 * 60_000L))
        }
        // Waits until the ring no longer matches the old due time.
        runService(fire()) { ring()!!.triggerAtTime != first.dueAt }
        // DAILY adds one day, 86,400,000 ms, to the old due time, and the nag start is cleared for
        // the new day.
        assertEquals(first.dueAt!! + 86_400_000L, reminder().dueAt)
        assertNull(reminder().nagStartedAt)
        // The only ring left is for the next day's due time.
        assertEquals(reminder().dueAt, ring()!!.triggerAtTime)

        // Done on that last alert does not skip the next day as well.
        val alert = notifications.allNotifications.first { it.deleteIntent != null }
        answerDone(alert)
        // The due time is still one day on, not two.
        assertEquals(first.dueAt!! + 86_400_000L, reminder().dueAt)
    }

    @Test
    fun alertScreenShowsTheAlertAndItsDoneAndSnoozeReachTheService() {
        setUp()
        val reminder = due()
        val repository = ReminderRescheduler(context)
        // The alert rings over a locked phone.
        shadowOf(context.getSystemService(android.app.KeyguardManager::class.java)).setKeyguardLocked(true)
        // Each launch passes the id and due time the alert screen reads. It is called twice, once
        // for each answer.
        fun open() = ActivityScenario.launch<AlertActivity>(
            Intent(context, AlertActivity::class.java).putExtra("reminder_id", id).putExtra("due_at", reminder.dueAt!!),
        )
        open().use {
            compose.waitUntil(5_000) { compose.onAllNodesWithText("Take pills").fetchSemanticsNodes().isNotEmpty() }
            // The screen only sends the snooze to the service; the row changes after runService
            // has processed that intent.
            compose.onNodeWithText("10 min").performClick()
        }
        val snooze = shadowOf(context as Application).nextStartedService
        assertEquals(AlertService.ACTION_SNOOZE, snooze.action)
        assertEquals(10, snooze.getIntExtra("snooze_minutes", 0))
        runService(snooze) { runBlocking { repository.database.reminderDao().getById(id)!!.snoozedUntil != null } }
        val snoozed = runBlocking { repository.database.reminderDao().getById(id)!! }.snoozedUntil!!
        // Nine to ten minutes allows for the time between the snooze and this check.
        assertTrue(snoozed - System.currentTimeMillis() in 9 * 60_000L..10 * 60_000L)

        open().use {
            compose.waitUntil(5_000) { compose.onAllNodesWithText("Take pills").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Done").performClick()
        }
        val done = shadowOf(context as Application).nextStartedService
        assertEquals(AlertService.ACTION_COMPLETE, done.action)
        runService(done) { runBlocking { repository.database.reminderDao().getById(id)!!.deletedAt != null } }
        // DONE is the only completion recorded, so the snooze added no entry to the log.
        assertEquals(listOf(ReminderAction.DONE), runBlocking { repository.database.completionDao().since(0).map { it.action } })
        assertNotNull(runBlocking { repository.database.reminderDao().getById(id)!!.deletedAt })
    }
}
