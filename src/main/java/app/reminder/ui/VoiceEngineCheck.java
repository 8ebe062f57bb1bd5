package app.reminder.ui;

public final class VoiceEngineCheck extends H3.i_2 implements O3.e_2 {
    public final N.b0_2 errorMessage;
    public final int attempt;
    public final N.f0_2 currentAttempt;
    public final N.b0_2 waiting;

    /**
     * f accepts two arguments, matching the 2 passed up here.
     */
    public VoiceEngineCheck(int attempt, N.f0_2 currentAttempt, N.b0_2 waiting, N.b0_2 errorMessage, F3.d_2 continuation) {
        super(2, continuation);
        this.attempt = attempt;
        this.currentAttempt = currentAttempt;
        this.waiting = waiting;
        this.errorMessage = errorMessage;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        Z3.x_2 coroutineScope = (Z3.x_2) obj;
        // f runs a fresh copy built by o, so each run starts from the captured attempt,
        // currentAttempt, waiting and errorMessage.
        VoiceEngineCheck task = (VoiceEngineCheck) o((F3.d_2) obj2, coroutineScope);
        B3.o_2 unit = B3.o_2.a;
        task.q(unit);
        return unit;
    }

    @Override
    public final F3.d_2 o(F3.d_2 continuation, Object obj) {
        return new VoiceEngineCheck(this.attempt, this.currentAttempt, this.waiting, this.errorMessage, continuation);
    }

    @Override
    public final Object q(Object obj) {
        G3.a_2 coroutineSuspended = G3.a_2.COROUTINE_SUSPENDED;
        k2.a_2.B(obj);
        // Only report the failure if no newer attempt has started
        if (this.attempt == this.currentAttempt.g()) {
            this.waiting.setValue(Boolean.FALSE);
            // The message is set only together with clearing waiting, never on its own.
            this.errorMessage.setValue("No voice engine answered. Install one, then try again.");
        }
        return B3.o_2.a;
    }
}
