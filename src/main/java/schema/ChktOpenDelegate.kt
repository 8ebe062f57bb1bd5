/*
 * Room calls these hooks around ChktDatabase's file. createAllTables builds the reminders and
 * completion_log tables, the dueAt index, and Room's master table holding IDENTITY_HASH.
 * dropAllTables removes the two app tables, onOpen passes the opened database to
 * ChktDatabase_Impl, and onValidateSchema checks the tables against COLUMNS. COLUMNS has to list
 * the same names that the create statements and the DAOs use.
 */
package schema

import androidx.room.RoomMasterTable
import androidx.room.RoomOpenHelper
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import org.cyvetro.app.data.ChktDatabase_Impl

/** Creates, opens and checks the version 7 schema of ChktDatabase, as Room's generated delegate does. */
class ChktOpenDelegate(private val database: ChktDatabase_Impl) : RoomOpenHelper.Delegate(7) {

    override fun createAllTables(db: SupportSQLiteDatabase) {
        // dueAt, nagStartedAt, snoozedUntil, aheadAt and deletedAt are the only nullable columns;
        // every other column needs a value on insert.
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `reminders` (`id` TEXT NOT NULL, `tags` TEXT NOT NULL, `title` TEXT NOT NULL, " +
                "`notes` TEXT NOT NULL, `dueAt` INTEGER, `durationMinutes` INTEGER NOT NULL, `repeatRule` TEXT NOT NULL, " +
                "`alertMode` TEXT NOT NULL, `preTone` INTEGER NOT NULL, `enabled` INTEGER NOT NULL, `vibrate` INTEGER NOT NULL, " +
                "`respectDnd` INTEGER NOT NULL, `nagIntervalMinutes` INTEGER NOT NULL, `nagStopAfterMinutes` INTEGER NOT NULL, " +
                "`nagStartedAt` INTEGER, `deleteAfterDismissed` INTEGER NOT NULL, `snoozedUntil` INTEGER, " +
                "`calendarLink` TEXT NOT NULL, `travelThereMinutes` INTEGER NOT NULL, `travelBackMinutes` INTEGER NOT NULL, " +
                "`aheadMinutes` INTEGER NOT NULL, `aheadAt` INTEGER, `createdAt` INTEGER NOT NULL, " +
                "`updatedAt` INTEGER NOT NULL, `deletedAt` INTEGER, PRIMARY KEY(`id`))",
        )
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_reminders_dueAt` ON `reminders` (`dueAt`)")
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `completion_log` (`id` TEXT NOT NULL, `reminderId` TEXT NOT NULL, " +
                "`dueAt` INTEGER NOT NULL, `action` TEXT NOT NULL, `at` INTEGER NOT NULL, PRIMARY KEY(`id`))",
        )
        db.execSQL(RoomMasterTable.CREATE_QUERY)
        // Room stores IDENTITY_HASH in its master table when the tables are created and compares
        // it when the file is opened later.
        db.execSQL(RoomMasterTable.createInsertQuery(IDENTITY_HASH))
    }

    override fun dropAllTables(db: SupportSQLiteDatabase) {
        // Room's master table is left in place here.
        db.execSQL("DROP TABLE IF EXISTS `reminders`")
        db.execSQL("DROP TABLE IF EXISTS `completion_log`")
    }

    override fun onCreate(db: SupportSQLiteDatabase) {}

    override fun onOpen(db: SupportSQLiteDatabase) {
        database.onOpened(db)
    }

    /** Both tables must hold every column the DAOs read; a migrated table may order them otherwise. */
    override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        // Only column names are compared; types, nullability, keys and extra columns are not. So a
        // reminders table with one more column passes, while one without aheadAt fails with a
        // message like "reminders: expected [...], found [...]". The first failing table ends the
        // check, and mapOf keeps reminders first.
        for ((table, columns) in COLUMNS) {
            val found = TableInfo.read(db, table).columns.keys
            if (!found.containsAll(columns)) {
                return RoomOpenHelper.ValidationResult(false, "$table: expected $columns, found $found")
            }
        }
        return RoomOpenHelper.ValidationResult(true, null)
    }

    companion object {
        const val IDENTITY_HASH = "561a6390c4aa4ab491ac1daed8211caa"

        val COLUMNS = mapOf(
            "reminders" to listOf(
                "id", "tags", "title", "notes", "dueAt", "durationMinutes", "repeatRule", "alertMode", "preTone",
                "enabled", "vibrate", "respectDnd", "nagIntervalMinutes", "nagStopAfterMinutes", "nagStartedAt",
                "deleteAfterDismissed", "snoozedUntil", "calendarLink", "travelThereMinutes", "travelBackMinutes",
                "aheadMinutes", "aheadAt", "createdAt", "updatedAt", "deletedAt",
            ),
            "completion_log" to listOf("id", "reminderId", "dueAt", "action", "at"),
        )
    }
}
