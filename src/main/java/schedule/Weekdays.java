/*
 * Holds DAYS_OF_WEEK, the result of c_2.B over all seven DayOfWeek values, MONDAY first.
 */
package schedule;

import I3.a_2;
import p0.c_2;

import java.time.DayOfWeek;

public abstract class Weekdays {
    public static final a_2 DAYS_OF_WEEK = c_2.B(DayOfWeek.values());
}
