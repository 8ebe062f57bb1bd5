/*
 * Holds AlarmChimePlayer.playChime's receiver, context, URIs, prepared flag, resume result and
 * label while it is suspended. On resume, q saves the result, sets the sign bit of label and calls
 * playChime again with null, false and this continuation.
 */
package app.alarm.jobs;

import android.content.Context;
import android.net.Uri;

import app.chime.AlarmChimePlayer;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state of {@link AlarmChimePlayer#playChime}.
 */
public final class ChimeContinuation extends ContinuationImpl {
    public AlarmChimePlayer self;
    public Context context;
    public Uri uri;
    public boolean prepared;
    public Uri fallbackUri;
    public Object result;
    public int label;
    public final AlarmChimePlayer source;

    public ChimeContinuation(AlarmChimePlayer source, ContinuationImpl completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.source.playChime(null, false, this);
    }
}
