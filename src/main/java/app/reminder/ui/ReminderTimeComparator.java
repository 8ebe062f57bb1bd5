package app.reminder.ui;

import app.reminder.scheduler.Reminder;
import java.util.Comparator;

public final class ReminderTimeComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        Reminder alertSession = (Reminder) obj2;
        Long secondOverride = alertSession.snoozedUntil;
        long secondTime = secondOverride != null ? secondOverride.longValue() : alertSession.dueAt;
        Reminder alertSession2 = (Reminder) obj;
        Long firstOverride = alertSession2.snoozedUntil;
        return h3.a_2.r(Long.valueOf(secondTime), Long.valueOf(firstOverride != null ? firstOverride.longValue() : alertSession2.dueAt));
    }
}
