/*
 * Ties the reminder rows, the completion log, the settings store and the alarm scheduler together.
 * Almost every change of state is funnelled through updateNextOccurrence, which rolls a passed
 * repeating reminder forward, works out aheadAt, upserts the row, resets its alarms and refreshes
 * the widgets. So any new kind of change should end in that call, or alarms and widgets fall out
 * of step with the table. Only delete removes rows outright, and ringAgain writes nagStartedAt
 * without rescheduling.
 */
package app.reminder.scheduler

import android.content.Context
import androidx.room.Room
import app.alarm.ui.startupCheck
import app.chime.AlarmScheduler
import app.util.CalendarUtils
import org.cyvetro.app.data.ChktDatabase
import app.util.AppUtils
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime

/**
 * The app's repository: the reminders and their log in the database, the settings store, and the
 * alarms that each change sets or cancels (AlarmScheduler kind 7); each change also reloads the
 * upcoming-list widgets.
 */
class ReminderRescheduler(context: Context) {
    /**
     * Keeping the application context means the repository holds no activity alive.
     */
    @JvmField
    val context: Context = context.applicationContext

    @JvmField
    val database: ChktDatabase = open(this.context)

    /** The settings. */
    val store = AppStores(this.context)

    private val alarms = AlarmScheduler(this.context)
    /**
     * The DAO is fetched from the database on every use, not stored.
     */
    private val reminders get() = database.reminderDao()

    /** Enabled, unfinished reminders, soonest first. */
    suspend fun loadReminders(): List<Reminder> =
        reminders.getAll().filter { it.enabled && it.deletedAt == null }.sortedBy { it.snoozedUntil ?: it.dueAt ?: Long.MAX_VALUE }

    /**
     * Re-arms every enabled, unfinished reminder, moving a repeating one that has passed to its next
     * time; with [verifyCalendars], then checks the calendars as a start of the app does.
     */
    suspend fun restoreAlarms(verifyCalendars: Boolean) {
        // Each reminder is saved, rescheduled and refreshed in the widgets one at a time, so a
        // long list refreshes the widgets once per reminder.
        for (reminder in reminders.getAll()) {
            if (reminder.enabled && reminder.deletedAt == null) updateNextOccurrence(reminder)
        }
        // The calendar check runs only after every alarm has been set again.
        if (verifyCalendars) startupCheck(context)
    }

    /**
     * Saves a reminder: a repeating one whose time has passed moves to its next occurrence, the
     * heads-up time follows the due time, and its alarms are set again (or cancelled).
     */
    suspend fun updateNextOccurrence(reminder: Reminder): Reminder {
        val now = System.currentTimeMillis()
        var next = reminder
        val due = next.dueAt
        // Only an active, unsnoozed reminder whose due time has passed is rolled forward. For a
        // one-time rule nextTime is null, so the past dueAt stays as it is.
        if (next.enabled && next.deletedAt == null && next.snoozedUntil == null && due != null && due <= now) {
            nextTime(due, next.repeatRule, now)?.let { next = next.copy(dueAt = it, nagStartedAt = null) }
        }
        // aheadAt is kept only when aheadMinutes is above 0 and the result is still in the future.
        // For example, due 10:00 with 15 minutes gives 09:45 while now is before 09:45, and null
        // after that.
        val ahead = next.dueAt?.minus(next.aheadMinutes * 60_000L)?.takeIf { next.aheadMinutes > 0 && it > now }
        next = next.copy(aheadAt = ahead, updatedAt = now)
        // insert upserts, so this both creates new reminders and replaces existing ones.
        reminders.insert(next)
        alarms.rescheduleAlarm(next)
        CalendarUtils.refreshReminderWidgets(context)
        return next
    }

    suspend fun save(reminder: Reminder): Reminder = updateNextOccurrence(reminder)

    suspend fun delete(id: String) {
        // A disabled copy is passed so the scheduler drops its alarms before the row goes. An
        // unknown id skips this and still runs the delete.
        reminders.getById(id)?.let { alarms.rescheduleAlarm(it.copy(enabled = false)) }
        reminders.delete(id)
        CalendarUtils.refreshReminderWidgets(context)
    }

    /** Ends a reminder that went away elsewhere: it is marked removed and its alarms are cancelled. */
    suspend fun cancelReminder(id: String) {
        val reminder = reminders.getById(id) ?: return
        // The row stays with deletedAt set. updateNextOccurrence then skips the roll-forward, and
        // the alarms are reset for a deleted reminder.
        updateNextOccurrence(reminder.copy(deletedAt = System.currentTimeMillis()))
    }

    /** Whether the alarm that fired for [alarm] is still due. */
    fun confirmAlarm(alarm: Reminder): Boolean {
        val at = alarm.snoozedUntil ?: alarm.dueAt ?: return false
        // Allowing 60 s of slack accepts an alarm that fires slightly early. For example, due
        // 10:00:30 checked at 09:59:45 passes, because 10:00:30 is no later than 10:00:45.
        return alarm.enabled && alarm.deletedAt == null && at <= System.currentTimeMillis() + 60_000L
    }

    /**
     * Logs what became of the alert due at [at]; when it was answered, a repeating reminder moves on
     * to its next time, a one-time reminder ends (or goes, when it is to be deleted once dismissed).
     * A missed alert, or one whose reminder has already moved past it, leaves the reminder and its
     * pending ring as they are.
     */
    suspend fun recordStatus(key: String, at: Long, action: ReminderAction) {
        // The log row is written first, even when the reminder no longer exists.
        database.completionDao().insert(CompletionLog(key, at, action))
        val reminder = reminders.getById(key) ?: return
        val now = System.currentTimeMillis()
        // Searching after the later of now and the due time keeps a late answer from landing on a
        // time that has already passed.
        val next = reminder.dueAt?.let { nextTime(it, reminder.repeatRule, maxOf(now, it)) }
        when {
            // When dueAt is null, at stands in for it, so the comparison is false and the status
            // is still applied.
            action == ReminderAction.MISSED || (reminder.dueAt ?: at) > at -> return
            next != null -> updateNextOccurrence(reminder.copy(dueAt = next, snoozedUntil = null, nagStartedAt = null))
            reminder.deleteAfterDismissed -> delete(key)
            else -> updateNextOccurrence(reminder.copy(snoozedUntil = null, nagStartedAt = null, deletedAt = now))
        }
    }

    suspend fun snoozeUntil(key: String, untilMillis: Long) {
        val reminder = reminders.getById(key) ?: return
        updateNextOccurrence(reminder.copy(snoozedUntil = untilMillis, nagStartedAt = null))
    }

    /**
     * After a due alert of [alarm] is shown: notes when it first rang and sets its next ring
     * nagIntervalMinutes from now while that is within nagStopAfterMinutes of the first; when no
     * ring fits, a repeating reminder moves on to its next time.
     */
    suspend fun ringAgain(alarm: Reminder) {
        val now = System.currentTimeMillis()
        // Only the first ring writes nagStartedAt, and it uses update, so no alarm is reset by
        // that write.
        val started = alarm.nagStartedAt ?: now.also { reminders.update(alarm.copy(nagStartedAt = it)) }
        val again = now + alarm.nagIntervalMinutes * 60_000L
        // With an interval of 5, a stop of 60 and a start at 10:00: at 10:55 the next ring is
        // 11:00, which still fits; at 11:00 the next ring would be 11:05, which is past 11:00, so
        // the reminder skips ahead instead.
        if (again <= started + alarm.nagStopAfterMinutes * 60_000L) alarms.scheduleAlarmAt(alarm, again)
        else skipToNextOccurrence(alarm.id)
    }

    /**
     * The minutes are multiplied by a Long, so large values do not overflow Int.
     */
    suspend fun snoozeReminder(id: String, minutes: Int) = snoozeUntil(id, System.currentTimeMillis() + minutes * 60_000L)

    /** Skips the next occurrence of a repeating reminder. */
    suspend fun skipToNextOccurrence(id: String) {
        val reminder = reminders.getById(id) ?: return
        val due = reminder.dueAt ?: return
        // Any of these three returns leaves the reminder as it is, for example a one-time rule
        // that has no next time.
        val next = nextTime(due, reminder.repeatRule, maxOf(System.currentTimeMillis(), due)) ?: return
        updateNextOccurrence(reminder.copy(dueAt = next, snoozedUntil = null, nagStartedAt = null))
    }

    /**
     * Only the alarms are reset. The row is not written and the widgets are not refreshed.
     */
    fun reschedule(item: Reminder) = alarms.rescheduleAlarm(item)

    companion object {
        /** The next time after [after] that [rule] gives for a reminder due at [due], or null if it does not repeat. */
        @JvmStatic
        fun nextTime(due: Long, rule: String, after: Long): Long? =
            // AppUtils.nextRepeatTime gives the due time back when the rule has no later occurrence.
            AppUtils.nextRepeatTime(due, rule, ZonedDateTime.ofInstant(Instant.ofEpochMilli(after), ZoneId.systemDefault()))
                .takeIf { it != due }

        /** The one database of the process, made on first use. */
        @JvmStatic
        fun open(context: Context): ChktDatabase = ChktDatabase.instance ?: synchronized(ChktDatabase::class.java) {
            // The instance is checked a second time inside the lock, so two threads that both find
            // it null still build only one database. The migrations carry versions 3 to 7 forward
            // step by step.
            ChktDatabase.instance ?: Room.databaseBuilder(context, ChktDatabase::class.java, "chkt.db")
                .addMigrations(ChktDatabase.MIGRATION_3_4, ChktDatabase.MIGRATION_4_5, ChktDatabase.MIGRATION_5_6, ChktDatabase.MIGRATION_6_7)
                .build()
                .also { ChktDatabase.instance = it }
        }
    }
}
