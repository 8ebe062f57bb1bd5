package app.reminder.ui;

import app.reminder.scheduler.AlertSession;
import java.util.Comparator;

public final class ReminderTimeComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        AlertSession alertSession = (AlertSession) obj2;
        Long secondOverride = alertSession.overrideTime;
        long secondTime = secondOverride != null ? secondOverride.longValue() : alertSession.scheduledTime;
        AlertSession alertSession2 = (AlertSession) obj;
        Long firstOverride = alertSession2.overrideTime;
        return h3.a_2.r(Long.valueOf(secondTime), Long.valueOf(firstOverride != null ? firstOverride.longValue() : alertSession2.scheduledTime));
    }
}
