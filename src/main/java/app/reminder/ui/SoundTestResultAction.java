package app.reminder.ui;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import voice.SpeechEngine;

/**
 * Receives the engine's ready flag. On false the failure goes to VoiceEngineCheck; on true the
 * sample line is spoken. requestId and counter are passed on unchanged.
 */
public final class SoundTestResultAction implements Function1<Object, Object> {
    public final CoroutineScope scope;
    public final P3.t_2 engineRef;
    public final int requestId;
    public final MutableIntState counter;
    public final MutableState pendingState;
    public final MutableState errorState;

    public SoundTestResultAction(CoroutineScope scope, P3.t_2 engineRef, int requestId, MutableIntState counter, MutableState pendingState, MutableState errorState) {
        this.scope = scope;
        this.engineRef = engineRef;
        this.requestId = requestId;
        this.counter = counter;
        this.pendingState = pendingState;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean ready = (Boolean) obj;
        CoroutineScope scope = this.scope;
        MutableState pendingState = this.pendingState;
        int requestId = this.requestId;
        MutableIntState counter = this.counter;
        if (!ready) {
            Z3.y_2.u(scope, null, 0, new VoiceEngineCheck(requestId, counter, pendingState, this.errorState, null), 3);
        } else {
            SpeechEngine engine = (SpeechEngine) this.engineRef.o;
            // engineRef.o is null if the callback ran before the engine was stored; then nothing
            // is spoken and no VoiceEngineResetAction is made.
            if (engine != null) {
                engine.speak("This is how your reminders will sound.", "settings-voice-test",
                        new VoiceEngineResetAction(scope, requestId, counter, pendingState));
            }
        }
        return Unit.INSTANCE;
    }
}
