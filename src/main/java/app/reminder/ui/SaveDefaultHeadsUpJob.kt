/*
 * Writes a chosen minute count into the settings store as the default heads-up time for new
 * reminders, as one edit dispatched through SettingsEditor.
 */
package app.reminder.ui

import app.chime.SettingsEditor
import app.reminder.scheduler.ReminderRescheduler
import app.reminder.scheduler.SetDefaultAheadAction
import app.reminder.scheduler.SettingsStore
import kotlinx.coroutines.CoroutineScope

class SaveDefaultHeadsUpJob(
    private val rescheduler: ReminderRescheduler,
    private val minutes: Int,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Saves minutes as the default-ahead setting, with no range check here.
        SettingsEditor.edit(SettingsStore.getStore(rescheduler.store.context), SetDefaultAheadAction(minutes, null))
    }
}
