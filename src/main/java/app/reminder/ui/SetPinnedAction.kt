package app.reminder.ui

import androidx.compose.runtime.MutableState
import app.reminder.scheduler.QuietHoursSettings
import app.reminder.scheduler.ReminderRescheduler
import app.reminder.scheduler.SaveQuietHoursAction
import app.reminder.scheduler.SettingsStore
import app.chime.SettingsEditor

class SetPinnedAction(
    private val repository: ReminderRescheduler,
    private val pinned: Boolean,
    private val reminderState: MutableState<out Any?>
) {
   suspend operator fun invoke(): Unit {
      // Copies the current settings so only pinned changes; the cast throws if the state holds
      // anything else.
      val updated = (reminderState.value as QuietHoursSettings).copy(enabled = pinned)
      SettingsEditor.edit(SettingsStore.getStore(repository.store.context), SaveQuietHoursAction(updated, null))
   }
}
