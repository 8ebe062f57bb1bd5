/*
 * Repeat rule for one month and day each year, with equality and hash on that MonthDay alone.
 */
package schedule;

import kotlin.jvm.internal.Intrinsics;

import java.time.MonthDay;

public final class Yearly extends RepeatRule {
    public final MonthDay monthDay;

    public Yearly(MonthDay monthDay) {
        this.monthDay = monthDay;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Yearly)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.monthDay, ((Yearly) obj).monthDay)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.monthDay.hashCode();
    }

    public final String toString() {
        // MonthDay holds no year, so February 29 is valid here and prints as
        // Yearly(monthDay=--02-29).
        return "Yearly(monthDay=" + this.monthDay + ")";
    }
}
