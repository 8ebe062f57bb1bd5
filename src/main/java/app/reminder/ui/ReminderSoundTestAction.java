/*
 * Starts one of two voice jobs. Kind 0 increments a request counter, sets loading, clears the
 * message, releases any earlier SpeechEngine and creates a new one with SoundTestResultAction as
 * its callback, then starts VoiceTimeoutCheck. The other kind sets loading to false and starts
 * SpeakNextReminderJob. Both kinds share engineState and messageState, so a later voice test
 * releases the engine that an earlier run stored.
 */
package app.reminder.ui;

import android.content.Context;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import app.reminder.scheduler.ReminderRescheduler;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import voice.SpeechEngine;

/**
 * Two actions chosen by kind: 0 runs the voice test and any other value speaks the next reminder.
 * stateOrRepository holds the counter for kind 0 and the Repository otherwise, so the wrong cast
 * throws ClassCastException.
 */
public final class ReminderSoundTestAction implements Function0<Object> {
    /**
     * Set to 0 by the first constructor and 1 by the second. invoke treats any non-zero value like
     * 1.
     */
    public final int kind;
    public final Context context;
    public final CoroutineScope scope;
    public final Object stateOrRepository;
    public final MutableState loadingState;
    public final MutableState messageState;
    public final MutableState engineState;

    /**
     * Voice-test form; the counter is stored in stateOrRepository.
     */
    public ReminderSoundTestAction(Context context, CoroutineScope scope, MutableIntState counter, MutableState loadingState, MutableState messageState, MutableState engineState) {
        this.kind = 0;
        this.context = context;
        this.scope = scope;
        this.stateOrRepository = counter;
        this.loadingState = loadingState;
        this.messageState = messageState;
        this.engineState = engineState;
    }

    /**
     * Speak-next form; the rescheduler is stored in stateOrRepository.
     */
    public ReminderSoundTestAction(CoroutineScope scope, MutableState loadingState, Context context, ReminderRescheduler rescheduler, MutableState messageState, MutableState engineState) {
        this.kind = 1;
        this.scope = scope;
        this.loadingState = loadingState;
        this.context = context;
        this.stateOrRepository = rescheduler;
        this.messageState = messageState;
        this.engineState = engineState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    MutableIntState counter = (MutableIntState) this.stateOrRepository;
                    // Example: counter 4 becomes 5 and requestId is 5. Both SoundTestResultAction
                    // and VoiceTimeoutCheck receive 5 along with the same counter holder.
                    counter.setIntValue(counter.getIntValue() + 1);
                    int requestId = counter.getIntValue();
                    MutableState loadingState = this.loadingState;
                    loadingState.setValue(Boolean.TRUE);
                    MutableState messageState = this.messageState;
                    messageState.setValue("");
                    MutableState engineState = this.engineState;
                    SpeechEngine previous = (SpeechEngine) engineState.getValue();
                    // The earlier engine is released before the new one replaces it. A null value
                    // means there is nothing to release.
                    if (previous != null) {
                        previous.release();
                    }
                    // engineRef is created before the engine so the callback can reach the engine
                    // through engineRef.o. One assignment stores the engine both there and in
                    // engineState.
                    P3.t_2 engineRef = new P3.t_2();
                    CoroutineScope scope = this.scope;
                    SoundTestResultAction onReady = new SoundTestResultAction(scope, engineRef, requestId, counter,
                            loadingState, messageState);
                    engineState.setValue(engineRef.o = new SpeechEngine(this.context, false, (kotlin.jvm.functions.Function1) onReady));
                    VoiceTimeoutCheck timeoutCheck = new VoiceTimeoutCheck(requestId, counter, loadingState,
                            messageState);
                    // The timeout check is started only after the engine exists, in the same scope
                    // as the callback.
                    Z3.y_2.u(scope, null, 0, (Function2) (coroutineScope, continuation) -> timeoutCheck.invoke((kotlinx.coroutines.CoroutineScope) coroutineScope, (Continuation) continuation), 3);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Loading is set to false before the job is started.
                    this.loadingState.setValue(Boolean.FALSE);
                    ReminderRescheduler rescheduler = (ReminderRescheduler) this.stateOrRepository;
                    SpeakNextReminderJob speakNextReminderJob = new SpeakNextReminderJob(this.context, rescheduler,
                            this.messageState, this.engineState);
                    // Unlike the kind 0 job, this job is invoked with only the continuation, and
                    // the scope argument is dropped.
                    Z3.y_2.u(this.scope, null, 0, (Function2) (coroutineScope, continuation) -> speakNextReminderJob.invoke((Continuation) continuation), 3);
                    return Unit.INSTANCE;
                }
        }
    }
}
