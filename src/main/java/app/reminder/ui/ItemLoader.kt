package app.reminder.ui

import app.chime.SettingsEditor
import app.reminder.scheduler.ReminderRescheduler
import app.reminder.scheduler.SetDefaultAheadAction
import app.reminder.scheduler.SettingsStore
import kotlinx.coroutines.CoroutineScope

class ItemLoader(
    private val settings: ReminderRescheduler,
    private val count: Int,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Saves count as the default-ahead setting, with no range check here.
        SettingsEditor.edit(SettingsStore.getStore(settings.store.context), SetDefaultAheadAction(count, null))
    }
}
