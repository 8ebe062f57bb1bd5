/*
 * Sorts names by their position in RepeatRules.WEEKDAYS; a name missing from that list has index
 * -1 and sorts ahead of MON.
 */
package app.calendar.sync;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;
import java.util.List;

// Orders weekday names from Monday to Sunday
public final class WeekdayComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        List<String> list = RepeatRules.WEEKDAYS;
        return ComparisonsKt.compareValues(list.indexOf(a), list.indexOf(b));
    }
}
