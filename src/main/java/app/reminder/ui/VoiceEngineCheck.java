/*
 * Coroutine body that reports a missing voice engine for one numbered attempt. It compares its
 * captured attempt with the shared currentAttempt counter, and only on a match does it clear the
 * waiting flag and set the error text. invoke makes a fresh copy through o and runs it with Unit,
 * so each launch works on its own instance that holds the same shared states.
 */
package app.reminder.ui;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class VoiceEngineCheck extends H3.i_2 implements Function2<Object, Object, Object> {
    public final MutableState errorMessage;
    /**
     * Number of the attempt this check belongs to; o copies it into each new instance.
     */
    public final int attempt;
    public final MutableIntState currentAttempt;
    public final MutableState waiting;

    public VoiceEngineCheck(int attempt, MutableIntState currentAttempt, MutableState waiting, MutableState errorMessage, Continuation continuation) {
        super(2, continuation);
        this.attempt = attempt;
        this.currentAttempt = currentAttempt;
        this.waiting = waiting;
        this.errorMessage = errorMessage;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        VoiceEngineCheck task = (VoiceEngineCheck) o((Continuation) obj2, coroutineScope);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation o(Continuation continuation, Object obj) {
        return new VoiceEngineCheck(this.attempt, this.currentAttempt, this.waiting, this.errorMessage, continuation);
    }

    @Override
    public final Object q(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, before any state is written.
        ResultKt.throwOnFailure(obj);
        // Only report the failure if no newer attempt has started
        if (this.attempt == this.currentAttempt.getIntValue()) {
            // For example, a check made for attempt 2 does nothing once currentAttempt is 3, which
            // leaves the newer attempt's flag and message alone.
            this.waiting.setValue(Boolean.FALSE);
            this.errorMessage.setValue("No voice engine answered. Install one, then try again.");
        }
        return Unit.INSTANCE;
    }
}
