/*
 * Saves a new quiet hours end. It reads the QuietHoursSettings in quietHoursState, replaces only
 * end, and writes the copy through SettingsEditor.edit as a SaveQuietHoursAction on the store
 * found from the rescheduler's store context.
 */
package app.reminder.ui

import androidx.compose.runtime.MutableState
import app.reminder.scheduler.QuietHoursSettings
import app.reminder.scheduler.ReminderRescheduler
import app.reminder.scheduler.SaveQuietHoursAction
import app.reminder.scheduler.SettingsStore
import app.chime.SettingsEditor

class SetQuietHoursEndJob(
    private val rescheduler: ReminderRescheduler,
    private val end: Int,
    private val quietHoursState: MutableState<out Any?>
) {
   suspend operator fun invoke(): Unit {
      // end is stored as given and every other field keeps its value; the cast throws
      // unless QuietHoursSettings.
      val updated = (quietHoursState.value as QuietHoursSettings).copy(end = end)
      // quietHoursState is only read here; this job never assigns it.
      SettingsEditor.edit(SettingsStore.getStore(rescheduler.store.context), SaveQuietHoursAction(updated, null))
   }
}
