package app.alarm.jobs;

import org.cyvetro.app.alarm.AlertService;

/**
 * Runs when the spoken alert of {@code generation} has finished: unless a newer alert started
 * speaking meanwhile, the alert ends.
 */
public final class FinishAfterSpeechAction extends H3.i_2 implements O3.e_2 {
    public final int generation;
    public final AlertService service;

    public FinishAfterSpeechAction(int generation, AlertService service, F3.d_2 completion) {
        super(2, completion);
        this.generation = generation;
        this.service = service;
    }

    @Override
    public final F3.d_2 o(F3.d_2 completion, Object value) {
        return new FinishAfterSpeechAction(this.generation, this.service, completion);
    }

    @Override
    public final Object f(Object value, Object completion) {
        return ((FinishAfterSpeechAction) o((F3.d_2) completion, value)).q(B3.o_2.a);
    }

    @Override
    public final Object q(Object result) {
        k2.a_2.B(result);
        if (this.generation == this.service.voiceGeneration) {
            this.service.finishAlert();
        }
        return B3.o_2.a;
    }
}
