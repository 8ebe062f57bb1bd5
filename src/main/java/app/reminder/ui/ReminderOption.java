package app.reminder.ui;

import java.time.Duration;

import schedule.Daily;
import schedule.Every;
import schedule.Manual;
import app.reminder.scheduler.AlertMode;

/**
 * onChoose receives several types: Every, AlertMode, Manual, Daily, or null for any kind outside 0
 * to 5. Whatever handles onChoose must accept all of them.
 */
public final class ReminderOption implements O3.a_2 {
    public final int kind;
    public final O3.c_2 onChoose;

    public ReminderOption(int kind, O3.c_2 onChoose) {
        this.kind = kind;
        this.onChoose = onChoose;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                // Two days is 48 hours, or 172800 seconds.
                Duration ofDays = Duration.ofDays(2);
                P3.i_2.e(ofDays, "ofDays(...)");
                this.onChoose.j(new Every(ofDays));
                return B3.o_2.a;
            case 1:
                this.onChoose.j(AlertMode.NOTIFY_AND_SPEAK);
                return B3.o_2.a;
            case 2:
                this.onChoose.j(AlertMode.SPEAK_ONLY);
                return B3.o_2.a;
            case 3:
                this.onChoose.j(AlertMode.NOTIFY_ONLY);
                return B3.o_2.a;
            case 4:
                this.onChoose.j(Manual.instance);
                return B3.o_2.a;
            case 5:
                this.onChoose.j(Daily.instance);
                return B3.o_2.a;
            default:
                this.onChoose.j(null);
                return B3.o_2.a;
        }
    }
}
