/*
 * A suspending action that sets the publish flag on the server config held in a Compose state,
 * writes the copy back into that state, and then saves it to the settings store.
 */
package app.reminder.ui

import androidx.compose.runtime.MutableState
import app.chime.SettingsEditor
import app.reminder.scheduler.DavConfig
import app.reminder.scheduler.ReminderRescheduler
import app.reminder.scheduler.SaveDavSettingsAction
import app.reminder.scheduler.SettingsStore

/** "Put the reminders on the server" on or off: the server settings in [configState] with [publish] set, saved. */
class UpdateConnectionStateJob(
    private val rescheduler: ReminderRescheduler,
    private val publish: Boolean,
    private val configState: MutableState<*>,
) {
    suspend operator fun invoke() {
        // The state is updated before the save begins, so readers see the new value while the save
        // is still suspended.
        val updated = DavConfig.copy(configState.value as DavConfig, publish)
        code<MutableState<DavConfig>>(configState).value = updated
        SettingsEditor.edit(SettingsStore.getStore(rescheduler.store.context), SaveDavSettingsAction(updated, null))
    }
}
