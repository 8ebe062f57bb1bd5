/*
 * Defines the snooze step lengths in minutes and turns a minute count into a short label in the
 * largest whole unit.
 */
package schedule;

import kotlin.collections.ArraysKt;

import java.util.List;

public abstract class DurationFormat {
    /**
     * options refers to this same list object.
     */
    public static final List<Integer> STEP_MINUTES = ArraysKt.asList(new Integer[]{10, 30, 60, 180, 720, 1440});
    /** The snooze choices offered when none are saved. */
    public static final List<Integer> options = STEP_MINUTES;

    public static String formatMinutes(int minutes) {
        // Days are tried before hours: 1440 gives "1 day", 2880 "2 days", 720 "12 hrs", and 90
        // falls through to "90 min"; 0 divides evenly by 1440 and gives "0 days".
        if (minutes % 1440 == 0) {
            int days = minutes / 1440;
            StringBuilder sb = new StringBuilder();
            sb.append(days);
            sb.append(' ');
            sb.append(days == 1 ? "day" : "days");
            return sb.toString();
        } else if (minutes % 60 == 0) {
            int hours = minutes / 60;
            StringBuilder sb2 = new StringBuilder();
            sb2.append(hours);
            sb2.append(' ');
            sb2.append(hours == 1 ? "hr" : "hrs");
            return sb2.toString();
        } else {
            return minutes + " min";
        }
    }
}
