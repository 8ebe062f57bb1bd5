/*
 * Turns the rows of a reminders query into Reminder objects inside a Callable, so the read can be
 * handed to whatever runs Callables. The kind field is fixed at construction and picks the branch
 * in call(): either a list of every row, or just the first row as a single Reminder or null. Every
 * branch gets its cursor from e3.b_2.E with the dao's database and the shared statement, looks up
 * the same 25 columns by name, converts each row field by field, and closes the cursor in a
 * finally. The statement's d() is called in those finally blocks for every kind except 1, whose
 * statement goes to release() in finalize() instead, so the statement is state shared between
 * call() and finalize().
 */
package app.reminder.scheduler;

import android.database.Cursor;
import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;


/**
 * Callable is used raw, so call() is declared to return Object. It returns an ArrayList of
 * Reminder for kinds 0, 1, 3 and any other value, and a Reminder or null for kind 2, so callers
 * have to cast according to the kind they constructed.
 */
public final class ReminderQueryCallable implements Callable {
    // Selects which query variant call() runs.
    public final int kind;
    /**
     * Only its database field is read, once per query, as the first argument to e3.b_2.E. The
     * field is final and keeps the dao passed to the constructor.
     */
    public final ReminderDao dao;
    /**
     * The same statement object is passed to e3.b_2.E on every call. Afterwards, d() is called on
     * it in the finally blocks of kinds 0, 2, 3 and the default, or release() is called on it in
     * finalize() for kind 1.
     */
    public final J1.x_2 statement;


    /**
     * Stores the three arguments exactly as given, with no checks. A null dao fails only when
     * call() reads dao.database, and kind is not range-checked because the default branch of
     * call() accepts any int.
     */
    public ReminderQueryCallable(ReminderDao dao, J1.x_2 statement, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.statement = statement;
    }

    /**
     * Shared by kinds 0 and 3. Reads every row the cursor yields, in cursor order, into a new
     * ArrayList of Reminder and returns it. The list is never null: a query with no rows gives an
     * empty list.
     */
    private final Object readReminders() {
        // The cursor is obtained before the try, so if e3.b_2.E throws there is no cursor to
        // close, and the finally, including statement.d(), does not run.
        Cursor cursor = e3.b_2.E(this.dao.database, this.statement);
        try {
            // All 25 column positions are resolved by name once, before the loop, and reused for
            // each row. getColumnIndexOrThrow throws if a name is absent from the cursor, so a
            // query missing any column fails before any Reminder is built, and the finally still
            // closes the cursor.
            int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int tagsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "tags");
            int titleColumn = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int notesColumn = CursorUtil.getColumnIndexOrThrow(cursor, "notes");
            int dueAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "dueAt");
            int durationMinutesColumn = CursorUtil.getColumnIndexOrThrow(cursor, "durationMinutes");
            int repeatRuleColumn = CursorUtil.getColumnIndexOrThrow(cursor, "repeatRule");
            int alertModeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "alertMode");
            int preToneColumn = CursorUtil.getColumnIndexOrThrow(cursor, "preTone");
            int enabledColumn = CursorUtil.getColumnIndexOrThrow(cursor, "enabled");
            int vibrateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "vibrate");
            int respectDndColumn = CursorUtil.getColumnIndexOrThrow(cursor, "respectDnd");
            int nagIntervalMinutesColumn = CursorUtil.getColumnIndexOrThrow(cursor, "nagIntervalMinutes");
            int nagStopAfterMinutesColumn = CursorUtil.getColumnIndexOrThrow(cursor, "nagStopAfterMinutes");
            int nagStartedAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "nagStartedAt");
            int deleteAfterDismissedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "deleteAfterDismissed");
            int snoozedUntilColumn = CursorUtil.getColumnIndexOrThrow(cursor, "snoozedUntil");
            int calendarLinkColumn = CursorUtil.getColumnIndexOrThrow(cursor, "calendarLink");
            int travelThereMinutesColumn = CursorUtil.getColumnIndexOrThrow(cursor, "travelThereMinutes");
            int travelBackMinutesColumn = CursorUtil.getColumnIndexOrThrow(cursor, "travelBackMinutes");
            int aheadMinutesColumn = CursorUtil.getColumnIndexOrThrow(cursor, "aheadMinutes");
            int aheadAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "aheadAt");
            int createdAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            int updatedAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            int deletedAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "deletedAt");
            // The initial capacity is the cursor's row count, so a cursor of 40 rows fills the
            // list without it having to grow, and 0 rows gives an empty list with capacity 0.
            ArrayList reminders = new ArrayList(cursor.getCount());
            // moveToNext() is called before each row is read, so the body runs once per row while
            // it returns true and stops at the first false.
            while (cursor.moveToNext()) {
                String id = cursor.getString(idColumn);
                String tags = cursor.getString(tagsColumn);
                String title = cursor.getString(titleColumn);
                String notes = cursor.getString(notesColumn);
                // Each of the five nullable timestamps (dueAt, nagStartedAt, snoozedUntil,
                // aheadAt, deletedAt) is checked with isNull() before getLong(), so an SQL NULL
                // arrives in Reminder as Java null rather than as a number. createdAt and
                // updatedAt are read as primitive longs with no null check.
                Long dueAt = cursor.isNull(dueAtColumn) ? null : Long.valueOf(cursor.getLong(dueAtColumn));
                int durationMinutes = cursor.getInt(durationMinutesColumn);
                String repeatRule = cursor.getString(repeatRuleColumn);
                // The stored alertMode text goes through androidx.lifecycle.K_2.m to become an
                // AlertMode. ReminderUpdateStatement writes this column from alertMode.name(), so
                // the two sides must agree on that text form.
                AlertMode alertMode = androidx.lifecycle.K_2.m(cursor.getString(alertModeColumn));
                // Booleans are stored as integers, and any nonzero value reads as true: 1 gives
                // true, 0 gives false, and a stray 2 would also give true. ReminderUpdateStatement
                // writes exactly 1 or 0, so a value it wrote reads back unchanged.
                boolean preTone = cursor.getInt(preToneColumn) != 0;
                boolean enabled = cursor.getInt(enabledColumn) != 0;
                boolean vibrate = cursor.getInt(vibrateColumn) != 0;
                boolean respectDnd = cursor.getInt(respectDndColumn) != 0;
                int nagIntervalMinutes = cursor.getInt(nagIntervalMinutesColumn);
                int nagStopAfterMinutes = cursor.getInt(nagStopAfterMinutesColumn);
                Long nagStartedAt = cursor.isNull(nagStartedAtColumn) ? null : Long.valueOf(cursor.getLong(nagStartedAtColumn));
                boolean deleteAfterDismissed = cursor.getInt(deleteAfterDismissedColumn) != 0;
                Long snoozedUntil = cursor.isNull(snoozedUntilColumn) ? null : Long.valueOf(cursor.getLong(snoozedUntilColumn));
                String calendarLink = cursor.getString(calendarLinkColumn);
                int travelThereMinutes = cursor.getInt(travelThereMinutesColumn);
                int travelBackMinutes = cursor.getInt(travelBackMinutesColumn);
                int aheadMinutes = cursor.getInt(aheadMinutesColumn);
                Long aheadAt = cursor.isNull(aheadAtColumn) ? null : Long.valueOf(cursor.getLong(aheadAtColumn));
                long createdAt = cursor.getLong(createdAtColumn);
                long updatedAt = cursor.getLong(updatedAtColumn);
                Long deletedAt = cursor.isNull(deletedAtColumn) ? null : Long.valueOf(cursor.getLong(deletedAtColumn));
                // The Reminder constructor takes its 25 values by position, in the same order as
                // the column lookups above. Reordering a parameter means editing this call here
                // and in each of the three copies inside call().
                reminders.add(new Reminder(id, tags, title, notes, dueAt, durationMinutes, repeatRule, alertMode, preTone, enabled, vibrate, respectDnd, nagIntervalMinutes, nagStopAfterMinutes, nagStartedAt, deleteAfterDismissed, snoozedUntil, calendarLink, travelThereMinutes, travelBackMinutes, aheadMinutes, aheadAt, createdAt, updatedAt, deletedAt));
            }
            // The return happens inside try, so the finally still closes the cursor and calls
            // statement.d() before the caller receives the list.
            return reminders;
        } finally {
            // The cursor is closed before statement.release(), and both run even when reading a row
            // throws.
            cursor.close();
            statement.d();
        }
    }

    /**
     * Each call runs the query again through e3.b_2.E and builds fresh objects; nothing read is
     * cached on the instance between calls.
     */
    @Override
    public final Object call() {
        // Kinds 0 and 3 read a list through readReminders(). Kind 1 reads a list but leaves
        // statement.release() to finalize(). Kind 2 reads at most one row. Any other value, negatives
        // included, reads a list in the default branch.
        switch (kind) {
            // Kinds 0 and 3 both delegate to readReminders() and behave identically, including
            // calling statement.d() when done.
            case 0:
                return readReminders();
            case 1:
                // This variant keeps the query; it is released in finalize().
                Cursor cursor = e3.b_2.E(this.dao.database, this.statement);
                // From here to the return, the column lookups and row conversion match
                // readReminders() field for field. Keeping them in step matters, because a column
                // change has to be made in all four mapping copies.
                try {
                    int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int tagsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "tags");
                    int titleColumn = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int notesColumn = CursorUtil.getColumnIndexOrThrow(cursor, "notes");
                    int dueAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "dueAt");
                    int durationMinutesColumn = CursorUtil.getColumnIndexOrThrow(cursor, "durationMinutes");
                    int repeatRuleColumn = CursorUtil.getColumnIndexOrThrow(cursor, "repeatRule");
                    int alertModeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "alertMode");
                    int preToneColumn = CursorUtil.getColumnIndexOrThrow(cursor, "preTone");
                    int enabledColumn = CursorUtil.getColumnIndexOrThrow(cursor, "enabled");
                    int vibrateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "vibrate");
                    int respectDndColumn = CursorUtil.getColumnIndexOrThrow(cursor, "respectDnd");
                    int nagIntervalMinutesColumn = CursorUtil.getColumnIndexOrThrow(cursor, "nagIntervalMinutes");
                    int nagStopAfterMinutesColumn = CursorUtil.getColumnIndexOrThrow(cursor, "nagStopAfterMinutes");
                    int nagStartedAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "nagStartedAt");
                    int deleteAfterDismissedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "deleteAfterDismissed");
                    int snoozedUntilColumn = CursorUtil.getColumnIndexOrThrow(cursor, "snoozedUntil");
                    int calendarLinkColumn = CursorUtil.getColumnIndexOrThrow(cursor, "calendarLink");
                    int travelThereMinutesColumn = CursorUtil.getColumnIndexOrThrow(cursor, "travelThereMinutes");
                    int travelBackMinutesColumn = CursorUtil.getColumnIndexOrThrow(cursor, "travelBackMinutes");
                    int aheadMinutesColumn = CursorUtil.getColumnIndexOrThrow(cursor, "aheadMinutes");
                    int aheadAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "aheadAt");
                    int createdAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                    int updatedAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
                    int deletedAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "deletedAt");
                    ArrayList reminders = new ArrayList(cursor.getCount());
                    // Each pass adds exactly one Reminder, so the list length equals the number of
                    // rows; for example, 3 rows give a list of size 3.
                    while (cursor.moveToNext()) {
                        String id = cursor.getString(idColumn);
                        String tags = cursor.getString(tagsColumn);
                        String title = cursor.getString(titleColumn);
                        String notes = cursor.getString(notesColumn);
                        Long dueAt = cursor.isNull(dueAtColumn) ? null : Long.valueOf(cursor.getLong(dueAtColumn));
                        int durationMinutes = cursor.getInt(durationMinutesColumn);
                        String repeatRule = cursor.getString(repeatRuleColumn);
                        AlertMode alertMode = androidx.lifecycle.K_2.m(cursor.getString(alertModeColumn));
                        // preToneValue and the int locals after it hold the raw stored number. The
                        // comparison with 0 then turns 1 into true and 0 into false, giving the
                        // same result readReminders() gets in one step.
                        int preToneValue = cursor.getInt(preToneColumn);
                        boolean preTone = preToneValue != 0;
                        int enabledValue = cursor.getInt(enabledColumn);
                        boolean enabled = enabledValue != 0;
                        int vibrateValue = cursor.getInt(vibrateColumn);
                        boolean vibrate = vibrateValue != 0;
                        int respectDndValue = cursor.getInt(respectDndColumn);
                        boolean respectDnd = respectDndValue != 0;
                        int nagIntervalMinutes = cursor.getInt(nagIntervalMinutesColumn);
                        int nagStopAfterMinutes = cursor.getInt(nagStopAfterMinutesColumn);
                        Long nagStartedAt = cursor.isNull(nagStartedAtColumn) ? null : Long.valueOf(cursor.getLong(nagStartedAtColumn));
                        boolean deleteAfterDismissed = cursor.getInt(deleteAfterDismissedColumn) != 0;
                        Long snoozedUntil = cursor.isNull(snoozedUntilColumn) ? null : Long.valueOf(cursor.getLong(snoozedUntilColumn));
                        String calendarLink = cursor.getString(calendarLinkColumn);
                        int travelThereMinutes = cursor.getInt(travelThereMinutesColumn);
                        int travelBackMinutes = cursor.getInt(travelBackMinutesColumn);
                        int aheadMinutes = cursor.getInt(aheadMinutesColumn);
                        Long aheadAt = cursor.isNull(aheadAtColumn) ? null : Long.valueOf(cursor.getLong(aheadAtColumn));
                        long createdAt = cursor.getLong(createdAtColumn);
                        long updatedAt = cursor.getLong(updatedAtColumn);
                        Long deletedAt = cursor.isNull(deletedAtColumn) ? null : Long.valueOf(cursor.getLong(deletedAtColumn));
                        reminders.add(new Reminder(id, tags, title, notes, dueAt, durationMinutes, repeatRule, alertMode, preTone, enabled, vibrate, respectDnd, nagIntervalMinutes, nagStopAfterMinutes, nagStartedAt, deleteAfterDismissed, snoozedUntil, calendarLink, travelThereMinutes, travelBackMinutes, aheadMinutes, aheadAt, createdAt, updatedAt, deletedAt));
                    }
                    return reminders;
                } finally {
                    // Closing the cursor is the only cleanup on this path, and it runs whether the
                    // loop finishes or a row read throws.
                    cursor.close();
                }
            // Kind 2 builds at most one Reminder from the first row, using the same column lookups
            // and conversions as the list paths.
            case 2:
                // cursor2 is taken before the try, as in the other paths, so a failure inside
                // e3.b_2.E skips both close() and statement.d().
                Cursor cursor2 = e3.b_2.E(this.dao.database, this.statement);
                try {
                    int idColumn = CursorUtil.getColumnIndexOrThrow(cursor2, "id");
                    int tagsColumn = CursorUtil.getColumnIndexOrThrow(cursor2, "tags");
                    int titleColumn = CursorUtil.getColumnIndexOrThrow(cursor2, "title");
                    int notesColumn = CursorUtil.getColumnIndexOrThrow(cursor2, "notes");
                    int dueAtColumn = CursorUtil.getColumnIndexOrThrow(cursor2, "dueAt");
                    int durationMinutesColumn = CursorUtil.getColumnIndexOrThrow(cursor2, "durationMinutes");
                    int repeatRuleColumn = CursorUtil.getColumnIndexOrThrow(cursor2, "repeatRule");
                    int alertModeColumn = CursorUtil.getColumnIndexOrThrow(cursor2, "alertMode");
                    int preToneColumn = CursorUtil.getColumnIndexOrThrow(cursor2, "preTone");
                    int enabledColumn = CursorUtil.getColumnIndexOrThrow(cursor2, "enabled");
                    int vibrateColumn = CursorUtil.getColumnIndexOrThrow(cursor2, "vibrate");
                    int respectDndColumn = CursorUtil.getColumnIndexOrThrow(cursor2, "respectDnd");
                    int nagIntervalMinutesColumn = CursorUtil.getColumnIndexOrThrow(cursor2, "nagIntervalMinutes");
                    int nagStopAfterMinutesColumn = CursorUtil.getColumnIndexOrThrow(cursor2, "nagStopAfterMinutes");
                    int nagStartedAtColumn = CursorUtil.getColumnIndexOrThrow(cursor2, "nagStartedAt");
                    int deleteAfterDismissedColumn = CursorUtil.getColumnIndexOrThrow(cursor2, "deleteAfterDismissed");
                    int snoozedUntilColumn = CursorUtil.getColumnIndexOrThrow(cursor2, "snoozedUntil");
                    int calendarLinkColumn = CursorUtil.getColumnIndexOrThrow(cursor2, "calendarLink");
                    int travelThereMinutesColumn = CursorUtil.getColumnIndexOrThrow(cursor2, "travelThereMinutes");
                    int travelBackMinutesColumn = CursorUtil.getColumnIndexOrThrow(cursor2, "travelBackMinutes");
                    int aheadMinutesColumn = CursorUtil.getColumnIndexOrThrow(cursor2, "aheadMinutes");
                    int aheadAtColumn = CursorUtil.getColumnIndexOrThrow(cursor2, "aheadAt");
                    int createdAtColumn = CursorUtil.getColumnIndexOrThrow(cursor2, "createdAt");
                    int updatedAtColumn = CursorUtil.getColumnIndexOrThrow(cursor2, "updatedAt");
                    int deletedAtColumn = CursorUtil.getColumnIndexOrThrow(cursor2, "deletedAt");
                    // This starts as null and stays null when the cursor has no rows, so an empty
                    // result returns null instead of throwing, and callers of kind 2 must handle
                    // null.
                    Reminder reminder = null;
                    // moveToFirst() reads only the first row and ignores any others. For example,
                    // a query yielding 3 rows returns the Reminder built from row 1, and one
                    // yielding 0 rows skips this block and returns null.
                    if (cursor2.moveToFirst()) {
                        String id = cursor2.getString(idColumn);
                        String tags = cursor2.getString(tagsColumn);
                        String title = cursor2.getString(titleColumn);
                        String notes = cursor2.getString(notesColumn);
                        Long dueAt = cursor2.isNull(dueAtColumn) ? null : Long.valueOf(cursor2.getLong(dueAtColumn));
                        int durationMinutes = cursor2.getInt(durationMinutesColumn);
                        String repeatRule = cursor2.getString(repeatRuleColumn);
                        AlertMode alertMode = androidx.lifecycle.K_2.m(cursor2.getString(alertModeColumn));
                        int preToneValue = cursor2.getInt(preToneColumn);
                        boolean preTone = preToneValue != 0;
                        int enabledValue = cursor2.getInt(enabledColumn);
                        boolean enabled = enabledValue != 0;
                        int vibrateValue = cursor2.getInt(vibrateColumn);
                        boolean vibrate = vibrateValue != 0;
                        int respectDndValue = cursor2.getInt(respectDndColumn);
                        boolean respectDnd = respectDndValue != 0;
                        int nagIntervalMinutes = cursor2.getInt(nagIntervalMinutesColumn);
                        int nagStopAfterMinutes = cursor2.getInt(nagStopAfterMinutesColumn);
                        Long nagStartedAt = cursor2.isNull(nagStartedAtColumn) ? null : Long.valueOf(cursor2.getLong(nagStartedAtColumn));
                        boolean deleteAfterDismissed = cursor2.getInt(deleteAfterDismissedColumn) != 0;
                        Long snoozedUntil = cursor2.isNull(snoozedUntilColumn) ? null : Long.valueOf(cursor2.getLong(snoozedUntilColumn));
                        String calendarLink = cursor2.getString(calendarLinkColumn);
                        int travelThereMinutes = cursor2.getInt(travelThereMinutesColumn);
                        int travelBackMinutes = cursor2.getInt(travelBackMinutesColumn);
                        int aheadMinutes = cursor2.getInt(aheadMinutesColumn);
                        Long aheadAt = cursor2.isNull(aheadAtColumn) ? null : Long.valueOf(cursor2.getLong(aheadAtColumn));
                        long createdAt = cursor2.getLong(createdAtColumn);
                        long updatedAt = cursor2.getLong(updatedAtColumn);
                        // deletedAt is read inline as the last constructor argument, with the same
                        // isNull() check the list paths apply before calling the constructor.
                        reminder = new Reminder(id, tags, title, notes, dueAt, durationMinutes, repeatRule, alertMode, preTone, enabled, vibrate, respectDnd, nagIntervalMinutes, nagStopAfterMinutes, nagStartedAt, deleteAfterDismissed, snoozedUntil, calendarLink, travelThereMinutes, travelBackMinutes, aheadMinutes, aheadAt, createdAt, updatedAt, cursor2.isNull(deletedAtColumn) ? null : Long.valueOf(cursor2.getLong(deletedAtColumn)));
                    }
                    // The return is inside try, so the finally below still runs before the caller
                    // sees the result.
                    return reminder;
                } finally {
                    cursor2.close();
                    // This is called after the cursor closes and on both outcomes, a found row or
                    // an empty result, matching the order in readReminders().
                    this.statement.d();
                }
            case 3:
                return readReminders();
            // This branch repeats readReminders() inline instead of calling it, so its result and
            // cleanup are the same: a list in cursor order, then close() followed by
            // statement.d(). Both copies must change together when a column is added.
            default:
                Cursor cursor3 = e3.b_2.E(this.dao.database, this.statement);
                try {
                    // The same 25 names as in readReminders() are resolved here. A column missing
                    // from the query throws before the loop, and the finally still runs.
                    int idColumn = CursorUtil.getColumnIndexOrThrow(cursor3, "id");
                    int tagsColumn = CursorUtil.getColumnIndexOrThrow(cursor3, "tags");
                    int titleColumn = CursorUtil.getColumnIndexOrThrow(cursor3, "title");
                    int notesColumn = CursorUtil.getColumnIndexOrThrow(cursor3, "notes");
                    int dueAtColumn = CursorUtil.getColumnIndexOrThrow(cursor3, "dueAt");
                    int durationMinutesColumn = CursorUtil.getColumnIndexOrThrow(cursor3, "durationMinutes");
                    int repeatRuleColumn = CursorUtil.getColumnIndexOrThrow(cursor3, "repeatRule");
                    int alertModeColumn = CursorUtil.getColumnIndexOrThrow(cursor3, "alertMode");
                    int preToneColumn = CursorUtil.getColumnIndexOrThrow(cursor3, "preTone");
                    int enabledColumn = CursorUtil.getColumnIndexOrThrow(cursor3, "enabled");
                    int vibrateColumn = CursorUtil.getColumnIndexOrThrow(cursor3, "vibrate");
                    int respectDndColumn = CursorUtil.getColumnIndexOrThrow(cursor3, "respectDnd");
                    int nagIntervalMinutesColumn = CursorUtil.getColumnIndexOrThrow(cursor3, "nagIntervalMinutes");
                    int nagStopAfterMinutesColumn = CursorUtil.getColumnIndexOrThrow(cursor3, "nagStopAfterMinutes");
                    int nagStartedAtColumn = CursorUtil.getColumnIndexOrThrow(cursor3, "nagStartedAt");
                    int deleteAfterDismissedColumn = CursorUtil.getColumnIndexOrThrow(cursor3, "deleteAfterDismissed");
                    int snoozedUntilColumn = CursorUtil.getColumnIndexOrThrow(cursor3, "snoozedUntil");
                    int calendarLinkColumn = CursorUtil.getColumnIndexOrThrow(cursor3, "calendarLink");
                    int travelThereMinutesColumn = CursorUtil.getColumnIndexOrThrow(cursor3, "travelThereMinutes");
                    int travelBackMinutesColumn = CursorUtil.getColumnIndexOrThrow(cursor3, "travelBackMinutes");
                    int aheadMinutesColumn = CursorUtil.getColumnIndexOrThrow(cursor3, "aheadMinutes");
                    int aheadAtColumn = CursorUtil.getColumnIndexOrThrow(cursor3, "aheadAt");
                    int createdAtColumn = CursorUtil.getColumnIndexOrThrow(cursor3, "createdAt");
                    int updatedAtColumn = CursorUtil.getColumnIndexOrThrow(cursor3, "updatedAt");
                    int deletedAtColumn = CursorUtil.getColumnIndexOrThrow(cursor3, "deletedAt");
                    // Sized to the row count as in readReminders(); zero rows gives an empty list,
                    // never null.
                    ArrayList reminders = new ArrayList(cursor3.getCount());
                    while (cursor3.moveToNext()) {
                        String id = cursor3.getString(idColumn);
                        String tags = cursor3.getString(tagsColumn);
                        String title = cursor3.getString(titleColumn);
                        String notes = cursor3.getString(notesColumn);
                        Long dueAt = cursor3.isNull(dueAtColumn) ? null : Long.valueOf(cursor3.getLong(dueAtColumn));
                        int durationMinutes = cursor3.getInt(durationMinutesColumn);
                        String repeatRule = cursor3.getString(repeatRuleColumn);
                        AlertMode alertMode = androidx.lifecycle.K_2.m(cursor3.getString(alertModeColumn));
                        int preToneValue = cursor3.getInt(preToneColumn);
                        boolean preTone = preToneValue != 0;
                        int enabledValue = cursor3.getInt(enabledColumn);
                        boolean enabled = enabledValue != 0;
                        int vibrateValue = cursor3.getInt(vibrateColumn);
                        boolean vibrate = vibrateValue != 0;
                        int respectDndValue = cursor3.getInt(respectDndColumn);
                        boolean respectDnd = respectDndValue != 0;
                        int nagIntervalMinutes = cursor3.getInt(nagIntervalMinutesColumn);
                        int nagStopAfterMinutes = cursor3.getInt(nagStopAfterMinutesColumn);
                        Long nagStartedAt = cursor3.isNull(nagStartedAtColumn) ? null : Long.valueOf(cursor3.getLong(nagStartedAtColumn));
                        boolean deleteAfterDismissed = cursor3.getInt(deleteAfterDismissedColumn) != 0;
                        Long snoozedUntil = cursor3.isNull(snoozedUntilColumn) ? null : Long.valueOf(cursor3.getLong(snoozedUntilColumn));
                        String calendarLink = cursor3.getString(calendarLinkColumn);
                        int travelThereMinutes = cursor3.getInt(travelThereMinutesColumn);
                        int travelBackMinutes = cursor3.getInt(travelBackMinutesColumn);
                        int aheadMinutes = cursor3.getInt(aheadMinutesColumn);
                        Long aheadAt = cursor3.isNull(aheadAtColumn) ? null : Long.valueOf(cursor3.getLong(aheadAtColumn));
                        long createdAt = cursor3.getLong(createdAtColumn);
                        long updatedAt = cursor3.getLong(updatedAtColumn);
                        Long deletedAt = cursor3.isNull(deletedAtColumn) ? null : Long.valueOf(cursor3.getLong(deletedAtColumn));
                        reminders.add(new Reminder(id, tags, title, notes, dueAt, durationMinutes, repeatRule, alertMode, preTone, enabled, vibrate, respectDnd, nagIntervalMinutes, nagStopAfterMinutes, nagStartedAt, deleteAfterDismissed, snoozedUntil, calendarLink, travelThereMinutes, travelBackMinutes, aheadMinutes, aheadAt, createdAt, updatedAt, deletedAt));
                    }
                    return reminders;
                } finally {
                    cursor3.close();
                    // This runs after cursor3.close() even when a row read throws, so the
                    // statement ends with the same d() call as after kinds 0, 2 and 3.
                    this.statement.d();
                }
        }
    }

    /**
     * Only kind 1 calls statement.release() here, pairing with the one branch of call() that skips it.
     * Every other kind goes straight to Object.finalize().
     */
    @Override
    public void finalize() throws Throwable {
        // kind is final and set in the constructor, so the branch taken here is always the one
        // call() took for this instance.
        switch (kind) {
            case 1: {
                // This runs only when the collector finalizes a kind-1 instance, whether or not
                // call() was ever invoked. The collector decides when, so until then the statement
                // stays as call() left it.
                statement.release();
                return;
            }
            default: {
                // Object.finalize() does nothing, so for every kind but 1 finalization has no
                // effect on the statement.
                super.finalize();
                return;
            }
        }
    }
}
