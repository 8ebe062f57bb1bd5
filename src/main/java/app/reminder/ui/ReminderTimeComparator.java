/*
 * Orders reminders latest first. Each reminder's time is snoozedUntil when it is set, otherwise
 * dueAt.
 */
package app.reminder.ui;

import app.reminder.scheduler.Reminder;
import kotlin.comparisons.ComparisonsKt;
import java.util.Comparator;

public final class ReminderTimeComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        Reminder second = (Reminder) obj2;
        Long secondOverride = second.snoozedUntil;
        long secondTime = secondOverride != null ? secondOverride.longValue() : second.dueAt;
        Reminder first = (Reminder) obj;
        Long firstOverride = first.snoozedUntil;
        // The arguments are swapped. For example, first has dueAt 100 and second has snoozedUntil
        // 200, so compareValues(200, 100) is positive and second sorts ahead.
        return ComparisonsKt.compareValues(Long.valueOf(secondTime), Long.valueOf(firstOverride != null ? firstOverride.longValue() : first.dueAt));
    }
}
