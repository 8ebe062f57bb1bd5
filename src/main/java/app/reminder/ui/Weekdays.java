/*
 * Static value built once from DayOfWeek.values(), which runs MONDAY through SUNDAY.
 */
package app.reminder.ui;

import java.time.DayOfWeek;

public abstract class Weekdays {
    public static final I3.a_2 weekdays = p0.c_2.B(DayOfWeek.values());
}
