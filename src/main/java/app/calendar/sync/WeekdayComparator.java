package app.calendar.sync;

import java.util.Comparator;
import java.util.List;

// Orders weekday names from Monday to Sunday
public final class WeekdayComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        List<String> list = RepeatRules.WEEKDAYS;
        // Names not in WEEKDAYS get index -1 and sort before Monday.
        return h3.a_2.r(list.indexOf(a), list.indexOf(b));
    }
}
