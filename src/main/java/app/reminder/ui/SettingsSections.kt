package app.reminder.ui

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import app.alarm.jobs.AlertSettingsCallback
import app.chime.f
import app.reminder.scheduler.CalendarConfig
import app.reminder.scheduler.DavConfig
import app.reminder.scheduler.QuietHoursSettings
import app.reminder.scheduler.ReminderRescheduler
import app.reminder.scheduler.ResetDefaultsAction
import app.reminder.scheduler.SaveDavSettingsAction
import app.reminder.scheduler.SettingsStore
import app.util2.AppUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import schedule.AlertDefaults

// The settings' sections that SettingsScreenBody lays out through ReminderSettingsContent,
// AlarmSettingsContent and CalendarSettingsScreen. The switches and fields save through
// ReminderActionDispatcher (its kind is the setting) and the app's Save and Set actions.

@Composable
private fun SwitchLine(checked: Boolean, text: String, onChange: (Boolean) -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Switch(checked = checked, onCheckedChange = onChange)
        Text("  $text")
    }
}

/** Quiet hours: on or off, and from when to when (ReminderActionDispatcher kinds 3, 4 and 5). */
@Composable
fun QuietHoursSection(scope: CoroutineScope, rescheduler: ReminderRescheduler, state: MutableState<*>) {
    val quiet = state.value as? QuietHoursSettings ?: QuietHoursSettings()
    val onEnabled = remember(scope, rescheduler, state) { ReminderActionDispatcher(code<e4.e_2>(scope), rescheduler, code<N.b0_2>(state), 3) }
    val onStart = remember(scope, rescheduler, state) { ReminderActionDispatcher(code<e4.e_2>(scope), rescheduler, code<N.b0_2>(state), 4) }
    val onEnd = remember(scope, rescheduler, state) { ReminderActionDispatcher(code<e4.e_2>(scope), rescheduler, code<N.b0_2>(state), 5) }
    SwitchLine(quiet.enabled, "Keep alerts quiet at night") { onEnabled.invoke(it) }
    if (quiet.enabled) {
        AppUtils.renderTimeLabel("From (H:MM)", quiet.start, onStart, code<N.p_2>(currentComposer), 0)
        AppUtils.renderTimeLabel("To (H:MM)", quiet.end, onEnd, code<N.p_2>(currentComposer), 0)
    }
    captionText("In quiet hours an alert shows, but does not ring or speak.")
}

/** The heads-up time that travel time brings along in a new reminder (ItemLoader saves it). */
@Composable
fun HeadsUpSection(scope: CoroutineScope, rescheduler: ReminderRescheduler, state: MutableState<*>) {
    val minutes = (state.value as? Number)?.toInt() ?: 0
    minutesInput(minutes, headsUpOptions) { value -> scope.launch { ItemLoader(rescheduler, value)(this) } }
    captionText("How long before leaving a reminder with travel time alerts first.")
}

/** The snooze choices of an alert (AlertSettingsCallback's default kind saves the list). */
@Composable
fun SnoozeTimesSection(rescheduler: ReminderRescheduler, scope: CoroutineScope) {
    val presets by remember(rescheduler) { rescheduler.store.historyFlow }.collectAsState(initial = AlertDefaults.SNOOZE_PRESETS_MINUTES)
    val onChange = remember(scope, rescheduler) { AlertSettingsCallback(scope, 4, rescheduler) }
    AppUtils.renderDurationList(presets, onChange, code<N.p_2>(currentComposer), 0)
    captionText("The choices an alert offers to put it off.")
}

/**
 * Your calendar: calendar access, reading reminders from the phone's calendars
 * (ReminderActionDispatcher kind 0) and the last sync's line.
 */
@Composable
fun PhoneCalendarSection(rescheduler: ReminderRescheduler, context: Context, scope: CoroutineScope) {
    val stored by remember(rescheduler) { rescheduler.store.calendarConfig }.collectAsState(initial = CalendarConfig())
    val status by remember(rescheduler) { rescheduler.store.collector }.collectAsState(initial = "")
    val config = remember { mutableStateOf(CalendarConfig()) }
    LaunchedEffect(stored) { config.value = stored }
    val granted = remember { mutableStateOf(hasCalendarAccess(context)) }
    // The permission's answer turns reading on or off (and with it the periodic sync).
    val onAnswer = remember(scope, rescheduler, context) { UriPickHandler(code<e4.e_2>(scope), rescheduler, context, code<N.b0_2>(config)) }
    val ask = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { answers ->
        granted.value = hasCalendarAccess(context)
        onAnswer.invoke(answers.values.isNotEmpty() && answers.values.all { it })
    }
    val onRead = remember(scope, rescheduler) { ReminderActionDispatcher(code<e4.e_2>(scope), rescheduler, code<N.b0_2>(config), 0) }
    if (!granted.value) {
        Button(onClick = { ask.launch(arrayOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)) }) {
            Show(ComposableLambdas.contentLambdaF)
        }
    } else {
        SwitchLine(config.value.enabled, "Read reminders from your calendars") { onRead.invoke(it) }
    }
    if (!status.isNullOrBlank()) captionText(status.orEmpty())
}

private fun hasCalendarAccess(context: Context): Boolean =
    ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED

/**
 * The calendar server (CalDAV): its address, username and app password, whether the reminders go
 * on it (ReminderActionDispatcher kind 1), and leaving it.
 */
@Composable
fun CalendarServerSection(rescheduler: ReminderRescheduler, scope: CoroutineScope, context: Context) {
    val stored by remember(rescheduler) { rescheduler.store.davConfig }.collectAsState(initial = DavConfig("", "", "", true))
    val state by remember(rescheduler) { rescheduler.store.davState }.collectAsState(initial = "")
    val config = remember { mutableStateOf(DavConfig("", "", "", true)) }
    val url = remember { mutableStateOf("") }
    val user = remember { mutableStateOf("") }
    // The stored password is not shown; a blank one keeps it.
    val password = remember { mutableStateOf("") }
    LaunchedEffect(stored) {
        config.value = stored
        url.value = stored.url
        user.value = stored.username
    }
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        OutlinedTextField(url.value, { url.value = it }, Modifier.fillMaxWidth(), singleLine = true,
            label = { Show(ComposableLambdas.contentLambdaJ) },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Uri))
        OutlinedTextField(user.value, { user.value = it }, Modifier.fillMaxWidth(), singleLine = true,
            label = { Show(ComposableLambdas.contentLambdaK) })
        OutlinedTextField(password.value, { password.value = it }, Modifier.fillMaxWidth(), singleLine = true,
            label = { Text("App password") }, visualTransformation = PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password))
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Button(onClick = {
                val entered = DavConfig(url.value.trim(), user.value.trim(), password.value, config.value.publish)
                scope.launch { f.p(SettingsStore.getStore(context), SaveDavSettingsAction(entered, null)) }
                password.value = ""
            }) { Text("Save") }
            if (config.value.isConfigured()) {
                OutlinedButton(onClick = { scope.launch { f.p(SettingsStore.getStore(context), ResetDefaultsAction(2, null)) } }) {
                    Show(ComposableLambdas.contentLambdaL)
                }
            }
        }
        val onPublish = remember(scope, rescheduler) { ReminderActionDispatcher(code<e4.e_2>(scope), rescheduler, code<N.b0_2>(config), 1) }
        SwitchLine(config.value.publish, "Put the reminders on the server") { onPublish.invoke(it) }
        if (!state.isNullOrBlank()) captionText(state.orEmpty())
    }
}
