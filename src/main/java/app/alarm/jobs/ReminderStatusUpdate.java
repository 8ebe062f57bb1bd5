package app.alarm.jobs;

import org.cyvetro.app.alarm.AlertService;

/**
 * Runs when the spoken alert of {@code generation} has finished: unless a newer alert started
 * speaking meanwhile, the alert ends.
 */
public final class ReminderStatusUpdate extends H3.i_2 implements O3.e_2 {
    public final int generation;
    public final AlertService service;

    public ReminderStatusUpdate(int generation, AlertService service, F3.d_2 completion) {
        super(2, completion);
        this.generation = generation;
        this.service = service;
    }

    @Override
    public final F3.d_2 o(F3.d_2 completion, Object value) {
        return new ReminderStatusUpdate(this.generation, this.service, completion);
    }

    @Override
    public final Object f(Object value, Object completion) {
        return ((ReminderStatusUpdate) o((F3.d_2) completion, value)).q(B3.o_2.a);
    }

    @Override
    public final Object q(Object obj) {
        k2.a_2.B(obj);
        if (this.generation == this.service.voiceGeneration) {
            this.service.finishAlert();
        }
        return B3.o_2.a;
    }
}
