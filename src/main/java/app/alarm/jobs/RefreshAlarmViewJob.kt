/*
 * Fills an alert screen's title, body and history state from the stored reminder, reading the
 * database on the IO dispatcher.
 */
package app.alarm.jobs

import androidx.compose.runtime.MutableState
import app.reminder.scheduler.ReminderRescheduler
import app.reminder.scheduler.AlertTimeTexts
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import org.cyvetro.app.alarm.AlertActivity

internal suspend fun refreshAlarmViewJob(alarmKey: String?, activity: AlertActivity, titleState: MutableState<String>, bodyState: MutableState<String>, historyState: MutableState<List<*>>) {
    // A null key returns at once and leaves all three states unchanged.
    val key = alarmKey ?: return
    val rescheduler = ReminderRescheduler(activity.applicationContext)
    val alarm = withContext(Dispatchers.IO) { loadAlarm(rescheduler, key) }
    titleState.value = alarm?.title ?: ""
    // The body is the time description and any non-blank notes, joined by newlines. A missing
    // reminder gives an empty title and body.
    bodyState.value = listOfNotNull(alarm?.let(AlertTimeTexts::describe), alarm?.notes?.takeIf(String::isNotBlank))
        .joinToString(separator = "\n")
    // The history state receives the stored snooze minutes setting.
    historyState.value = rescheduler.store.snoozeMinutes.first()
}
