/*
 * Reads and writes rows of the reminders table through Room. Reads run through CoroutinesRoom with
 * a ReminderQueryCallable, and observeAll's flow re-runs its query when the table changes. Every
 * write goes through write, so it happens inside one transaction on Room's write path. insert and
 * update both end in ReminderUpdateStatement.handle, which writes the reminder's columns.
 */
package app.reminder.scheduler

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import kotlinx.coroutines.flow.Flow
import java.util.concurrent.Callable
import org.cyvetro.app.data.ChktDatabase
import org.cyvetro.app.data.ChktDatabase_Impl

/**
 * The DAO of the `reminders` table, written as Room generates one: the reads go through
 * [ReminderQueryCallable] and the update through [ReminderUpdateStatement].
 */
open class ReminderDao(@JvmField val database: ChktDatabase_Impl) {
    @JvmField
    val converters: Any = ChktDatabase.cache

    // J1.x_2 is the name the Java side of the DAO gives RoomSQLiteQuery.
    private fun query(sql: String, vararg args: String): J1.x_2 {
        // The query is acquired with as many slots as there are arguments. Binding is 1-based, so
        // the first argument fills slot 1.
        val query = RoomSQLiteQuery.acquire(sql, args.size)
        args.forEachIndexed { index, value -> query.bindString(index + 1, value) }
        return query as J1.x_2
    }

    /** A write as Room's DAOs make it: in a transaction, whose end tells the observers (observeAll) of the change. */
    private suspend fun <T> write(body: () -> T): T =
        CoroutinesRoom.execute(database, true, Callable { database.runInTransaction(Callable(body)) })

    @Suppress("UNCHECKED_CAST")
    suspend fun getAll(): List<Reminder> = CoroutinesRoom.execute(
        database, false, CancellationSignal(),
        ReminderQueryCallable(this, query("SELECT * FROM reminders ORDER BY dueAt"), 0),
    ) as List<Reminder>

    /**
     * Room re-runs this query whenever a write touches the reminders table, so collectors get the
     * whole sorted list again after each change.
     */
    @Suppress("UNCHECKED_CAST")
    fun observeAll(): Flow<List<Reminder>> = CoroutinesRoom.createFlow(
        database, false, arrayOf("reminders"),
        ReminderQueryCallable(this, query("SELECT * FROM reminders ORDER BY dueAt"), 1),
    ) as Flow<List<Reminder>>

    /**
     * The cast allows null, for a query that finds no row with this id.
     */
    suspend fun getById(id: String): Reminder? = CoroutinesRoom.execute(
        database, false, CancellationSignal(),
        ReminderQueryCallable(this, query("SELECT * FROM reminders WHERE id = ?", id), 2),
    ) as Reminder?

    /** Inserts or replaces: a row with the id is made if there is none, then the update writes every column. */
    suspend fun insert(reminder: Reminder) {
        write {
            // For a new id this adds a row of placeholder values. For an existing id it does
            // nothing. Because both steps share one transaction, observers never see the
            // placeholder row.
            database.openHelper.writableDatabase.execSQL(
                "INSERT OR IGNORE INTO reminders (id, tags, title, notes, durationMinutes, repeatRule, alertMode, preTone, " +
                    "enabled, vibrate, respectDnd, nagIntervalMinutes, nagStopAfterMinutes, deleteAfterDismissed, calendarLink, " +
                    "travelThereMinutes, travelBackMinutes, aheadMinutes, createdAt, updatedAt) " +
                    "VALUES (?, '', '', '', 0, '', '', 0, 0, 0, 0, 0, 0, 0, '', 0, 0, 0, 0, 0)",
                arrayOf<Any>(reminder.id),
            )
            // The update then overwrites the row from the reminder, so insert behaves the same for
            // new and existing ids.
            ReminderUpdateStatement(this, database).handle(reminder)
        }
    }

    /**
     * The result is whatever Int handle returns. Unlike insert, this adds no row for an unknown
     * id.
     */
    suspend fun update(reminder: Reminder): Int =
        write { ReminderUpdateStatement(this, database).handle(reminder) }

    suspend fun delete(id: String) {
        write {
            // Deleting an id that has no row changes nothing.
            database.openHelper.writableDatabase.execSQL("DELETE FROM reminders WHERE id = ?", arrayOf<Any>(id))
        }
    }
}
