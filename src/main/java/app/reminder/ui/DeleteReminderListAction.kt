package app.reminder.ui

import app.reminder.scheduler.ReminderRescheduler
import app.reminder.scheduler.SaveSnoozeAction
import app.reminder.scheduler.SettingsStore
import app.chime.SettingsEditor

class DeleteReminderListAction(private val repository: ReminderRescheduler, 
    private val reminders: MutableList<out Any?>) {
   suspend operator fun invoke(): Unit {
      // The whole list goes into one SaveSnoozeAction, dispatched through the store from
      // getStore.
      SettingsEditor.edit(SettingsStore.getStore(repository.store.context), SaveSnoozeAction(reminders as List<Int>, null))
   }
}
