package app.alarm.jobs;

import android.media.MediaPlayer;
import kotlin.Unit;

/**
 * Signals the callback once playback has finished.
 */
public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final Z3.m_2 callback;

    public PlaybackCompletionListener(Z3.m_2 callback) {
        this.callback = callback;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        // No success flag is sent, only Unit.INSTANCE, the same value AlertCallback.j returns.
        this.callback.V(Unit.INSTANCE);
    }
}
