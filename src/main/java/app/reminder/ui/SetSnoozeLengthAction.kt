package app.reminder.ui

import androidx.compose.runtime.MutableState
import app.reminder.scheduler.QuietHoursSettings
import app.reminder.scheduler.ReminderRescheduler
import app.reminder.scheduler.SaveQuietHoursAction
import app.reminder.scheduler.SettingsStore
import app.chime.SettingsEditor

class SetSnoozeLengthAction(
    private val repository: ReminderRescheduler,
    private val snoozeMinutes: Int,
    private val reminderState: MutableState<out Any?>
) {
   suspend operator fun invoke(): Unit {
      // snoozeMinutes is stored as given and every other field keeps its value; the cast throws
      // unless QuietHoursSettings.
      val updated = (reminderState.value as QuietHoursSettings).copy(end = snoozeMinutes)
      SettingsEditor.edit(SettingsStore.getStore(repository.store.context), SaveQuietHoursAction(updated, null))
   }
}
