package app.alarm.jobs;

import android.content.Context;

import androidx.compose.runtime.MutableIntState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import org.cyvetro.app.alarm.AlertService;

/**
 * The two constructors take their arguments in opposite orders. The (int, MutableIntState) form sets kind
 * 1, which hands the generation to h, and the AlertService form sets kind 0.
 */
public final class PlaybackDoneCallback implements Function0<Object> {
    public final int kind;
    public final int generation;
    public final Object target;

    public PlaybackDoneCallback(int generation, MutableIntState intState) {
        this.kind = 1;
        this.generation = generation;
        this.target = intState;
    }

    public PlaybackDoneCallback(AlertService alertService, int generation) {
        this.kind = 0;
        this.target = alertService;
        this.generation = generation;
    }

    @Override
    public final Object invoke() {
        Object unit = Unit.INSTANCE;
        int generation = this.generation;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                AlertService service = (AlertService) target;
                AlertLog alertLog = AlertLog.INSTANCE;
                Context applicationContext =
                        service.getApplicationContext();
                alertLog.appendLine(applicationContext, "voice done", false);
                // "voice done" is always logged, but FinishAfterSpeechAction is launched only while
                // this generation still equals voiceGeneration. A callback from an older run is
                // therefore logged and otherwise ignored.
                if (generation == service.voiceGeneration) {
                    Z3.y_2.u(service.serviceScope,
                            null, 0, new FinishAfterSpeechAction(generation, service, null), 3);
                }
                break;
            default:
                ((MutableIntState) target)
                        .setIntValue(generation);
                break;
        }
        return unit;
    }
}
