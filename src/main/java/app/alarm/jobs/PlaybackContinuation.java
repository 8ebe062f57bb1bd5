/*
 * Holds the state of AlarmChimePlayer.playWithMediaPlayer while it is suspended. On resume, q
 * records the resume value, sets the sign bit of label and calls playWithMediaPlayer again with
 * null, null, false and this continuation.
 */
package app.alarm.jobs;

import app.chime.AlarmChimePlayer;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state of {@link AlarmChimePlayer#playWithMediaPlayer}.
 */
public final class PlaybackContinuation extends ContinuationImpl {
    public AlarmChimePlayer self;
    public Z3.m_2 callbackTarget;
    public Object result;
    public int label;
    public final AlarmChimePlayer source;

    public PlaybackContinuation(AlarmChimePlayer source, ContinuationImpl completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.source.playWithMediaPlayer(null, null, false, this);
    }
}
