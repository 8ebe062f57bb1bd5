/*
 * Reads and writes the completion_log table. insert writes one entry keyed by id, and since reads
 * the matching entries once. observeSince returns a Flow that runs the same read again whenever
 * completion_log changes. Both reads share reader, which binds the lower bound to a pooled query
 * and maps each row to a CompletionLog.
 */
package scheduler

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.reminder.scheduler.CompletionLog
import app.reminder.scheduler.ReminderAction
import kotlinx.coroutines.flow.Flow
import org.cyvetro.app.data.ChktDatabase_Impl
import java.util.concurrent.Callable

/** What ChktDatabase.completionDao() returns: the DAO of `completion_log`. */
class CompletionLogDao(private val database: ChktDatabase_Impl) {

    suspend fun insert(log: CompletionLog) {
        // In a transaction, as Room's DAOs write: its end tells the observers (observeSince) of the change.
        CoroutinesRoom.execute(database, true) {
            // With INSERT OR REPLACE, a second entry with an existing id overwrites the first. The
            // action is stored by its enum name, and reader turns it back with valueOf.
            database.runInTransaction(Runnable { database.openHelper.writableDatabase.execSQL(
                "INSERT OR REPLACE INTO completion_log (id, reminderId, dueAt, action, at) VALUES (?, ?, ?, ?, ?)",
                arrayOf<Any>(log.id, log.reminderId, log.dueAt, log.action.name, log.at),
            ) })
        }
    }

    /** The entries stamped at or after [from], newest first. */
    suspend fun since(from: Long): List<CompletionLog> =
        CoroutinesRoom.execute(database, false, CancellationSignal(), reader(from, release = true))

    /**
     * Here release is false because the Flow runs the Callable again on every change and needs the
     * bound query each time. since runs its Callable once and returns the query to Room's pool
     * afterwards.
     */
    fun observeSince(from: Long): Flow<List<CompletionLog>> =
        CoroutinesRoom.createFlow(database, false, arrayOf("completion_log"), reader(from, release = false))

    private fun reader(from: Long, release: Boolean): Callable<List<CompletionLog>> {
        // Each call acquires and binds its own query, so separate calls never share bound
        // arguments. The >= keeps entries stamped exactly at from.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM completion_log WHERE at >= ? ORDER BY at DESC", 1)
        query.bindLong(1, from)
        return Callable {
            val cursor: Cursor = database.query(query, null)
            try {
                val rows = ArrayList<CompletionLog>(cursor.count)
                while (cursor.moveToNext()) {
                    // Columns are found by name, so their order in the table does not matter. A
                    // missing column throws, and so does an action name that is not a
                    // ReminderAction constant; in either case finally still closes the cursor.
                    rows += CompletionLog(
                        cursor.getString(cursor.getColumnIndexOrThrow("id")),
                        cursor.getString(cursor.getColumnIndexOrThrow("reminderId")),
                        cursor.getLong(cursor.getColumnIndexOrThrow("dueAt")),
                        ReminderAction.valueOf(cursor.getString(cursor.getColumnIndexOrThrow("action"))),
                        cursor.getLong(cursor.getColumnIndexOrThrow("at")),
                    )
                }
                rows
            } finally {
                cursor.close()
                if (release) query.release()
            }
        }
    }
}
