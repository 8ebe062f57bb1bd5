/*
 * Saves the snooze preset list in one settings edit, with the store looked up from the
 * rescheduler's context and the list passed as given, with no sorting or deduplication here.
 */
package app.reminder.ui

import app.reminder.scheduler.ReminderRescheduler
import app.reminder.scheduler.SaveSnoozeAction
import app.reminder.scheduler.SettingsStore
import app.chime.SettingsEditor

class SaveSnoozePresetsJob(private val rescheduler: ReminderRescheduler, 
    private val presets: MutableList<out Any?>) {
   suspend operator fun invoke(): Unit {
      // The whole list goes into one SaveSnoozeAction, dispatched through the store from
      // getStore.
      SettingsEditor.edit(SettingsStore.getStore(rescheduler.store.context), SaveSnoozeAction(presets as List<Int>, null))
   }
}
