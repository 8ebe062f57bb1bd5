/*
 * Serializes a repeat rule to its stored text and computes its next occurrence. Both id and
 * nextOccurrence dispatch on the concrete subclass with instanceof. Every and EveryYears step
 * arithmetically from due. Daily, Weekly, Monthly and Yearly instead scan day by day and ask
 * matches whether a day fits. Manual and any other subclass give an empty id and a null next
 * occurrence.
 */
package schedule;

import java.time.DayOfWeek;
import java.time.Duration;
import java.time.MonthDay;
import java.time.ZonedDateTime;
import java.time.format.TextStyle;
import java.util.Locale;
import java.util.Set;
import java.util.TreeSet;

/**
 * A repeat rule: Manual (none), Daily, Weekly, Monthly, Yearly, Every (an interval) or EveryYears.
 * Its text, {@link #id()}, is what `reminders.repeatRule` stores: "", DAILY, WEEKLY:MON,FRI,
 * MONTHLY:15 or MONTHLY:LAST, YEARLY:MM-DD, EVERY:&lt;n&gt;m|h|d|w|y.
 */
public abstract class RepeatRule {

    public String id() {
        if (this instanceof Daily) {
            return "DAILY";
        }
        if (this instanceof Weekly weekly) {
            StringBuilder text = new StringBuilder("WEEKLY:");
            // The TreeSet sorts days Monday first, so {FRIDAY, MONDAY} gives "WEEKLY:MON,FRI"
            // whatever the set's order. An empty set gives "WEEKLY:", and the comma check works
            // because "WEEKLY:" is seven characters long.
            for (Object day : new TreeSet<Object>((Set<?>) weekly.days)) {
                if (text.length() > 7) text.append(',');
                text.append(((DayOfWeek) day).getDisplayName(TextStyle.SHORT, Locale.ROOT).toUpperCase(Locale.ROOT));
            }
            return text.toString();
        }
        if (this instanceof Monthly monthly) {
            return "MONTHLY:" + (monthly.last ? "LAST" : String.valueOf(monthly.dayOfMonth));
        }
        if (this instanceof Yearly yearly) {
            return String.format(Locale.ROOT, "YEARLY:%02d-%02d", yearly.monthDay.getMonthValue(), yearly.monthDay.getDayOfMonth());
        }
        if (this instanceof EveryYears every) {
            return "EVERY:" + every.years + "y";
        }
        if (this instanceof Every every) {
            // The largest whole unit wins. 2880 minutes is not a multiple of 10080 but is a
            // multiple of 1440, giving "EVERY:2d"; 90 minutes gives "EVERY:90m". toMinutes drops
            // any seconds below a minute.
            long minutes = every.interval.toMinutes();
            if (minutes % (7 * 1440) == 0) return "EVERY:" + minutes / (7 * 1440) + "w";
            if (minutes % 1440 == 0) return "EVERY:" + minutes / 1440 + "d";
            if (minutes % 60 == 0) return "EVERY:" + minutes / 60 + "h";
            return "EVERY:" + minutes + "m";
        }
        return "";
    }

    /**
     * The first occurrence after {@code now}, counted from {@code due} (which keeps its time of
     * day), or null when the rule does not repeat.
     */
    public ZonedDateTime nextOccurrence(ZonedDateTime due, ZonedDateTime now) {
        if (this instanceof Every every) {
            if (every.interval.isZero() || every.interval.isNegative()) return null;
            long step = every.interval.toMillis();
            long behind = now.toInstant().toEpochMilli() - due.toInstant().toEpochMilli();
            // Counting the whole steps past due and adding one lands strictly after now. For
            // example, due 10:00, now 12:30 and a one-hour step give 2 + 1 = 3 steps, so 13:00.
            // Now exactly 12:00 also gives 13:00.
            long steps = behind < 0 ? 1 : behind / step + 1;
            return due.plus(Duration.ofMillis(step * steps));
        }
        if (this instanceof EveryYears every) {
            if (every.years <= 0) return null;
            ZonedDateTime next = due;
            int count = 1;
            while (!next.isAfter(now)) next = due.plusYears((long) every.years * count++);
            return next;
        }
        if (!(this instanceof Daily || this instanceof Weekly || this instanceof Monthly || this instanceof Yearly)) {
            return null;
        }
        if (this instanceof Weekly weekly && ((Set<?>) weekly.days).isEmpty()) {
            return null;
        }
        // Day by day from the later of due and now, at due's time of day; eight years cover 29 February.
        ZonedDateTime from = due.isAfter(now) ? due : now;
        // This is due's time of day on from's date, in due's zone. Day 0 counts only if it is
        // strictly after from, so a time already passed today moves on to a later day.
        ZonedDateTime base = from.toLocalDate().atTime(due.toLocalTime()).atZone(due.getZone());
        for (int day = 0; day <= 8 * 366; day++) {
            ZonedDateTime at = base.plusDays(day);
            if (at.isAfter(from) && matches(at)) return at;
        }
        return null;
    }

    private boolean matches(ZonedDateTime day) {
        if (this instanceof Weekly weekly) {
            return ((Set<?>) weekly.days).contains(day.getDayOfWeek());
        }
        if (this instanceof Monthly monthly) {
            // A day of month beyond the month's length clamps to the month's last day: 31 matches
            // the 30th of a 30-day month and the 28th of a common February.
            int length = day.toLocalDate().lengthOfMonth();
            return monthly.last ? day.getDayOfMonth() == length
                    : day.getDayOfMonth() == Math.min(monthly.dayOfMonth, length);
        }
        if (this instanceof Yearly yearly) {
            MonthDay monthDay = yearly.monthDay;
            // isValidYear is false only for 29 February in a common year; in that year the 28th
            // matches instead.
            return day.getMonthValue() == monthDay.getMonthValue()
                    && (day.getDayOfMonth() == monthDay.getDayOfMonth()
                    || (!monthDay.isValidYear(day.getYear()) && day.getDayOfMonth() == 28));
        }
        return true;
    }
}
