/*
 * Turns quiet hours on or off by saving a copy of the current settings, with only enabled changed,
 * to the settings store as one edit.
 */
package app.reminder.ui

import androidx.compose.runtime.MutableState
import app.reminder.scheduler.QuietHoursSettings
import app.reminder.scheduler.ReminderRescheduler
import app.reminder.scheduler.SaveQuietHoursAction
import app.reminder.scheduler.SettingsStore
import app.chime.SettingsEditor

class SetQuietHoursEnabledJob(
    private val rescheduler: ReminderRescheduler,
    private val enabled: Boolean,
    private val quietHoursState: MutableState<out Any?>
) {
   suspend operator fun invoke(): Unit {
      // Copies the current settings so only enabled changes; the cast throws if the state holds
      // anything else.
      val updated = (quietHoursState.value as QuietHoursSettings).copy(enabled = enabled)
      // quietHoursState itself is not assigned here; only the store receives the new settings.
      SettingsEditor.edit(SettingsStore.getStore(rescheduler.store.context), SaveQuietHoursAction(updated, null))
   }
}
