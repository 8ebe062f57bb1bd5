/*
 * Builds a reminder's one-line schedule text. formatSchedule picks the time, formats it in the
 * system zone, marks it when snoozed, and appends the text from describeRepeat after a middle dot
 * only when that text is not empty.
 */
package app.schedule;

import app.reminder.scheduler.Reminder;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

/**
 * The line a reminder's card shows under its title: when it is next due (or snoozed to) and how
 * it repeats, e.g. "Mon 2 Mar, 09:30 · every day". Blank when the reminder has no date.
 */
public final class ScheduleFormatter {
    /**
     * Built once at class load with the default locale of that moment, so a later locale change
     * does not affect the day and month names.
     */
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("EEE d MMM, HH:mm", Locale.getDefault());

    private ScheduleFormatter() {
    }

    public static String formatSchedule(Reminder reminder) {
        // A snooze time takes precedence over the due time whenever it is set.
        Long at = reminder.snoozedUntil != null ? reminder.snoozedUntil : reminder.dueAt;
        if (at == null) {
            return "";
        }
        // The epoch milliseconds are shown in the device's current time zone.
        String when = Instant.ofEpochMilli(at).atZone(ZoneId.systemDefault()).format(DAY);
        if (reminder.snoozedUntil != null) {
            when = "snoozed to " + when;
        }
        String repeat = describeRepeat(reminder.repeatRule);
        return repeat.isEmpty() ? when : when + " \u00b7 " + repeat;
    }

    /** The repeat rule's text (DAILY, WEEKLY:MON,FRI, EVERY:<n>[mhdwy], MONTHLY:<d>|LAST, YEARLY:MM-DD) in words; blank for once. */
    public static String describeRepeat(String rule) {
        if (rule == null || rule.isBlank()) {
            return "";
        }
        // A limit of 2 splits on the first colon only, and a rule with no colon gets an empty
        // value.
        String[] parts = rule.split(":", 2);
        String value = parts.length > 1 ? parts[1] : "";
        switch (parts[0]) {
            case "DAILY":
                return "every day";
            case "WEEKLY": {
                StringBuilder days = new StringBuilder();
                for (String day : value.split(",")) {
                    if (day.isEmpty()) {
                        continue;
                    }
                    if (days.length() > 0) {
                        days.append(", ");
                    }
                    // Each day code keeps its first character and lowercases the rest, so MON,FRI
                    // gives "every Mon, Fri", and empty entries from stray commas are skipped.
                    days.append(day.charAt(0)).append(day.substring(1).toLowerCase(Locale.ROOT));
                }
                return "every " + days;
            }
            case "EVERY": {
                if (value.isEmpty()) {
                    return "";
                }
                // The last character is the unit and everything before it is the amount, taken as
                // text: "90m" gives "every 90 min".
                String amount = value.substring(0, value.length() - 1);
                String unit;
                switch (value.charAt(value.length() - 1)) {
                    case 'm': unit = "min"; break;
                    case 'h': unit = "hours"; break;
                    case 'd': unit = "days"; break;
                    case 'w': unit = "weeks"; break;
                    // Any unit letter other than m, h, d or w falls through to years, including y.
                    default: unit = "years"; break;
                }
                return "every " + amount + " " + unit;
            }
            case "MONTHLY":
                return "LAST".equals(value) ? "monthly on the last day" : "monthly on day " + value;
            // The MM-DD value is not used, and any key not listed returns blank.
            case "YEARLY":
                return "every year";
            default:
                return "";
        }
    }
}
