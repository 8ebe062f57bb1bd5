package app.chime

import app.reminder.scheduler.Reminder
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import org.cyvetro.app.alarm.AlarmReceiver

/**
 * One type covered several roles, and the constructor picked one; the app's is kind 7, which sets
 * and cancels a reminder's alarms. kind records the role, and primary and secondary hold its
 * objects: the Context and its AlarmManager.
 */
class AlarmScheduler(
    @JvmField var primary: Any?,
    @JvmField val kind: Int,
    @JvmField var secondary: Any?,
) {

    /**
     * kind 7. primary is the Context for intents, and secondary is its AlarmManager.
     */
    constructor(context: Context) : this(
        primary = context,
        kind = 7,
        secondary = null
    ) {
        secondary = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    }

    /**
     * The data URI differs from buildAlarmIntent, so the ahead alarm is a separate PendingIntent.
     * Cancelling one leaves the other.
     */
    fun buildAheadIntent(s: String): PendingIntent {
        val context = primary as Context
        val intent = Intent(context, AlarmReceiver::class.java)
            .setAction("org.cyvetro.app.FIRE")
            .putExtra("reminder_id", s)
            .putExtra("kind", "ahead")
            .setData(Uri.parse("chkt://reminder/$s/ahead"))

        return PendingIntent.getBroadcast(context, (s + "ahead").hashCode(), intent, 201326592)
    }

    fun scheduleAlarm(reminder: Reminder) {
        val reminderId = reminder.id
        val intent = buildAheadIntent(reminderId)

        val alarmManager = secondary as AlarmManager
        // Cancels first, so a reminder without aheadAt, or one that is disabled, completed or
        // past, keeps no stale ahead alarm.
        alarmManager.cancel(intent)
        val fireAt = reminder.aheadAt ?: return

        if (reminder.enabled && reminder.deletedAt == null) {
            // Past times and a missing exact-alarm permission are skipped without any error.
            if (fireAt > System.currentTimeMillis() && canScheduleExactAlarms2()) {
                val context = primary as Context
                val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
                // The alarm-clock info opens the app's launch activity.
                val reminderActivityPendingIntent = PendingIntent.getActivity(context, reminderId.hashCode(), intent, 201326592)
                val alarmClockInfo = AlarmManager.AlarmClockInfo(fireAt, reminderActivityPendingIntent)
                val alarmIntent = buildAheadIntent(reminderId)
                alarmManager.setAlarmClock(alarmClockInfo, alarmIntent)
            }
        }
    }

    fun canScheduleExactAlarms2(): Boolean {
        // canScheduleExactAlarms exists only from API 31, and earlier versions are treated as
        // allowed.
        return Build.VERSION.SDK_INT < 31 || (secondary as AlarmManager).canScheduleExactAlarms()
    }

    fun cancelAlarm(reminderId: String) {
        val intent = buildAlarmIntent(reminderId)
        (secondary as AlarmManager).cancel(intent)
    }

    fun buildAlarmIntent(s: String): PendingIntent {
        val context = primary as Context
        val intent = Intent(context, AlarmReceiver::class.java)
            .setAction("org.cyvetro.app.FIRE")
            .putExtra("reminder_id", s)
            .setData(Uri.parse("chkt://reminder/$s"))

        return PendingIntent.getBroadcast(context, s.hashCode(), intent, 201326592)
    }

    /**
     * Refreshes the ahead alarm first, then replaces the main alarm. nextFireAt takes precedence
     * over dueAt.
     */
    fun rescheduleAlarm(reminder: Reminder) {
        scheduleAlarm(reminder)

        val reminderId = reminder.id
        cancelAlarm(reminderId)

        if (reminder.enabled && reminder.deletedAt == null) {
            val fireAt = reminder.snoozedUntil ?: reminder.dueAt
            if (fireAt != null) {
                if (fireAt > System.currentTimeMillis()) {
                    if (canScheduleExactAlarms2()) {
                        val context   = primary as Context
                        val activity  = PendingIntent.getActivity(
                            context,
                            reminderId.hashCode(),
                            context.packageManager.getLaunchIntentForPackage(context.packageName),
                            201326592
                        )
                        val clockInfo = AlarmManager.AlarmClockInfo(fireAt, activity)
                        val fireIntent = buildAlarmIntent(reminderId)

                        (secondary as AlarmManager).setAlarmClock(clockInfo, fireIntent)
                    }
                }
            }
        }
    }

    /**
     * Sets only the main alarm, at the explicit time l. Any existing main alarm is cancelled even
     * when nothing new is set.
     */
    fun scheduleAlarmAt(reminder: Reminder, l: Long) {
        val reminderId = reminder.id
        cancelAlarm(reminderId)
        
        if (reminder.enabled) {
            if (reminder.deletedAt == null) {
                if (l <= System.currentTimeMillis()) {
                    return
                }

                if (!canScheduleExactAlarms2()) {
                    return
                }

                val context = primary as Context
                val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
                val reminderActivityPendingIntent = PendingIntent.getActivity(context, reminderId.hashCode(), intent, 201326592)
                val alarmClockInfo = AlarmManager.AlarmClockInfo(l, reminderActivityPendingIntent)
                val alarmIntent = buildAlarmIntent(reminderId)
                val alarmManager = secondary as AlarmManager
                alarmManager.setAlarmClock(alarmClockInfo, alarmIntent)
            }
        }
    }
    companion object {
        /** Whether a reminder is finished or moved to the history (turned off), so no longer on the home list. */
        @JvmStatic
        fun isDone(reminder: Reminder): Boolean = reminder.deletedAt != null || !reminder.enabled
    }
}
