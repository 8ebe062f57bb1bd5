package app.reminder.ui;

import java.time.Duration;

import schedule.Daily;
import schedule.Every;
import schedule.Manual;
import app.reminder.scheduler.AlertMode;

/**
 * events receives several types: Every, AlertMode, Manual, Daily, or null for any kind outside 0
 * to 5. Whatever handles events must accept all of them.
 */
public final class ReminderOption implements O3.a_2 {
    public final int kind;
    public final O3.c_2 events;

    public ReminderOption(int i, O3.c_2 events) {
        this.kind = i;
        this.events = events;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                // Two days is 48 hours, or 172800 seconds.
                Duration ofDays = Duration.ofDays(2);
                P3.i_2.e(ofDays, "ofDays(...)");
                this.events.j(new Every(ofDays));
                return B3.o_2.a;
            case 1:
                this.events.j(AlertMode.NOTIFY_AND_SPEAK);
                return B3.o_2.a;
            case 2:
                this.events.j(AlertMode.SPEAK_ONLY);
                return B3.o_2.a;
            case 3:
                this.events.j(AlertMode.NOTIFY_ONLY);
                return B3.o_2.a;
            case 4:
                this.events.j(Manual.instance);
                return B3.o_2.a;
            case 5:
                this.events.j(Daily.instance);
                return B3.o_2.a;
            default:
                this.events.j((Object) null);
                return B3.o_2.a;
        }
    }
}
