/*
 * Maps a fixed kind to one preset value and hands it to onChoose. Each branch makes exactly one
 * onChoose call and then returns Unit.
 */
package app.reminder.ui;

import java.time.Duration;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import schedule.Daily;
import schedule.Every;
import schedule.Manual;
import app.reminder.scheduler.AlertMode;

/**
 * onChoose receives several types: Every, AlertMode, Manual, Daily, or null for any kind outside 0
 * to 5. Whatever handles onChoose must accept all of them.
 */
public final class ReminderOption implements Function0<Object> {
    public final int kind;
    public final Function1 onChoose;

    public ReminderOption(int kind, Function1 onChoose) {
        this.kind = kind;
        this.onChoose = onChoose;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kind 0 wraps a two-day interval, which is 48 hours, in Every, and a new Every is
                // built on every invoke.
                Duration ofDays = Duration.ofDays(2);
                Intrinsics.checkNotNullExpressionValue(ofDays, "ofDays(...)");
                this.onChoose.invoke(new Every(ofDays));
                return Unit.INSTANCE;
            case 1:
                // Kinds 1 to 3 pass AlertMode enum constants directly, so every invoke of the same
                // kind passes the same instance.
                this.onChoose.invoke(AlertMode.NOTIFY_AND_SPEAK);
                return Unit.INSTANCE;
            case 2:
                this.onChoose.invoke(AlertMode.SPEAK_ONLY);
                return Unit.INSTANCE;
            case 3:
                this.onChoose.invoke(AlertMode.NOTIFY_ONLY);
                return Unit.INSTANCE;
            case 4:
                // Kinds 4 and 5 pass values read from the static instance fields, not objects
                // created here.
                this.onChoose.invoke(Manual.instance);
                return Unit.INSTANCE;
            case 5:
                this.onChoose.invoke(Daily.instance);
                return Unit.INSTANCE;
            default:
                this.onChoose.invoke(null);
                return Unit.INSTANCE;
        }
    }
}
