/*
 * Tests the app's widgets and the voice-record screen under Robolectric. The record widget is
 * built through the shadow AppWidgetManager, and its button must start RecordActivity. hear()
 * registers a speech recognition service, grants the microphone permission, launches
 * RecordActivity and hands its recognizer a result. saved() then polls the reminder DAO until a
 * row appears. The list widget's view factory is read row by row to check which reminders show and
 * in what order.
 */
package org.cyvetro.app.widget

import android.Manifest
import android.app.Application
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.speech.RecognitionService
import android.speech.SpeechRecognizer
import android.view.View
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.reminder.scheduler.Reminder
import app.reminder.scheduler.ReminderRescheduler
import kotlinx.coroutines.runBlocking
import org.cyvetro.app.R
import org.cyvetro.app.data.ChktDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSpeechRecognizer
import java.time.LocalDate
import java.time.ZoneId

/**
 * Tests that check the record screen's text use the compose rule; the rest use views and the DAO
 * directly.
 */
@RunWith(RobolectricTestRunner::class)
class WidgetTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * A getter, so each use reads through a fresh ReminderRescheduler and its database.
     */
    private val dao get() = ReminderRescheduler(context).database.reminderDao()

    @After
    fun closeDatabase() {
        // Dropping the singleton makes the next test open the database afresh.
        ChktDatabase.instance?.close()
        ChktDatabase.instance = null
    }

    @Test
    fun voiceWidgetShowsTheMicrophoneThatOpensRecordActivity() {
        val widgets = shadowOf(AppWidgetManager.getInstance(context))
        // Creates a widget for the receiver and inflates its layout, giving the view as the home
        // screen would show it.
        val view = widgets.getViewFor(widgets.createWidget(RecordWidgetReceiver::class.java, R.layout.widget_record))
        assertEquals("Say a reminder", view.findViewById<TextView>(R.id.record_label).text.toString())
        view.findViewById<View>(R.id.record_button).performClick()
        // The button's click must have started RecordActivity, recorded on the application's queue
        // of started activities.
        assertEquals(RecordActivity::class.java.name, shadowOf(context as Application).nextStartedActivity.component?.className)
    }

    /** Opens RecordActivity with a speech service present and the microphone allowed, and lets it hear [words]. */
    private fun hear(vararg words: String) {
        // A component registered under RecognitionService's interface, so the platform sees a
        // speech service as present.
        val service = ComponentName("org.example.speech", "org.example.speech.Service")
        shadowOf(context.packageManager).apply {
            addServiceIfNotPresent(service)
            addIntentFilterForService(service, IntentFilter(RecognitionService.SERVICE_INTERFACE))
        }
        shadowOf(context as Application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        ActivityScenario.launch(RecordActivity::class.java)
        val recognizer = Shadow.extract<ShadowSpeechRecognizer>(ShadowSpeechRecognizer.getLatestSpeechRecognizer())
        // The recognizer gets the given words as its results; with no words the list is empty.
        recognizer.triggerOnResults(Bundle().apply { putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf(*words)) })
    }

    private fun saved(): List<Reminder> {
        // Polls up to 100 × 20 ms, about 2 s, idling the main looper, and returns the first
        // non-empty read; it returns an empty list after that.
        repeat(100) {
            val all = runBlocking { dao.getAll() }
            if (all.isNotEmpty()) return all
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        return emptyList()
    }

    @Test
    fun spokenReminderIsSavedForItsTime() {
        hear("remind me tomorrow at 9am call mum")
        // Tomorrow at 09:00 in the device's zone, as epoch milliseconds.
        val nine = LocalDate.now().plusDays(1).atTime(9, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        // Only the words after the time phrase stay as the title.
        assertEquals(listOf("call mum" to nine), saved().map { it.title to it.dueAt })
    }

    @Test
    fun emptyResultSavesNothingAndShowsTheError() {
        hear()
        compose.onNodeWithText("Didn't catch that.").assertExists()
        compose.onNodeWithText("Try again").assertExists()
        // Read without polling: the error is already on screen, so any save would have happened.
        assertEquals(emptyList<Reminder>(), runBlocking { dao.getAll() })
    }

    @Test
    fun listWidgetListsUpcomingTitlesInOrder() = runBlocking {
        val now = System.currentTimeMillis()
        // Later is due in 2 hours, Gone in 1 hour but already deleted, and Soon in 10 minutes; the
        // list must leave out the deleted one and order the rest by due time.
        dao.insert(Reminder(id = "later", title = "Later", dueAt = now + 7_200_000))
        dao.insert(Reminder(id = "gone", title = "Gone", dueAt = now + 3_600_000, deletedAt = now))
        dao.insert(Reminder(id = "soon", title = "Soon", dueAt = now + 600_000))
        // Creates and starts the widget service, then asks it for the factory that fills the list.
        val factory = Robolectric.setupService(ReminderWidgetService::class.java)
            .onGetViewFactory(Intent(context, ReminderWidgetService::class.java))
        // The factory loads its rows only when told the data changed.
        factory.onDataSetChanged()
        val titles = (0 until factory.count).map {
            // Each row's RemoteViews are applied to get a real view, whose title text is then
            // read.
            factory.getViewAt(it).apply(context, null).findViewById<TextView>(R.id.widget_item_title).text.toString()
        }
        assertEquals(listOf("Soon", "Later"), titles)
    }
}
