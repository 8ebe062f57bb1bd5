/*
 * A coroutine body that ends an alert once speech is over, but only if the alert service still
 * holds the voice generation this body was created with. o makes a fresh copy bound to a new
 * continuation, invoke starts that copy with Unit, and q does the work when it resumes.
 */
package app.alarm.jobs;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import org.cyvetro.app.alarm.AlertService;

/**
 * Runs when the spoken alert of {@code generation} has finished: unless a newer alert started
 * speaking meanwhile, the alert ends.
 */
public final class FinishAfterSpeechAction extends H3.i_2 implements Function2<Object, Object, Object> {
    public final int generation;
    public final AlertService service;

    public FinishAfterSpeechAction(int generation, AlertService service, Continuation completion) {
        super(2, completion);
        this.generation = generation;
        this.service = service;
    }

    @Override
    public final Continuation o(Continuation completion, Object value) {
        return new FinishAfterSpeechAction(this.generation, this.service, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((FinishAfterSpeechAction) o((Continuation) completion, value)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object q(Object result) {
        // A failure passed in from an earlier step is rethrown here, before the generation check.
        ResultKt.throwOnFailure(result);
        // voiceGeneration is read when the body resumes. If it differs from generation, a newer
        // alert is speaking, and finishAlert is skipped so that alert is not cut off.
        if (this.generation == this.service.voiceGeneration) {
            this.service.finishAlert();
        }
        return Unit.INSTANCE;
    }
}
