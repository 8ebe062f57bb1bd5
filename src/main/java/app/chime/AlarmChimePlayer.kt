/*
 * Plays one alert chime and suspends until it is over. playChime picks the sound URI,
 * playWithMediaPlayer tries it through a MediaPlayer, and playWithRingtone plays the same URI only
 * when that returns false. Each path makes and frees its own player, so no state is kept between
 * calls.
 */
package app.chime

import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.media.RingtoneManager
import android.net.Uri
import app.alarm.jobs.AlertCallback
import app.alarm.jobs.PlaybackCompletionListener
import app.alarm.jobs.PlaybackErrorListener
import app.alarm.jobs.PlaybackReadyListener
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Plays an alert's chime: the sound saved in chkt_channel_sound/sound_uri, else the default
 * notification sound, through a MediaPlayer; when that cannot start, through a Ringtone. [host]
 * logs what happens (AlertCallback kind 1).
 */
class AlarmChimePlayer(@JvmField val host: Any) {

    suspend fun playChime(context: Context) {
        val saved = context.getSharedPreferences("chkt_channel_sound", Context.MODE_PRIVATE).getString("sound_uri", null)
        val fallback = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        // A saved value whose parsing throws counts as absent, so the default notification sound
        // is used. When there is no default either, the call returns and nothing plays.
        val uri = saved?.let { runCatching { Uri.parse(it) }.getOrNull() } ?: fallback ?: return
        // False means preparing failed, timed out or threw. A sound that prepared but never
        // signalled completion within 30 s still counts as played, so the Ringtone is not tried.
        if (!playWithMediaPlayer(context, uri)) playWithRingtone(context, uri)
    }

    /** False when the player could not prepare the sound. */
    suspend fun playWithMediaPlayer(context: Context, uri: Uri): Boolean {
        // The two awaits below end only when these deferreds are completed through the listeners
        // or when their timeouts run out.
        val prepared = CompletableDeferred<Boolean>()
        val done = CompletableDeferred<Any>()
        val player = MediaPlayer()
        // The listeners take the deferreds under their code name Z3.m_2 (CompletableDeferred).
        try {
            // With alarm usage the sound plays on the alarm stream, so the alarm volume applies
            // rather than the notification volume.
            player.setAudioAttributes(
                AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_ALARM)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build(),
            )
            // The listeners are attached before setDataSource and prepareAsync, so no prepared or
            // error callback can arrive before they exist.
            player.setOnPreparedListener(PlaybackReadyListener(prepared as Z3.m_2))
            player.setOnCompletionListener(PlaybackCompletionListener(done as Z3.m_2))
            player.setOnErrorListener(PlaybackErrorListener(this, prepared as Z3.m_2, done as Z3.m_2))
            player.setDataSource(context, uri)
            player.prepareAsync()
            // Any outcome other than true within 5 s, including the null of a timeout, returns
            // false. The finally block still releases the player.
            if (withTimeoutOrNull(5_000) { prepared.await() } != true) return false
            // Playback is given up to 30 s. After that the player is released in finally, which
            // cuts off a longer sound, and true is still returned.
            withTimeoutOrNull(30_000) { done.await() }
            return true
        } catch (error: Exception) {
            (host as AlertCallback).invoke("chime: player failed $error")
            // Setup and data-source failures are logged through host and reported as false, so
            // playChime falls back to the Ringtone.
            return false
        } finally {
            // The player is released on every exit, including cancellation of the calling
            // coroutine during either await.
            player.release()
        }
    }

    suspend fun playWithRingtone(context: Context, uri: Uri) {
        // When no Ringtone can be made for the URI, nothing plays.
        val ringtone = RingtoneManager.getRingtone(context, uri) ?: return
        ringtone.play()
        try {
            // The ringtone sounds for 5 s. The stop in finally also runs when the coroutine is
            // cancelled during the delay.
            delay(5_000)
        } finally {
            ringtone.stop()
        }
    }
}
