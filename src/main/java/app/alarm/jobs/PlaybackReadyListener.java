package app.alarm.jobs;

import android.media.MediaPlayer;

/**
 * Reports a successful prepare through the callback and then starts playback.
 */
public final class PlaybackReadyListener implements MediaPlayer.OnPreparedListener {
    public final Z3.m_2 callback;

    public PlaybackReadyListener(Z3.m_2 callback) {
        this.callback = callback;
    }

    @Override
    public final void onPrepared(MediaPlayer player) {
        // TRUE is reported before start(), so the callback has it even if start() throws.
        this.callback.V(Boolean.TRUE);
        player.start();
    }
}
