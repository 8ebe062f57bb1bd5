/*
 * Splits a reminder's tags text into distinct tag names; tagsOf just returns collectTags' list.
 */
package db;

import app.reminder.scheduler.Reminder;

import java.util.ArrayList;
import java.util.List;

/** The tags of a reminder: its tags column split at spaces and commas, without a leading '#'. */
public final class ReminderTags {
    private ReminderTags() {
    }

    /** The reminder's tags in the order they were typed. */
    public static List<String> tagsOf(Reminder reminder) {
        return collectTags(reminder);
    }

    /** The reminder's tags as a new list. */
    public static ArrayList<String> collectTags(Reminder reminder) {
        ArrayList<String> tags = new ArrayList<>();
        String column = reminder.tags;
        if (column == null) {
            return tags;
        }
        // A run of spaces and commas counts as one separator. For example, "#a, b #a" gives [a,
        // b]: the '#' is removed and the repeat is skipped.
        for (String part : column.split("[\\s,]+")) {
            String tag = part.startsWith("#") ? part.substring(1) : part;
            // A leading separator leaves an empty first part, which is dropped here. Only one '#'
            // is removed, so "##a" keeps "#a".
            if (!tag.isEmpty() && !tags.contains(tag)) {
                tags.add(tag);
            }
        }
        return tags;
    }
}
