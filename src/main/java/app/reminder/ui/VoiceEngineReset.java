/*
 * Coroutine body that ends the waiting state for one numbered attempt without reporting an error.
 * It clears the shared waiting flag only while its captured attempt still equals currentAttempt.
 * It follows the same copy-and-run pattern as VoiceEngineCheck, in which invoke builds a new
 * instance through o and runs it with Unit.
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

public final class VoiceEngineReset extends H3.i_2 implements Function2<Object, Object, Object> {
    public final int attempt;
    public final MutableIntState currentAttempt;
    public final MutableState waiting;

    public VoiceEngineReset(int attempt, MutableIntState currentAttempt, MutableState waiting, Continuation continuation) {
        super(2, continuation);
        this.attempt = attempt;
        this.currentAttempt = currentAttempt;
        this.waiting = waiting;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // o copies the attempt number and the two shared states; the scope argument is not stored.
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
        // A failed result is rethrown before the flag is touched.
        ResultKt.throwOnFailure(obj);
        // Only clear the flag if no newer attempt has started
        if (this.attempt == this.currentAttempt.getIntValue()) {
            // With attempt 4 and currentAttempt 4 the flag becomes false; with currentAttempt 5 it
            // keeps whatever the newer attempt set.
            this.waiting.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
