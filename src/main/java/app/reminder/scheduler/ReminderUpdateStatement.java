/*
 * Builds an UPDATE for the reminders table and hands each field of a Reminder to the statement at
 * its placeholder position, as the write side of the columns ReminderQueryCallable reads by name.
 * e() returns the fixed SQL text. g() takes a statement object and an entity and passes the 25
 * field values, then the id again, by position through r(), h() and bindNull().
 */
package app.reminder.scheduler;

import kotlin.jvm.internal.Intrinsics;
import org.cyvetro.app.data.ChktDatabase_Impl;

public final class ReminderUpdateStatement extends J1.j_2 {
    public final ReminderDao dao;


    public ReminderUpdateStatement(ReminderDao dao, ChktDatabase_Impl database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public final String e() {
        // There are 26 placeholders. The first 25 set the columns in the order listed, and the
        // 26th is the WHERE id. bindNull() binds by these positions, so the column list and the bind
        // indexes must change together.
        return "UPDATE `reminders` SET `id` = ?,`tags` = ?,`title` = ?,`notes` = ?,`dueAt` = ?,`durationMinutes` = ?,`repeatRule` = ?,`alertMode` = ?,`preTone` = ?,`enabled` = ?,`vibrate` = ?,`respectDnd` = ?,`nagIntervalMinutes` = ?,`nagStopAfterMinutes` = ?,`nagStartedAt` = ?,`deleteAfterDismissed` = ?,`snoozedUntil` = ?,`calendarLink` = ?,`travelThereMinutes` = ?,`travelBackMinutes` = ?,`aheadMinutes` = ?,`aheadAt` = ?,`createdAt` = ?,`updatedAt` = ?,`deletedAt` = ? WHERE `id` = ?";
    }

    @Override
    public final void g(O1.i_2 statement, Object entity) {
        // The cast throws ClassCastException for any entity that is not a Reminder, before any
        // position is written.
        Reminder reminder = (Reminder) entity;
        statement.r(reminder.id, 1);
        statement.r(reminder.tags, 2);
        statement.r(reminder.title, 3);
        statement.r(reminder.notes, 4);
        // A nullable Long takes the bindNull() branch when null instead of being unboxed, which would
        // throw.
        Long dueAt = reminder.dueAt;
        if (dueAt == null) {
            statement.bindNull(5);
        } else {
            statement.h(dueAt.longValue(), 5);
        }
        // int fields such as durationMinutes are widened to long for h(), so 30 goes in as 30L.
        statement.h(reminder.durationMinutes, 6);
        statement.r(reminder.repeatRule, 7);
        AlertMode alertMode = reminder.alertMode;
        // This throws when alertMode is null, by which point positions 1 to 7 have already been
        // handed to the statement.
        Intrinsics.checkNotNullParameter(alertMode, "v");
        statement.r(alertMode.name(), 8);
        // Booleans go in as 1L or 0L. ReminderQueryCallable reads any nonzero value back as true,
        // so true becomes 1 and reads back as true.
        statement.h(reminder.preTone ? 1L : 0L, 9);
        statement.h(reminder.enabled ? 1L : 0L, 10);
        statement.h(reminder.vibrate ? 1L : 0L, 11);
        statement.h(reminder.respectDnd ? 1L : 0L, 12);
        statement.h(reminder.nagIntervalMinutes, 13);
        statement.h(reminder.nagStopAfterMinutes, 14);
        Long nagStartedAt = reminder.nagStartedAt;
        if (nagStartedAt == null) {
            statement.bindNull(15);
        } else {
            statement.h(nagStartedAt.longValue(), 15);
        }
        statement.h(reminder.deleteAfterDismissed ? 1L : 0L, 16);
        Long snoozedUntil = reminder.snoozedUntil;
        if (snoozedUntil == null) {
            statement.bindNull(17);
        } else {
            statement.h(snoozedUntil.longValue(), 17);
        }
        statement.r(reminder.calendarLink, 18);
        statement.h(reminder.travelThereMinutes, 19);
        statement.h(reminder.travelBackMinutes, 20);
        statement.h(reminder.aheadMinutes, 21);
        Long aheadAt = reminder.aheadAt;
        if (aheadAt == null) {
            statement.bindNull(22);
        } else {
            statement.h(aheadAt.longValue(), 22);
        }
        statement.h(reminder.createdAt, 23);
        statement.h(reminder.updatedAt, 24);
        Long deletedAt = reminder.deletedAt;
        if (deletedAt == null) {
            statement.bindNull(25);
        } else {
            statement.h(deletedAt.longValue(), 25);
        }
        // reminder.id appears at both position 1 and position 26. For a reminder whose id is r1,
        // the WHERE selects the row with id r1 and the SET writes r1 back, so this update leaves
        // the key unchanged.
        statement.r(reminder.id, 26);
    }
}
