/*
 * Runs one connection attempt from start to finish on the caller's coroutine, and switches to
 * Dispatchers.IO only for the network test and the sync. busyState is raised first and lowered in
 * finally, so every exit path clears it. The typed values are merged with the stored DavConfig
 * before anything is tested. The states and the store are written only after the test answers with
 * a success.
 */
package app.reminder.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import app.calendar.sync.CalendarSync
import app.calendar.sync.DeviceCalendarSync
import app.chime.SettingsEditor
import app.reminder.scheduler.DavConfig
import app.reminder.scheduler.ReminderRescheduler
import app.reminder.scheduler.SaveDavSettingsAction
import app.reminder.scheduler.SettingsStore
import app.reminder.scheduler.saveCalendarStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * Connect on the calendar server card (ConnectCalendarAction): the typed address, username and app
 * password are tried with a PROPFIND (ConnectionTester), whose answer goes to [messageState]. When
 * it connects, the settings are saved, the server's events are fetched (CalendarSync; their ETags
 * are kept as the DAV state), the report becomes the calendar status line and the periodic check
 * is scheduled. A blank password field keeps the stored password. [busyState] is true meanwhile;
 * [configState] holds the server settings the card shows.
 */
class ConnectCalendarJob(
    private val rescheduler: ReminderRescheduler,
    private val context: Context,
    private val urlState: MutableState<*>,
    private val usernameState: MutableState<*>,
    private val passwordState: MutableState<*>,
    private val messageState: MutableState<*>,
    private val busyState: MutableState<*>,
    private val configState: MutableState<*>,
) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke() {
        val message = code<MutableState<String>>(messageState)
        code<MutableState<Boolean>>(busyState).value = true
        try {
            // Read before building the account so that a blank password field, or a card without a
            // config, can fall back to the stored values.
            val stored = rescheduler.store.davConfig.first()
            var url = (urlState.value as String).trim()
            // The address is the calendar's collection; the events are files in it.
            if (url.isNotEmpty() && !url.endsWith("/")) url += "/"
            val typed = passwordState.value as String
            // configState wins when it holds a DavConfig; a null or any other value uses the
            // stored publish flag.
            val publish = (configState.value as? DavConfig)?.publish ?: stored.publish
            val account = DavConfig(url, (usernameState.value as String).trim(), typed.ifBlank { stored.password }, publish)
            if (!account.isConfigured()) {
                message.value = "Enter the calendar address and the app password."
                return
            }
            val test = ConnectionTester(account, null) as suspend CoroutineScope.() -> String
            val result = withContext(Dispatchers.IO, test)
            message.value = result
            // Any answer not starting with "Connected." ends here, with the answer shown and
            // nothing saved.
            if (!result.startsWith("Connected.")) return

            SettingsEditor.edit(SettingsStore.getStore(context), SaveDavSettingsAction(account, null))
            code<MutableState<DavConfig>>(configState).value = account
            code<MutableState<String>>(urlState).value = url
            // Cleared only after the save, so the password now lives in the stored settings and a
            // later blank field reuses it.
            code<MutableState<String>>(passwordState).value = ""
            val report = runCatching { withContext(Dispatchers.IO) { CalendarSync(rescheduler)(this) } }
                .getOrElse { "Calendar server: ${it.message ?: it.javaClass.simpleName}." }
            if (report.isNotBlank()) rescheduler.store.saveCalendarStatus(report)
            DeviceCalendarSync.schedule(context)
        } finally {
            code<MutableState<Boolean>>(busyState).value = false
        }
    }
}
