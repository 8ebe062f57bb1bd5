/*
 * Applies one of four schema changes to the reminders table inside a Room migration between two
 * given versions, with the change picked by a variant number fixed at construction.
 */
package app.reminder.scheduler;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class ReminderMigration extends Migration {
    public final int variant;

    public ReminderMigration(int startVersion, int endVersion, int variant) {
        super(startVersion, endVersion);
        this.variant = variant;
    }

    // The variant selects which schema upgrade step this migration runs.
    @Override
    public final void migrate(SupportSQLiteDatabase db) {
        int variant = this.variant;

        if(variant != 0) {
            if(variant != 1) {
                if(variant != 2) {
                    // Any variant other than 0, 1 or 2 adds three NOT NULL integer columns
                    // defaulting to 0 plus a nullable aheadAt, so existing rows get 0 and null.
                    db.execSQL("ALTER TABLE reminders ADD COLUMN travelThereMinutes INTEGER NOT NULL DEFAULT 0");
                    db.execSQL("ALTER TABLE reminders ADD COLUMN travelBackMinutes INTEGER NOT NULL DEFAULT 0");
                    db.execSQL("ALTER TABLE reminders ADD COLUMN aheadMinutes INTEGER NOT NULL DEFAULT 0");
                    db.execSQL("ALTER TABLE reminders ADD COLUMN aheadAt INTEGER");
                } else {
                    db.execSQL("ALTER TABLE reminders RENAME TO reminders_old");
                    // Rebuilds the table: the old one is renamed, a new one is created with these
                    // 21 columns, rows are copied across, and the old table is dropped.
                    db.execSQL("CREATE TABLE reminders (\n    id TEXT NOT NULL PRIMARY KEY,\n    tags TEXT NOT NULL,\n    title TEXT NOT NULL,\n    notes TEXT NOT NULL,\n    dueAt INTEGER,\n    durationMinutes INTEGER NOT NULL,\n    repeatRule TEXT NOT NULL,\n    alertMode TEXT NOT NULL,\n    preTone INTEGER NOT NULL,\n    enabled INTEGER NOT NULL,\n    vibrate INTEGER NOT NULL,\n    respectDnd INTEGER NOT NULL,\n    nagIntervalMinutes INTEGER NOT NULL,\n    nagStopAfterMinutes INTEGER NOT NULL,\n    nagStartedAt INTEGER,\n    deleteAfterDismissed INTEGER NOT NULL,\n    snoozedUntil INTEGER,\n    calendarLink TEXT NOT NULL,\n    createdAt INTEGER NOT NULL,\n    updatedAt INTEGER NOT NULL,\n    deletedAt INTEGER\n)");
                    // The INSERT has no column list, so the SELECT order must match the CREATE
                    // order exactly; any old column left out of the SELECT is lost.
                    db.execSQL("INSERT INTO reminders\nSELECT id, tags, title, notes, dueAt, durationMinutes, repeatRule,\n       alertMode, preTone, enabled, vibrate, respectDnd,\n       nagIntervalMinutes, nagStopAfterMinutes, nagStartedAt,\n       deleteAfterDismissed, snoozedUntil, calendarLink,\n       createdAt, updatedAt, deletedAt\nFROM reminders_old");
                    db.execSQL("DROP TABLE reminders_old");
                    // This runs only after the drop because the renamed table keeps the old index
                    // name until it is dropped, so IF NOT EXISTS would skip the index if run
                    // earlier.
                    db.execSQL("CREATE INDEX IF NOT EXISTS index_reminders_dueAt ON reminders (dueAt)");
                }
            } else {
                // The '' default is needed because a NOT NULL column added to an existing SQLite
                // table must have a non-null default.
                db.execSQL("ALTER TABLE reminders ADD COLUMN calendarLink TEXT NOT NULL DEFAULT ''");
            }
        } else {
            db.execSQL("ALTER TABLE reminders ADD COLUMN durationMinutes INTEGER NOT NULL DEFAULT 0");
        }
    }
}
