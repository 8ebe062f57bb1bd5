/*
 * Sets and cancels two exact alarm-clock alarms per reminder: an ahead alarm at aheadAt and a main
 * alarm at snoozedUntil, else dueAt. Each is a broadcast PendingIntent to AlarmReceiver whose data
 * URI and request code differ by kind, so either can be replaced or cancelled alone. Every
 * scheduling call cancels the matching PendingIntent first. It sets a new alarm only for an
 * enabled, undeleted reminder with a future time, and only when exact alarms are allowed. The
 * casts of context and alarmManager need an instance built with the Context constructor.
 */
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
 * and cancels a reminder's alarms. kind records the role, and context and alarmManager hold its
 * objects: the Context and its AlarmManager.
 */
class AlarmScheduler(
    @JvmField var context: Any?,
    @JvmField val kind: Int,
    @JvmField var alarmManager: Any?,
) {

    /**
     * kind 7. context is the Context for intents, and alarmManager is its AlarmManager.
     */
    constructor(context: Context) : this(
        context = context,
        kind = 7,
        alarmManager = null
    ) {
        alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    }

    /**
     * Ahead-alarm broadcast; the trailing /ahead in the data URI makes it differ from
     * buildAlarmIntent's under Intent.filterEquals, so neither replaces or cancels the other.
     */
    fun buildAheadIntent(reminderId: String): PendingIntent {
        val context = this.context as Context
        val intent = Intent(context, AlarmReceiver::class.java)
            .setAction("org.cyvetro.app.FIRE")
            .putExtra("reminder_id", reminderId)
            .putExtra("kind", "ahead")
            .setData(Uri.parse("chkt://reminder/$reminderId/ahead"))

        // Request code hashes the id plus "ahead", e.g. "r1ahead" for id "r1"; FLAG_UPDATE_CURRENT
        // overwrites the extras of an existing match.
        return PendingIntent.getBroadcast(context, (reminderId + "ahead").hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    fun scheduleAlarm(reminder: Reminder) {
        val reminderId = reminder.id
        val intent = buildAheadIntent(reminderId)

        val alarmManager = this.alarmManager as AlarmManager
        // Cancelling before any check means a reminder that is off, deleted, past or without
        // aheadAt ends with no ahead alarm.
        alarmManager.cancel(intent)
        val fireAt = reminder.aheadAt ?: return

        if (reminder.enabled && reminder.deletedAt == null) {
            // A time at or before now, or denied exact alarms, leaves the alarm cancelled without
            // any error.
            if (fireAt > System.currentTimeMillis() && canScheduleExactAlarms()) {
                val context = this.context as Context
                // Show intent for the alarm clock, opening the app's launch activity when the user
                // taps the system's alarm info.
                val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
                val reminderActivityPendingIntent = PendingIntent.getActivity(context, reminderId.hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                val alarmClockInfo = AlarmManager.AlarmClockInfo(fireAt, reminderActivityPendingIntent)
                val alarmIntent = buildAheadIntent(reminderId)
                alarmManager.setAlarmClock(alarmClockInfo, alarmIntent)
            }
        }
    }

    /**
     * Always true below Android 12 (API S); from S on, the exact-alarm permission state decides.
     */
    fun canScheduleExactAlarms(): Boolean {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.S || (alarmManager as AlarmManager).canScheduleExactAlarms()
    }

    /**
     * Removes only the main alarm, since buildAlarmIntent matches it and not the ahead alarm.
     */
    fun cancelAlarm(reminderId: String) {
        val intent = buildAlarmIntent(reminderId)
        (alarmManager as AlarmManager).cancel(intent)
    }

    fun buildAlarmIntent(reminderId: String): PendingIntent {
        val context = this.context as Context
        val intent = Intent(context, AlarmReceiver::class.java)
            .setAction("org.cyvetro.app.FIRE")
            .putExtra("reminder_id", reminderId)
            .setData(Uri.parse("chkt://reminder/$reminderId"))

        // Request code is the id's hash alone; the show intents reuse it but are activity
        // PendingIntents, which are kept apart from broadcasts.
        return PendingIntent.getBroadcast(context, reminderId.hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    /**
     * Refreshes the ahead alarm first, then rebuilds the main alarm from scratch.
     */
    fun rescheduleAlarm(reminder: Reminder) {
        scheduleAlarm(reminder)

        val reminderId = reminder.id
        cancelAlarm(reminderId)

        if (reminder.enabled && reminder.deletedAt == null) {
            // Snooze wins over the due time: snoozedUntil 1000 with dueAt 500 fires at 1000, and
            // with no snooze it fires at 500.
            val fireAt = reminder.snoozedUntil ?: reminder.dueAt
            if (fireAt != null) {
                if (fireAt > System.currentTimeMillis()) {
                    if (canScheduleExactAlarms()) {
                        val context   = this.context as Context
                        val activity  = PendingIntent.getActivity(
                            context,
                            reminderId.hashCode(),
                            context.packageManager.getLaunchIntentForPackage(context.packageName),
                            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                        )
                        val clockInfo = AlarmManager.AlarmClockInfo(fireAt, activity)
                        val fireIntent = buildAlarmIntent(reminderId)

                        (alarmManager as AlarmManager).setAlarmClock(clockInfo, fireIntent)
                    }
                }
            }
        }
    }

    /**
     * Sets only the main alarm, at the explicit time fireAt. Any existing main alarm is cancelled even
     * when nothing new is set.
     */
    fun scheduleAlarmAt(reminder: Reminder, fireAt: Long) {
        val reminderId = reminder.id
        cancelAlarm(reminderId)
        
        if (reminder.enabled) {
            if (reminder.deletedAt == null) {
                // fireAt must be strictly later than now; a time equal to now also returns without
                // setting anything.
                if (fireAt <= System.currentTimeMillis()) {
                    return
                }

                if (!canScheduleExactAlarms()) {
                    return
                }

                val context = this.context as Context
                val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
                val reminderActivityPendingIntent = PendingIntent.getActivity(context, reminderId.hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                val alarmClockInfo = AlarmManager.AlarmClockInfo(fireAt, reminderActivityPendingIntent)
                val alarmIntent = buildAlarmIntent(reminderId)
                val alarmManager = this.alarmManager as AlarmManager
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
