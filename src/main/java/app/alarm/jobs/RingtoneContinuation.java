/*
 * Carries AlarmChimePlayer.playWithRingtone's ringtone, duration, result and label across
 * suspension. On resume, q stores the value, sets the sign bit of label and calls playWithRingtone
 * again with null, null, false and this continuation.
 */
package app.alarm.jobs;

import android.media.Ringtone;

import app.chime.AlarmChimePlayer;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state of {@link AlarmChimePlayer#playWithRingtone}.
 */
public final class RingtoneContinuation extends ContinuationImpl {
    public AlarmChimePlayer self;
    public Ringtone ringtone;
    public long duration;
    public Object result;
    public int label;
    public final AlarmChimePlayer source;

    public RingtoneContinuation(AlarmChimePlayer source, ContinuationImpl completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.source.playWithRingtone(null, null, false, this);
    }
}
