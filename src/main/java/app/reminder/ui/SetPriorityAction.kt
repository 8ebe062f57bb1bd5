package app.reminder.ui

import androidx.compose.runtime.MutableState
import app.reminder.scheduler.QuietHoursSettings
import app.reminder.scheduler.ReminderRescheduler
import app.reminder.scheduler.SaveQuietHoursAction
import app.reminder.scheduler.SettingsStore
import app.chime.SettingsEditor

class SetPriorityAction(
    private val repository: ReminderRescheduler,
    private val priority: Int,
    private val reminderState: MutableState<out Any?>
) {
   suspend operator fun invoke(): Unit {
      // Only priority changes; the cast throws unless the state holds QuietHoursSettings.
      val updated = (reminderState.value as QuietHoursSettings).copy(start = priority)
      // Written through getStore of the store's context rather than through repository.store
      // itself.
      SettingsEditor.edit(SettingsStore.getStore(repository.store.context), SaveQuietHoursAction(updated, null))
   }
}
