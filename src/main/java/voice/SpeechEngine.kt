/*
 * Wraps Android TextToSpeech so each spoken text gets its own completion callback. Callbacks are
 * stored by utterance id in a shared map that the speaking thread and the engine's progress
 * listener both touch under its lock. The engine reports readiness once through the constructor
 * callback, and release must be the last call.
 */
package voice

import android.content.Context
import android.media.AudioAttributes
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener

/**
 * Speaks reminders through Android's TextToSpeech. [onReady] is told whether the engine started;
 * with [alarmStream] the voice plays as an alarm rather than as media.
 */
class SpeechEngine(context: Context, alarmStream: Boolean, onReady: (Boolean) -> Any?) {
    /**
     * Pending callbacks keyed by utterance id; removing an entry before running it makes each
     * callback run at most once.
     */
    private val finished = HashMap<String, () -> Any?>()

    private val tts: TextToSpeech = TextToSpeech(context.applicationContext) { status ->
        onReady(status == TextToSpeech.SUCCESS)
    }

    init {
        if (alarmStream) {
            tts.setAudioAttributes(AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_ALARM).build())
        }
        tts.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
            override fun onStart(utteranceId: String) {}

            override fun onDone(utteranceId: String) {
                // The removal happens under the lock, but the callback runs after the lock is
                // released, so a callback cannot block other speak calls.
                synchronized(finished) { finished.remove(utteranceId) }?.invoke()
            }

            // Errors take the same path as completion, so a caller waiting on onDone is never left
            // hanging after a failed utterance.
            @Deprecated("Deprecated in Java")
            override fun onError(utteranceId: String) = onDone(utteranceId)
        })
    }

    /** Speaks [text]; [onDone] runs once it has been spoken, or failed. */
    fun speak(text: String, utteranceId: String, onDone: () -> Any?) {
        // Registered before speaking, because the listener may report completion before speak
        // returns.
        synchronized(finished) { finished[utteranceId] = onDone }
        if (tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, utteranceId) != TextToSpeech.SUCCESS) {
            // When the engine refuses to queue the text, the callback runs here right away, so
            // onDone still fires exactly once.
            synchronized(finished) { finished.remove(utteranceId) }?.invoke()
        }
    }

    /**
     * Stops any speech and frees the engine; the instance cannot speak afterwards.
     */
    fun release() {
        tts.stop()
        tts.shutdown()
    }
}
