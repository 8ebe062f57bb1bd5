/*
 * Decides whether a reminder's alert should fire and then presents it. It loads the reminder and
 * stops if the reminder is missing, deleted, disabled, recently dispatched or not confirmed.
 * Otherwise it re-arms the next ring. During quiet hours it shows a silent alert. Outside them it
 * logs the alert, shows it (spoken if the mode asks), vibrates if enabled and posts the channel
 * notification. Every early exit calls finishAlert.
 */
package app.alarm.jobs

import android.content.Context
import android.media.RingtoneManager
import android.net.Uri
import app.reminder.label.LabelVariant
import app.reminder.scheduler.AlertMode
import app.reminder.scheduler.ReminderRescheduler
import app.reminder.scheduler.AlertTimeTexts
import kotlinx.coroutines.flow.first
import org.cyvetro.app.alarm.AlertService
import java.time.Instant
import java.time.LocalTime
import java.time.ZoneId

internal suspend fun AlertService.fireAlertJob(alarmKey: String, notificationId: Int) {
    val rescheduler = ReminderRescheduler(applicationContext)
    val alarm = rescheduler.database.reminderDao().getById(alarmKey)
    if (alarm == null || alarm.deletedAt != null || !alarm.enabled) {
        finishAlert()
        return
    }
    // The displayed time is the snooze end if one is set, else the due time, else now. For
    // example, a reminder due at 08:00 and snoozed until 08:10 shows 08:10.
    val scheduledTime = alarm.snoozedUntil ?: alarm.dueAt ?: System.currentTimeMillis()
    if (AlertService.alertDispatcher.isRecent(alarmKey, System.currentTimeMillis())) {
        finishAlert()
        return
    }
    // Quiet hours are read once from the stored setting, before confirmation, and checked against
    // the current local time of day.
    val quietHoursLive = rescheduler.store.quietHours.first().contains(LocalTime.now())
    if (!rescheduler.confirmAlarm(alarm)) {
        finishAlert()
        return
    }
    // Re-arming happens before the quiet-hours branch, so the next ring is scheduled even when
    // this alert is silenced.
    rescheduler.ringAgain(alarm)
    if (quietHoursLive) {
        showAlert(alarm, scheduledTime, speak = false, quietHoursLive = true)
        finishAlert()
        return
    }
    AlertLog.INSTANCE.appendLine(
        applicationContext,
        "alert " +
            (if (alarm.nagStartedAt != null) "RE-ALERT" else "first") +
            " mode=" + alarm.alertMode + " vibrate=" + alarm.vibrate +
            " sound=" + (
                applicationContext.getSharedPreferences("chkt_channel_sound", Context.MODE_PRIVATE)
                    .getString("sound_uri", null)
                    .let {
                        // With no stored sound, the log names the default notification sound. A
                        // stored value that fails to parse, or has no last path segment, logs
                        // "none".
                        if (it == null) RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                        else runCatching { Uri.parse(it) }.getOrNull()
                    }
                    ?.lastPathSegment ?: "none"
                ) +
            " \"" + alarm.title.take(18) + "\"",
        false,
    )
    showAlert(
        alarm,
        scheduledTime,
        speak = alarm.alertMode == AlertMode.NOTIFY_AND_SPEAK,
        quietHoursLive = false,
    )
    if (alarm.vibrate) vibrate()
    // The time is converted in the device's default zone, so the label's hour and minute match the
    // local clock.
    val scheduledAt = Instant.ofEpochMilli(scheduledTime).atZone(ZoneId.systemDefault())
    notifyChannel(
        alarm = alarm,
        notificationId = notificationId,
        scheduledTimeLabel = AlertTimeTexts.format(alarm.title, LabelVariant.MAIN, scheduledAt.hour, scheduledAt.minute),
    )
}
