package app.alarm.jobs;

import android.content.Context;

import org.cyvetro.app.alarm.AlertService;

/**
 * The two constructors take their arguments in opposite orders. The (int, N.f0_2) form sets kind
 * 1, which hands the generation to h, and the AlertService form sets kind 0.
 */
public final class PlaybackDoneCallback implements O3.a_2 {
    public final int kind;
    public final int generation;
    public final Object target;

    public PlaybackDoneCallback(int i, N.f0_2 intState) {
        this.kind = 1;
        this.generation = i;
        this.target = intState;
    }

    public PlaybackDoneCallback(AlertService alertService, int i) {
        this.kind = 0;
        this.target = alertService;
        this.generation = i;
    }

    @Override
    public final Object b() {
        Object unit = B3.o_2.a;
        int i = this.generation;
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                AlertService aService = (AlertService) obj;
                AlertLog alertLog = AlertLog.INSTANCE;
                Context applicationContext =
                        aService.getApplicationContext();
                alertLog.appendLine(applicationContext, "voice done", false);
                // "voice done" is always logged, but ReminderStatusUpdate is launched only while
                // this generation still equals voiceGeneration. A callback from an older run is
                // therefore logged and otherwise ignored.
                if (i == aService.voiceGeneration) {
                    Z3.y_2.u(aService.serviceScope,
                            null, 0, new ReminderStatusUpdate(i, aService, null), 3);
                }
                break;
            default:
                ((N.f0_2) obj)
                        .h(i);
                break;
        }
        return unit;
    }
}
