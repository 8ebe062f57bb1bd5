/*
 * Loads the reminders and reads engineState, then either speaks or writes one reason into
 * messageState, never both.
 */
package app.reminder.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import app.reminder.scheduler.ReminderRescheduler
import voice.SpeechEngine

/**
 * The voice test's second action: speaks the title of the reminder that comes up next with the
 * engine the test started, or says in [messageState] why it cannot.
 */
class SpeakNextReminderJob(
    private val context: Context,
    private val rescheduler: ReminderRescheduler,
    private val messageState: MutableState<in String>,
    private val engineState: MutableState<*>,
) {
    suspend operator fun invoke() {
        // The first element is used, so the list's order decides which reminder is spoken; an
        // empty list means none.
        val next = rescheduler.loadReminders().firstOrNull()
        // A plain cast: null is allowed, but a value of any other type throws ClassCastException.
        val engine = engineState.value as SpeechEngine?
        when {
            // Checked first, so with neither a reminder nor an engine the message is about the
            // reminder.
            next == null -> messageState.value = "Nothing is coming up."
            engine == null -> messageState.value = "Test the voice first."
            else -> {
                messageState.value = ""
                engine.speak(next.title, "settings-voice-next") {}
            }
        }
    }
}
