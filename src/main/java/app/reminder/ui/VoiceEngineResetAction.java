/*
 * A click handler that launches a reset coroutine in the given scope. It hands that coroutine the
 * attempt number captured at construction, together with the shared attempt counter and the
 * waiting state.
 */
package app.reminder.ui;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/**
 * Holds the attempt number taken at creation, so the reset it launches acts only while
 * currentAttempt still matches that number.
 */
public final class VoiceEngineResetAction implements Function0<Object> {
    public final CoroutineScope scope;
    /**
     * Fixed at construction, so later changes to currentAttempt leave it as it was.
     */
    public final int attempt;
    public final MutableIntState currentAttempt;
    /**
     * The same instance is shared with whoever created this action and is handed on to the reset
     * coroutine.
     */
    public final MutableState waiting;

    public VoiceEngineResetAction(CoroutineScope scope, int attempt, MutableIntState currentAttempt, MutableState waiting) {
        this.scope = scope;
        this.attempt = attempt;
        this.currentAttempt = currentAttempt;
        this.waiting = waiting;
    }

    @Override
    public final Object invoke() {
        // Launches a coroutine that clears the waiting flag if this attempt is still the current one
        Z3.y_2.u(this.scope, null, 0, new VoiceEngineReset(this.attempt, this.currentAttempt, this.waiting, null), 3);
        return Unit.INSTANCE;
    }
}
