package app.alarm.jobs;

import android.media.MediaPlayer;

import app.chime.AlarmChimePlayer;
import kotlin.Unit;

/**
 * A {@link MediaPlayer.OnErrorListener} that logs the player error, reports failure and still
 * signals completion; it returns true so the error counts as handled.
 */
public final class PlaybackErrorListener implements MediaPlayer.OnErrorListener {
    public final AlarmChimePlayer player;
    public final Z3.m_2 onComplete;
    public final Z3.m_2 onFailure;

    public PlaybackErrorListener(AlarmChimePlayer player, Z3.m_2 onFailure,
            Z3.m_2 onComplete) {
        this.player = player;
        this.onFailure = onFailure;
        this.onComplete = onComplete;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        ((AlertCallback)
                this.player.host).invoke("chime: player error " + what + "/" + extra);
        // Both callbacks are signalled, failure first, so a listener on either one still hears
        // about the error.
        this.onFailure.V(Boolean.FALSE);
        this.onComplete.V(Unit.INSTANCE);
        return true;
    }
}
