/*
 * Runs when the owning DisposableEffect leaves. A SpeechEngine held in the state is released
 * first, and then the state is set to null whatever it held.
 */
package text;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;

import voice.SpeechEngine;

/**
 * What a DisposableEffect over one state leaves to be done when it goes; kind 5 releases the voice
 * engine the state holds (the voice test's) and clears the state.
 */
public final class StateDisposableResult implements DisposableEffectResult {
    public final MutableState state;
    public final int kind;

    public StateDisposableResult(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        Object value = this.state.getValue();
        // A null or any other value is only cleared, not released.
        if (value instanceof SpeechEngine) {
            ((SpeechEngine) value).release();
        }
        this.state.setValue(null);
    }
}
