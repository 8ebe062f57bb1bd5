/*
 * Drives the settings screen through Compose under Robolectric and checks where each setting ends
 * up: the settings store, shared preferences, started system screens, the billing client, the
 * speech engine, notifications and the alert log. The helpers at the top are internal and are
 * shared with the other settings tests. openSettings launches MainActivity on the settings route
 * and gets past the setup screen. waitForText polls the semantics tree, click scrolls to a node
 * before pressing it, and answerPicker replies to the last picker request. Each test seeds the
 * store when it needs to, then opens the screen, edits it and waits for the saved value. The
 * database singleton and the settings store are reset after each test.
 */
package org.cyvetro.app.settings

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import app.alarm.jobs.AlertLog
import app.chime.SettingsEditor
import app.reminder.scheduler.QuietHoursSettings
import app.reminder.scheduler.Reminder
import app.reminder.scheduler.ReminderRescheduler
import app.reminder.scheduler.SaveQuietHoursAction
import app.reminder.scheduler.SaveSnoozeAction
import app.reminder.scheduler.SetDefaultAheadAction
import app.reminder.scheduler.SettingsStore
import billing.BillingHolder
import billing.BillingState
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import listeners.PurchasesListener
import org.cyvetro.app.MainActivity
import org.cyvetro.app.alarm.AlarmReceiver
import org.cyvetro.app.alarm.AlertService
import org.cyvetro.app.data.ChktDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowTextToSpeech
import purchase.PurchaseAction
import java.time.LocalTime

/** Opens MainActivity on the settings route, leaving the setup screen as a person would. */
internal fun ComposeTestRule.openSettings(context: Context): ActivityScenario<MainActivity> {
    // The extra asks MainActivity to open on its settings route.
    val scenario = ActivityScenario.launch<MainActivity>(
        Intent(context, MainActivity::class.java).putExtra("org.cyvetro.app.target", "settings"),
    )
    // The setup screen comes first. It is passed with "Continue anyway", and the helper returns
    // only once "Alert diagnostics" has shown.
    waitForText("Continue anyway")
    onNodeWithText("Continue anyway").performScrollTo().performClick()
    waitForText("Alert diagnostics")
    return scenario
}

/**
 * Polls for up to 10 s until at least one node shows the text, whole or, with substring set, as
 * part of it; it throws when the time runs out.
 */
internal fun ComposeTestRule.waitForText(text: String, substring: Boolean = false) =
    waitUntil(10_000) { onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty() }

internal fun ComposeTestRule.click(text: String) = onNodeWithText(text).performScrollTo().performClick()

/** Answers the activity's last request for a result (a picker) with [data]. */
internal fun ActivityScenario<MainActivity>.answerPicker(data: Intent): Intent {
    // onActivity runs its block on the main thread before returning, so request is set once the
    // block has run.
    var request: Intent? = null
    onActivity {
        val shadow = shadowOf(it)
        // Takes the oldest request for a result from the shadow's queue, so each picker can be
        // answered only once.
        request = shadow.nextStartedActivityForResult.intent
        shadow.receiveResult(request, Activity.RESULT_OK, data)
    }
    // The request is returned so tests can check which picker was opened.
    return request!!
}

/**
 * Each test opens the settings screen itself, so the compose rule starts with no activity.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * A getter, so each read goes through a fresh ReminderRescheduler.
     */
    private val store get() = ReminderRescheduler(context).store
    private fun save(action: suspend () -> Unit) = runBlocking { action() }

    @After
    fun closeDatabase() {
        ChktDatabase.instance?.close()
        ChktDatabase.instance = null
    }

    /** The settings store is process-wide: later tests find its defaults again. */
    @After
    fun forgetSettings() = runBlocking<Unit> {
        @Suppress("UNCHECKED_CAST")
        (SettingsStore.getStore(context) as DataStore<Preferences>).edit { it.clear() }
    }

    @Test
    fun removeTheAdReachesTheBillingCallAndTheAppStaysUnpaid() {
        // The store's answer to the price query; the purchase itself reaches a billing client with no store behind it.
        PurchaseAction.productDetails = ProductDetails::class.java.getDeclaredConstructor(String::class.java).apply { isAccessible = true }
            .newInstance(
                """{"productId":"remove_ad","type":"subs","title":"No ad","name":"No ad","description":"",
                "subscriptionOfferDetails":[{"basePlanId":"yearly","offerIdToken":"t","offerTags":[],"pricingPhases":[
                {"formattedPrice":"€1.99","priceAmountMicros":1990000,"priceCurrencyCode":"EUR","billingPeriod":"P1Y","recurrenceMode":1,"billingCycleCount":0}]}]}""",
            )
        val answers = mutableListOf<Int>()
        // The app's client is kept so that finally can put it back.
        val appClient = BillingHolder.client
        // Every response code is recorded and also passed on to PurchasesListener, so the app's
        // handling of the result still runs.
        BillingHolder.client = BillingClient.newBuilder(context)
            .setListener { result, purchases -> answers += result.responseCode; PurchasesListener(10).onPurchasesUpdated(result, purchases) }
            .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()).build()
        try {
            compose.openSettings(context).use {
                compose.onNodeWithText("Remove it for €1.99 a year").performScrollTo().assertIsEnabled().performClick()
                // Idles the main looper while waiting, so the billing callback can be delivered.
                compose.waitUntil(5_000) { ShadowLooper.idleMainLooper(); answers.isNotEmpty() }
                assertEquals(listOf(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED), answers)
                // A disconnected service must leave the app unpaid, still showing its free text.
                assertFalse(BillingState.purchased.value)
                compose.onNodeWithText("CHKT is free", substring = true).assertExists()
            }
        } finally {
            // Reset even when an assertion fails, so later tests see no product details and the
            // app's own client.
            PurchaseAction.productDetails = null
            BillingHolder.client = appClient
        }
    }

    @Test
    fun alarmReliabilityButtonsOpenTheirSystemScreensAndTheSetupScreen() {
        // Exact alarms are reported as not allowed for this test, along with its "Allow exact
        // alarms" button.
        ShadowAlarmManager.setCanScheduleExactAlarms(false)
        compose.openSettings(context).use { scenario ->
            fun opened(button: String): Intent {
                compose.click(button)
                var intent: Intent? = null
                scenario.onActivity { intent = shadowOf(it).nextStartedActivity }
                return intent!!
            }
            assertEquals("android.settings.REQUEST_SCHEDULE_EXACT_ALARM", opened("Allow exact alarms").action)
            val fullScreen = opened("Allow full-screen alarms")
            assertEquals("android.settings.MANAGE_APP_USE_FULL_SCREEN_INTENT", fullScreen.action)
            // The full-screen intent screen is opened for this app's package URI.
            assertEquals("package:" + context.packageName, fullScreen.dataString)
            // "Check every permission" opens the setup screen again.
            compose.click("Open settings")
            // "Before you start" belongs to the setup screen, which the "Open settings" button
            // opens again.
            compose.waitForText("Before you start")
        }
    }

    @Test
    fun voiceTestSpeaksTheSampleAndAFailedEngineShowsItsMessage() {
        compose.openSettings(context).use {
            // Each click makes a new engine. The wait holds until the latest engine is not shut
            // down, and the given status is then delivered to its init listener as the engine's
            // answer.
            fun engineAnswers(status: Int) {
                compose.click("Test alert sound")
                compose.waitUntil(5_000) { ShadowTextToSpeech.getLastTextToSpeechInstance()?.let { !shadowOf(it).isShutdown } == true }
                shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).onInitListener.onInit(status)
                compose.waitForIdle()
            }
            engineAnswers(android.speech.tts.TextToSpeech.SUCCESS)
            val engine = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
            assertEquals("This is how your reminders will sound.", engine.lastSpokenText)

            // The second round answers with ERROR, which must bring up the failure message and a
            // "Speech settings" button.
            engineAnswers(android.speech.tts.TextToSpeech.ERROR)
            compose.waitForText("No voice engine answered. Install one, then try again.")
            compose.onNodeWithText("Speech settings").assertExists()
        }
    }

    @Test
    fun pickedNotificationSoundIsSaved() {
        // Clears any sound saved by an earlier test, so the value read below can only come from
        // this pick.
        context.getSharedPreferences("chkt_channel_sound", 0).edit().clear().commit()
        val sound = Uri.parse("content://media/internal/audio/media/7")
        compose.openSettings(context).use { scenario ->
            compose.click("Choose notification sound")
            // The ringtone picker returns its choice in EXTRA_RINGTONE_PICKED_URI, not in the
            // result's data.
            val picker = scenario.answerPicker(Intent().putExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI, sound))
            assertEquals(RingtoneManager.ACTION_RINGTONE_PICKER, picker.action)
            compose.waitForIdle()
            assertEquals(sound.toString(), context.getSharedPreferences("chkt_channel_sound", 0).getString("sound_uri", null))
        }
    }

    @Test
    fun quietHoursSetOnScreenAreSavedAndSilenceAnAlertInThem() {
        // Seeds quiet hours from 1320 to 420 minutes after midnight (22:00 to 7:00), switched off,
        // so the toggle below turns them on.
        save { SettingsEditor.edit(SettingsStore.getStore(context), SaveQuietHoursAction(QuietHoursSettings(1320, 420, false), null)) }
        // The current time in minutes since midnight; the quiet window is built around it.
        val now = LocalTime.now().let { it.hour * 60 + it.minute }
        // Formats minutes of the day as H:MM, wrapping past midnight: 1500 becomes 60, which is
        // "1:00".
        fun hm(minutes: Int) = "%d:%02d".format(minutes % 1440 / 60, minutes % 60)
        compose.openSettings(context).use {
            compose.waitForText("Keep alerts quiet at night")
            compose.onNode(isToggleable() and hasText("Keep alerts quiet at night", substring = true)).performScrollTo().performClick()
            compose.waitForText("From (H:MM)")
            // now + 1430 is ten minutes before now, wrapped into one day: at 600 (10:00) it gives
            // 2030 % 1440 = 590, "9:50".
            compose.onNodeWithText("From (H:MM)").performTextReplacement(hm(now + 1430))
            // Waits until the store holds the new start, so the end is edited only after the start
            // is saved.
            compose.waitUntil(5_000) { runBlocking { store.quietHours.first() }.start == (now + 1430) % 1440 }
            // The end is ten minutes after now, so with the start above the current time falls
            // inside the window, also when the window spans midnight.
            compose.onNodeWithText("To (H:MM)").performTextReplacement(hm(now + 10))
            compose.waitUntil(5_000) { runBlocking { store.quietHours.first() }.end == (now + 10) % 1440 }
        }
        // The toggle switched the window on, so enabled is true along with both edited times.
        assertEquals(QuietHoursSettings((now + 1430) % 1440, (now + 10) % 1440, true), runBlocking { store.quietHours.first() })

        // An alert that fires now, inside them, shows on the silent channel.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        // nanoTime keeps the id unique across tests sharing the process.
        val id = "quiet" + System.nanoTime()
        runBlocking { ReminderRescheduler(context).save(Reminder(id = id, title = "Quiet one", dueAt = System.currentTimeMillis() + 5_000)) }
        // Delivers the fire broadcast directly instead of waiting for the alarm.
        AlarmReceiver().onReceive(context, Intent("org.cyvetro.app.FIRE").putExtra("reminder_id", id))
        // Runs the service the receiver started, taking its intent from the application's queue of
        // started services.
        Robolectric.buildService(AlertService::class.java, shadowOf(context as Application).nextStartedService).create().startCommand(0, 1)
        val notifications = shadowOf(context.getSystemService(android.app.NotificationManager::class.java))
        // Removing "service" drops only its first occurrence, so a single service notification is
        // left out of the alert channels.
        fun alerts() = notifications.allNotifications.map { it.channelId } - "service"
        // Polls up to 200 × 20 ms, idling the main looper, until an alert notification appears.
        repeat(200) { if (alerts().isEmpty()) { ShadowLooper.idleMainLooper(); Thread.sleep(20) } }
        assertEquals(listOf("silent"), alerts())
    }

    @Test
    fun snoozeTimesEditedOnScreenAreSaved() {
        // Seeds three snooze times so that the field showing 10 can be found and edited.
        save { SettingsEditor.edit(SettingsStore.getStore(context), SaveSnoozeAction(listOf(10, 30, 60), null)) }
        compose.openSettings(context).use {
            compose.waitForText("30")
            compose.onNodeWithText("10").performScrollTo().performTextReplacement("20")
            // The edited value replaces the first entry in place; the other two keep their order.
            compose.waitUntil(5_000) { runBlocking { store.snoozeMinutes.first() } == listOf(20, 30, 60) }
        }
    }

    @Test
    fun headsUpTimePickedOnScreenIsSaved() {
        // Seeds 5 minutes, so pressing "15 min" is a real change the store must record.
        save { SettingsEditor.edit(SettingsStore.getStore(context), SetDefaultAheadAction(5, null)) }
        compose.openSettings(context).use {
            compose.click("15 min")
            compose.waitUntil(5_000) { runBlocking { store.defaultAheadMinutes.first() } == 15 }
        }
    }

    @Test
    fun alertLogShowsItsLinesAndClearEmptiesIt() {
        AlertLog.INSTANCE.appendLine(context, "alert first Dentist", true)
        compose.openSettings(context).use {
            compose.click("Show the log")
            // Matched as a substring, since the shown line may carry more than the appended
            // message.
            compose.waitForText("alert first Dentist", substring = true)
            compose.click("Clear")
            compose.waitForText("Nothing logged yet.")
        }
        // Clear must empty the stored log as well as the screen.
        assertTrue(AlertLog.readLines(context).isEmpty())
    }
}
