/*
 * Saves a new quiet hours start. SettingsJobDispatcher kind 4 builds this job with the Integer
 * from the From field, and invoke writes the settings copy through SettingsEditor.edit with only
 * start changed.
 */
package app.reminder.ui

import androidx.compose.runtime.MutableState
import app.reminder.scheduler.QuietHoursSettings
import app.reminder.scheduler.ReminderRescheduler
import app.reminder.scheduler.SaveQuietHoursAction
import app.reminder.scheduler.SettingsStore
import app.chime.SettingsEditor

class SetQuietHoursStartJob(
    private val rescheduler: ReminderRescheduler,
    private val start: Int,
    private val quietHoursState: MutableState<out Any?>
) {
   /**
    * quietHoursState is read when invoke runs, not at construction, so the copy holds the state as
    * it is at that moment.
    */
   suspend operator fun invoke(): Unit {
      // Only start changes; the cast throws unless the state holds QuietHoursSettings.
      val updated = (quietHoursState.value as QuietHoursSettings).copy(start = start)
      // Written through getStore of the store's context rather than through rescheduler.store
      // itself.
      SettingsEditor.edit(SettingsStore.getStore(rescheduler.store.context), SaveQuietHoursAction(updated, null))
   }
}
