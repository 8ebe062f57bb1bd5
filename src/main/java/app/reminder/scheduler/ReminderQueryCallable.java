package app.reminder.scheduler;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;


/**
 * Runs one of several reminder reads against dao.database, picked by kind. The result is either a
 * List of Reminder or a single Reminder, and the raw Callable type leaves the cast to the caller.
 */
public final class ReminderQueryCallable implements Callable {
    // Selects which query variant call() runs.
    public final int kind;
    public final ReminderDao dao;
    public final J1.x_2 statement;


    /**
     * kind stays fixed for the life of the object, and finalize() branches on it as well as
     * call(). The same statement object serves every call().
     */
    public ReminderQueryCallable(ReminderDao dao, J1.x_2 statement, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.statement = statement;
    }

    /**
     * Turns every row into a new Reminder, in cursor order. An empty result gives an empty list,
     * never null. Both kind 0 and kind 3 land here.
     */
    private final Object readReminders() {
        Cursor query = e3.b_2.E(this.dao.database, this.statement);
        try {
            // Columns are found by name, so the SELECT may list them in any order. Every one of
            // these names still has to be present in the result.
            int idColumn = p0.c_2.D(query, "id");
            int tagsColumn = p0.c_2.D(query, "tags");
            int titleColumn = p0.c_2.D(query, "title");
            int notesColumn = p0.c_2.D(query, "notes");
            int dueAtColumn = p0.c_2.D(query, "dueAt");
            int durationMinutesColumn = p0.c_2.D(query, "durationMinutes");
            int repeatRuleColumn = p0.c_2.D(query, "repeatRule");
            int alertModeColumn = p0.c_2.D(query, "alertMode");
            int preToneColumn = p0.c_2.D(query, "preTone");
            int enabledColumn = p0.c_2.D(query, "enabled");
            int vibrateColumn = p0.c_2.D(query, "vibrate");
            int respectDndColumn = p0.c_2.D(query, "respectDnd");
            int nagIntervalMinutesColumn = p0.c_2.D(query, "nagIntervalMinutes");
            int nagStopAfterMinutesColumn = p0.c_2.D(query, "nagStopAfterMinutes");
            int nagStartedAtColumn = p0.c_2.D(query, "nagStartedAt");
            int deleteAfterDismissedColumn = p0.c_2.D(query, "deleteAfterDismissed");
            int snoozedUntilColumn = p0.c_2.D(query, "snoozedUntil");
            int calendarLinkColumn = p0.c_2.D(query, "calendarLink");
            int travelThereMinutesColumn = p0.c_2.D(query, "travelThereMinutes");
            int travelBackMinutesColumn = p0.c_2.D(query, "travelBackMinutes");
            int aheadMinutesColumn = p0.c_2.D(query, "aheadMinutes");
            int aheadAtColumn = p0.c_2.D(query, "aheadAt");
            int createdAtColumn = p0.c_2.D(query, "createdAt");
            int updatedAtColumn = p0.c_2.D(query, "updatedAt");
            int deletedAtColumn = p0.c_2.D(query, "deletedAt");
            // getCount() only presizes the list; rows are still added one at a time as
            // moveToNext() advances.
            ArrayList reminders = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                String id = query.getString(idColumn);
                String tags = query.getString(tagsColumn);
                String title = query.getString(titleColumn);
                String notes = query.getString(notesColumn);
                // Nullable timestamps go through isNull() first. getLong() on a NULL column yields
                // 0, which would turn "not set" into the epoch.
                Long dueAt = query.isNull(dueAtColumn) ? null : Long.valueOf(query.getLong(dueAtColumn));
                // Plain int and long columns get no null check, so a NULL there reads as 0.
                int durationMinutes = query.getInt(durationMinutesColumn);
                String repeatRule = query.getString(repeatRuleColumn);
                // alertMode is a text column and becomes an AlertMode here;
                // ReminderUpdateStatement writes it as the enum name().
                AlertMode alertMode = androidx.lifecycle.K_2.m(query.getString(alertModeColumn));
                // Flags are stored as integers. Any non-zero value is true; 0 or NULL is false.
                boolean preTone = query.getInt(preToneColumn) != 0;
                boolean enabled = query.getInt(enabledColumn) != 0;
                boolean vibrate = query.getInt(vibrateColumn) != 0;
                boolean respectDnd = query.getInt(respectDndColumn) != 0;
                int nagIntervalMinutes = query.getInt(nagIntervalMinutesColumn);
                int nagStopAfterMinutes = query.getInt(nagStopAfterMinutesColumn);
                Long nagStartedAt = query.isNull(nagStartedAtColumn) ? null : Long.valueOf(query.getLong(nagStartedAtColumn));
                boolean deleteAfterDismissed = query.getInt(deleteAfterDismissedColumn) != 0;
                Long snoozedUntil = query.isNull(snoozedUntilColumn) ? null : Long.valueOf(query.getLong(snoozedUntilColumn));
                String calendarLink = query.getString(calendarLinkColumn);
                int travelThereMinutes = query.getInt(travelThereMinutesColumn);
                int travelBackMinutes = query.getInt(travelBackMinutesColumn);
                int aheadMinutes = query.getInt(aheadMinutesColumn);
                Long aheadAt = query.isNull(aheadAtColumn) ? null : Long.valueOf(query.getLong(aheadAtColumn));
                long createdAt = query.getLong(createdAtColumn);
                long updatedAt = query.getLong(updatedAtColumn);
                Long deletedAt = query.isNull(deletedAtColumn) ? null : Long.valueOf(query.getLong(deletedAtColumn));
                // Argument order must match the Reminder constructor exactly. Neighbours often
                // share a type (the leading Strings, the int minute counts, the Long timestamps),
                // so a swap still compiles.
                reminders.add(new Reminder(id, tags, title, notes, dueAt, durationMinutes, repeatRule, alertMode, preTone, enabled, vibrate, respectDnd, nagIntervalMinutes, nagStopAfterMinutes, nagStartedAt, deleteAfterDismissed, snoozedUntil, calendarLink, travelThereMinutes, travelBackMinutes, aheadMinutes, aheadAt, createdAt, updatedAt, deletedAt));
            }
            return reminders;
        } finally {
            // The cursor is closed before statement.d(), and both run even when reading a row
            // throws.
            query.close();
            statement.d();
        }
    }

    @Override
    public final Object call() {
        // Kinds 0 and 3 read a list through readReminders(). Kind 1 reads a list but leaves
        // statement.d() to finalize(). Kind 2 reads at most one row. Any other value, negatives
        // included, reads a list in the default branch.
        switch (kind) {
            case 0:
                return readReminders();
            case 1:
                // This variant keeps the query; it is released in finalize().
                Cursor query = e3.b_2.E(this.dao.database, this.statement);
                try {
                    int idColumn = p0.c_2.D(query, "id");
                    int tagsColumn = p0.c_2.D(query, "tags");
                    int titleColumn = p0.c_2.D(query, "title");
                    int notesColumn = p0.c_2.D(query, "notes");
                    int dueAtColumn = p0.c_2.D(query, "dueAt");
                    int durationMinutesColumn = p0.c_2.D(query, "durationMinutes");
                    int repeatRuleColumn = p0.c_2.D(query, "repeatRule");
                    int alertModeColumn = p0.c_2.D(query, "alertMode");
                    int preToneColumn = p0.c_2.D(query, "preTone");
                    int enabledColumn = p0.c_2.D(query, "enabled");
                    int vibrateColumn = p0.c_2.D(query, "vibrate");
                    int respectDndColumn = p0.c_2.D(query, "respectDnd");
                    int nagIntervalMinutesColumn = p0.c_2.D(query, "nagIntervalMinutes");
                    int nagStopAfterMinutesColumn = p0.c_2.D(query, "nagStopAfterMinutes");
                    int nagStartedAtColumn = p0.c_2.D(query, "nagStartedAt");
                    int deleteAfterDismissedColumn = p0.c_2.D(query, "deleteAfterDismissed");
                    int snoozedUntilColumn = p0.c_2.D(query, "snoozedUntil");
                    int calendarLinkColumn = p0.c_2.D(query, "calendarLink");
                    int travelThereMinutesColumn = p0.c_2.D(query, "travelThereMinutes");
                    int travelBackMinutesColumn = p0.c_2.D(query, "travelBackMinutes");
                    int aheadMinutesColumn = p0.c_2.D(query, "aheadMinutes");
                    int aheadAtColumn = p0.c_2.D(query, "aheadAt");
                    int createdAtColumn = p0.c_2.D(query, "createdAt");
                    int updatedAtColumn = p0.c_2.D(query, "updatedAt");
                    int deletedAtColumn = p0.c_2.D(query, "deletedAt");
                    ArrayList reminders = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        String id = query.getString(idColumn);
                        String tags = query.getString(tagsColumn);
                        String title = query.getString(titleColumn);
                        String notes = query.getString(notesColumn);
                        Long dueAt = query.isNull(dueAtColumn) ? null : Long.valueOf(query.getLong(dueAtColumn));
                        int durationMinutes = query.getInt(durationMinutesColumn);
                        String repeatRule = query.getString(repeatRuleColumn);
                        AlertMode alertMode = androidx.lifecycle.K_2.m(query.getString(alertModeColumn));
                        int preToneValue = query.getInt(preToneColumn);
                        boolean preTone = preToneValue != 0;
                        int enabledValue = query.getInt(enabledColumn);
                        boolean enabled = enabledValue != 0;
                        int vibrateValue = query.getInt(vibrateColumn);
                        boolean vibrate = vibrateValue != 0;
                        int respectDndValue = query.getInt(respectDndColumn);
                        boolean respectDnd = respectDndValue != 0;
                        int nagIntervalMinutes = query.getInt(nagIntervalMinutesColumn);
                        int nagStopAfterMinutes = query.getInt(nagStopAfterMinutesColumn);
                        Long nagStartedAt = query.isNull(nagStartedAtColumn) ? null : Long.valueOf(query.getLong(nagStartedAtColumn));
                        boolean deleteAfterDismissed = query.getInt(deleteAfterDismissedColumn) != 0;
                        Long snoozedUntil = query.isNull(snoozedUntilColumn) ? null : Long.valueOf(query.getLong(snoozedUntilColumn));
                        String calendarLink = query.getString(calendarLinkColumn);
                        int travelThereMinutes = query.getInt(travelThereMinutesColumn);
                        int travelBackMinutes = query.getInt(travelBackMinutesColumn);
                        int aheadMinutes = query.getInt(aheadMinutesColumn);
                        Long aheadAt = query.isNull(aheadAtColumn) ? null : Long.valueOf(query.getLong(aheadAtColumn));
                        long createdAt = query.getLong(createdAtColumn);
                        long updatedAt = query.getLong(updatedAtColumn);
                        Long deletedAt = query.isNull(deletedAtColumn) ? null : Long.valueOf(query.getLong(deletedAtColumn));
                        reminders.add(new Reminder(id, tags, title, notes, dueAt, durationMinutes, repeatRule, alertMode, preTone, enabled, vibrate, respectDnd, nagIntervalMinutes, nagStopAfterMinutes, nagStartedAt, deleteAfterDismissed, snoozedUntil, calendarLink, travelThereMinutes, travelBackMinutes, aheadMinutes, aheadAt, createdAt, updatedAt, deletedAt));
                    }
                    return reminders;
                } finally {
                    // Only the cursor is closed here; the statement is left for finalize().
                    query.close();
                }
            // Single-row read: the first row becomes a Reminder, or the result is null when there
            // are no rows. Any further rows are ignored.
            case 2:
                Cursor query2 = e3.b_2.E(this.dao.database, this.statement);
                try {
                    int idColumn = p0.c_2.D(query2, "id");
                    int tagsColumn = p0.c_2.D(query2, "tags");
                    int titleColumn = p0.c_2.D(query2, "title");
                    int notesColumn = p0.c_2.D(query2, "notes");
                    int dueAtColumn = p0.c_2.D(query2, "dueAt");
                    int durationMinutesColumn = p0.c_2.D(query2, "durationMinutes");
                    int repeatRuleColumn = p0.c_2.D(query2, "repeatRule");
                    int alertModeColumn = p0.c_2.D(query2, "alertMode");
                    int preToneColumn = p0.c_2.D(query2, "preTone");
                    int enabledColumn = p0.c_2.D(query2, "enabled");
                    int vibrateColumn = p0.c_2.D(query2, "vibrate");
                    int respectDndColumn = p0.c_2.D(query2, "respectDnd");
                    int nagIntervalMinutesColumn = p0.c_2.D(query2, "nagIntervalMinutes");
                    int nagStopAfterMinutesColumn = p0.c_2.D(query2, "nagStopAfterMinutes");
                    int nagStartedAtColumn = p0.c_2.D(query2, "nagStartedAt");
                    int deleteAfterDismissedColumn = p0.c_2.D(query2, "deleteAfterDismissed");
                    int snoozedUntilColumn = p0.c_2.D(query2, "snoozedUntil");
                    int calendarLinkColumn = p0.c_2.D(query2, "calendarLink");
                    int travelThereMinutesColumn = p0.c_2.D(query2, "travelThereMinutes");
                    int travelBackMinutesColumn = p0.c_2.D(query2, "travelBackMinutes");
                    int aheadMinutesColumn = p0.c_2.D(query2, "aheadMinutes");
                    int aheadAtColumn = p0.c_2.D(query2, "aheadAt");
                    int createdAtColumn = p0.c_2.D(query2, "createdAt");
                    int updatedAtColumn = p0.c_2.D(query2, "updatedAt");
                    int deletedAtColumn = p0.c_2.D(query2, "deletedAt");
                    // Stays null unless moveToFirst() finds a row.
                    Reminder reminder = null;
                    if (query2.moveToFirst()) {
                        String id = query2.getString(idColumn);
                        String tags = query2.getString(tagsColumn);
                        String title = query2.getString(titleColumn);
                        String notes = query2.getString(notesColumn);
                        Long dueAt = query2.isNull(dueAtColumn) ? null : Long.valueOf(query2.getLong(dueAtColumn));
                        int durationMinutes = query2.getInt(durationMinutesColumn);
                        String repeatRule = query2.getString(repeatRuleColumn);
                        AlertMode alertMode = androidx.lifecycle.K_2.m(query2.getString(alertModeColumn));
                        int preToneValue = query2.getInt(preToneColumn);
                        boolean preTone = preToneValue != 0;
                        int enabledValue = query2.getInt(enabledColumn);
                        boolean enabled = enabledValue != 0;
                        int vibrateValue = query2.getInt(vibrateColumn);
                        boolean vibrate = vibrateValue != 0;
                        int respectDndValue = query2.getInt(respectDndColumn);
                        boolean respectDnd = respectDndValue != 0;
                        int nagIntervalMinutes = query2.getInt(nagIntervalMinutesColumn);
                        int nagStopAfterMinutes = query2.getInt(nagStopAfterMinutesColumn);
                        Long nagStartedAt = query2.isNull(nagStartedAtColumn) ? null : Long.valueOf(query2.getLong(nagStartedAtColumn));
                        boolean deleteAfterDismissed = query2.getInt(deleteAfterDismissedColumn) != 0;
                        Long snoozedUntil = query2.isNull(snoozedUntilColumn) ? null : Long.valueOf(query2.getLong(snoozedUntilColumn));
                        String calendarLink = query2.getString(calendarLinkColumn);
                        int travelThereMinutes = query2.getInt(travelThereMinutesColumn);
                        int travelBackMinutes = query2.getInt(travelBackMinutesColumn);
                        int aheadMinutes = query2.getInt(aheadMinutesColumn);
                        Long aheadAt = query2.isNull(aheadAtColumn) ? null : Long.valueOf(query2.getLong(aheadAtColumn));
                        long createdAt = query2.getLong(createdAtColumn);
                        long updatedAt = query2.getLong(updatedAtColumn);
                        // deletedAt is read inline as the last argument, still through isNull(),
                        // so a NULL column gives null.
                        reminder = new Reminder(id, tags, title, notes, dueAt, durationMinutes, repeatRule, alertMode, preTone, enabled, vibrate, respectDnd, nagIntervalMinutes, nagStopAfterMinutes, nagStartedAt, deleteAfterDismissed, snoozedUntil, calendarLink, travelThereMinutes, travelBackMinutes, aheadMinutes, aheadAt, createdAt, updatedAt, query2.isNull(deletedAtColumn) ? null : Long.valueOf(query2.getLong(deletedAtColumn)));
                    }
                    return reminder;
                } finally {
                    query2.close();
                    // Runs after the cursor is closed, the same order as in readReminders().
                    this.statement.d();
                }
            case 3:
                return readReminders();
            // Same row mapping as readReminders() and case 1. A change to the columns or to the
            // Reminder constructor has to be made in all four copies.
            default:
                Cursor query3 = e3.b_2.E(this.dao.database, this.statement);
                try {
                    int idColumn = p0.c_2.D(query3, "id");
                    int tagsColumn = p0.c_2.D(query3, "tags");
                    int titleColumn = p0.c_2.D(query3, "title");
                    int notesColumn = p0.c_2.D(query3, "notes");
                    int dueAtColumn = p0.c_2.D(query3, "dueAt");
                    int durationMinutesColumn = p0.c_2.D(query3, "durationMinutes");
                    int repeatRuleColumn = p0.c_2.D(query3, "repeatRule");
                    int alertModeColumn = p0.c_2.D(query3, "alertMode");
                    int preToneColumn = p0.c_2.D(query3, "preTone");
                    int enabledColumn = p0.c_2.D(query3, "enabled");
                    int vibrateColumn = p0.c_2.D(query3, "vibrate");
                    int respectDndColumn = p0.c_2.D(query3, "respectDnd");
                    int nagIntervalMinutesColumn = p0.c_2.D(query3, "nagIntervalMinutes");
                    int nagStopAfterMinutesColumn = p0.c_2.D(query3, "nagStopAfterMinutes");
                    int nagStartedAtColumn = p0.c_2.D(query3, "nagStartedAt");
                    int deleteAfterDismissedColumn = p0.c_2.D(query3, "deleteAfterDismissed");
                    int snoozedUntilColumn = p0.c_2.D(query3, "snoozedUntil");
                    int calendarLinkColumn = p0.c_2.D(query3, "calendarLink");
                    int travelThereMinutesColumn = p0.c_2.D(query3, "travelThereMinutes");
                    int travelBackMinutesColumn = p0.c_2.D(query3, "travelBackMinutes");
                    int aheadMinutesColumn = p0.c_2.D(query3, "aheadMinutes");
                    int aheadAtColumn = p0.c_2.D(query3, "aheadAt");
                    int createdAtColumn = p0.c_2.D(query3, "createdAt");
                    int updatedAtColumn = p0.c_2.D(query3, "updatedAt");
                    int deletedAtColumn = p0.c_2.D(query3, "deletedAt");
                    ArrayList reminders = new ArrayList(query3.getCount());
                    while (query3.moveToNext()) {
                        String id = query3.getString(idColumn);
                        String tags = query3.getString(tagsColumn);
                        String title = query3.getString(titleColumn);
                        String notes = query3.getString(notesColumn);
                        Long dueAt = query3.isNull(dueAtColumn) ? null : Long.valueOf(query3.getLong(dueAtColumn));
                        int durationMinutes = query3.getInt(durationMinutesColumn);
                        String repeatRule = query3.getString(repeatRuleColumn);
                        AlertMode alertMode = androidx.lifecycle.K_2.m(query3.getString(alertModeColumn));
                        int preToneValue = query3.getInt(preToneColumn);
                        boolean preTone = preToneValue != 0;
                        int enabledValue = query3.getInt(enabledColumn);
                        boolean enabled = enabledValue != 0;
                        int vibrateValue = query3.getInt(vibrateColumn);
                        boolean vibrate = vibrateValue != 0;
                        int respectDndValue = query3.getInt(respectDndColumn);
                        boolean respectDnd = respectDndValue != 0;
                        int nagIntervalMinutes = query3.getInt(nagIntervalMinutesColumn);
                        int nagStopAfterMinutes = query3.getInt(nagStopAfterMinutesColumn);
                        Long nagStartedAt = query3.isNull(nagStartedAtColumn) ? null : Long.valueOf(query3.getLong(nagStartedAtColumn));
                        boolean deleteAfterDismissed = query3.getInt(deleteAfterDismissedColumn) != 0;
                        Long snoozedUntil = query3.isNull(snoozedUntilColumn) ? null : Long.valueOf(query3.getLong(snoozedUntilColumn));
                        String calendarLink = query3.getString(calendarLinkColumn);
                        int travelThereMinutes = query3.getInt(travelThereMinutesColumn);
                        int travelBackMinutes = query3.getInt(travelBackMinutesColumn);
                        int aheadMinutes = query3.getInt(aheadMinutesColumn);
                        Long aheadAt = query3.isNull(aheadAtColumn) ? null : Long.valueOf(query3.getLong(aheadAtColumn));
                        long createdAt = query3.getLong(createdAtColumn);
                        long updatedAt = query3.getLong(updatedAtColumn);
                        Long deletedAt = query3.isNull(deletedAtColumn) ? null : Long.valueOf(query3.getLong(deletedAtColumn));
                        reminders.add(new Reminder(id, tags, title, notes, dueAt, durationMinutes, repeatRule, alertMode, preTone, enabled, vibrate, respectDnd, nagIntervalMinutes, nagStopAfterMinutes, nagStartedAt, deleteAfterDismissed, snoozedUntil, calendarLink, travelThereMinutes, travelBackMinutes, aheadMinutes, aheadAt, createdAt, updatedAt, deletedAt));
                    }
                    return reminders;
                } finally {
                    query3.close();
                    this.statement.d();
                }
        }
    }

    /**
     * Only kind 1 calls statement.d() here, pairing with the one branch of call() that skips it.
     * Every other kind goes straight to Object.finalize().
     */
    @Override
    public void finalize() throws Throwable {
        switch (kind) {
            case 1: {
                statement.d();
                return;
            }
            default: {
                super.finalize();
                return;
            }
        }
    }
}
