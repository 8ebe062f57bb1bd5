package app.reminder.ui;

import androidx.compose.runtime.MutableIntState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Holds the attempt number captured at launch; a run acts only when currentAttempt still matches
 * it, so a stale run leaves waiting alone.
 */
public final class VoiceEngineReset extends H3.i_2 implements O3.e_2 {
    public final int attempt;
    public final MutableIntState currentAttempt;
    public final N.b0_2 waiting;

    public VoiceEngineReset(int attempt, MutableIntState currentAttempt, N.b0_2 waiting, Continuation continuation) {
        super(2, continuation);
        this.attempt = attempt;
        this.currentAttempt = currentAttempt;
        this.waiting = waiting;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        Z3.x_2 coroutineScope = (Z3.x_2) obj;
        // f runs a fresh copy built by o rather than this instance.
        VoiceEngineReset task = (VoiceEngineReset) o((Continuation) obj2, coroutineScope);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation o(Continuation continuation, Object obj) {
        return new VoiceEngineReset(this.attempt, this.currentAttempt, this.waiting, continuation);
    }

    @Override
    public final Object q(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Only clear the flag if no newer attempt has started
        if (this.attempt == this.currentAttempt.getIntValue()) {
            this.waiting.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
