/*
 * The calendar sections collect a Flow from rescheduler.store with collectAsState, and a
 * LaunchedEffect keyed on the collected value copies it into a local MutableState. The controls
 * read that local copy, and remembered handler objects act on it. Handlers are built with remember
 * keyed on scope and rescheduler, plus context where it is used, so recomposition reuses them.
 * Each new stored value overwrites the local copy, which replaces any change a handler made to it.
 * Busy flags such as checking, removing and connecting are MutableStates shared with the handlers,
 * and they disable their buttons while true.
 */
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
import app.chime.SettingsEditor
import app.reminder.scheduler.CalendarConfig
import app.reminder.scheduler.DavConfig
import app.reminder.scheduler.QuietHoursSettings
import app.reminder.scheduler.ReminderRescheduler
import app.reminder.scheduler.ClearDavSettingsAction
import app.reminder.scheduler.SaveDavSettingsAction
import app.reminder.scheduler.SettingsStore
import app.util.AppUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import schedule.AlertDefaults
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.toggleable
import androidx.compose.ui.semantics.Role
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.RadioButton
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import app.calendar.sync.CalendarCleanup
import app.calendar.sync.CalendarInfo
import bridge.PhoneCalendarBridge
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// The settings' sections that SettingsScreenBody lays out through ReminderSettingsContent,
// AlarmSettingsContent and CalendarSettingsSection. The switches and fields save through
// SettingsJobDispatcher (its kind is the setting) and the app's Save and Set actions.

/** A switch with its text; the whole line toggles it. */
@Composable
private fun SwitchLine(checked: Boolean, text: String, onChange: (Boolean) -> Unit) {
    // Only the Row is toggleable, because the Switch gets a null onCheckedChange. A tap anywhere
    // on the line therefore calls onChange once with !checked.
    Row(
        Modifier.fillMaxWidth().toggleable(value = checked, role = Role.Switch, onValueChange = onChange),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Switch(checked = checked, onCheckedChange = null)
        Text(text, Modifier.padding(start = 8.dp))
    }
}

/** Quiet hours: on or off, and from when to when (SettingsJobDispatcher kinds 3, 4 and 5). */
@Composable
fun QuietHoursSection(scope: CoroutineScope, rescheduler: ReminderRescheduler, state: MutableState<*>) {
    // Falls back to a default QuietHoursSettings while state holds anything else, such as null, so
    // the section still draws. The jobs behind kinds 4 and 5 cast without a fallback and throw in
    // that case.
    val quiet = state.value as? QuietHoursSettings ?: QuietHoursSettings()
    // There are three dispatchers over the same state, one per kind. A new scope, rescheduler or
    // state object rebuilds them.
    val onEnabled = remember(scope, rescheduler, state) { SettingsJobDispatcher(scope, rescheduler, state, 3) }
    val onStart = remember(scope, rescheduler, state) { SettingsJobDispatcher(scope, rescheduler, state, 4) }
    val onEnd = remember(scope, rescheduler, state) { SettingsJobDispatcher(scope, rescheduler, state, 5) }
    // it is the Boolean that toggleable passes, and kind 3 unboxes it.
    SwitchLine(quiet.enabled, "Keep alerts quiet at night") { onEnabled.invoke(it) }
    // The From and To fields are composed only while enabled is true.
    if (quiet.enabled) {
        // onStart itself goes to renderTimeLabel, so the value that renderTimeLabel reports must
        // be an Integer, or kind 4 throws ClassCastException.
        AppUtils.renderTimeLabel("From (H:MM)", quiet.start, onStart, code<N.p_2>(currentComposer), 0)
        AppUtils.renderTimeLabel("To (H:MM)", quiet.end, onEnd, code<N.p_2>(currentComposer), 0)
    }
    captionText("In quiet hours an alert shows, but does not ring or speak.")
}

/** The heads-up time that travel time brings along in a new reminder (SaveDefaultHeadsUpJob saves it). */
@Composable
fun HeadsUpSection(scope: CoroutineScope, rescheduler: ReminderRescheduler, state: MutableState<*>) {
    // Any state that is not a Number, null included, shows 0 minutes.
    val minutes = (state.value as? Number)?.toInt() ?: 0
    // Each change launches its own coroutine on scope, so several quick changes start several
    // saves. this is the launched coroutine's CoroutineScope.
    minutesInput(minutes, headsUpOptions) { value -> scope.launch { SaveDefaultHeadsUpJob(rescheduler, value)(this) } }
    captionText("How long before leaving a reminder with travel time alerts first.")
}

/** The snooze choices of an alert (AlertSettingsCallback's default kind saves the list). */
@Composable
fun SnoozeTimesSection(rescheduler: ReminderRescheduler, scope: CoroutineScope) {
    // The list shows AlertDefaults.SNOOZE_PRESETS_MINUTES until the flow emits. Keying remember on
    // rescheduler keeps the same flow, so recomposition does not restart collection.
    val presets by remember(rescheduler) { rescheduler.store.snoozeMinutes }.collectAsState(initial = AlertDefaults.SNOOZE_PRESETS_MINUTES)
    val onChange = remember(scope, rescheduler) { AlertSettingsCallback(scope, 4, rescheduler) }
    AppUtils.renderDurationList(presets, onChange, code<N.p_2>(currentComposer), 0)
    captionText("The choices an alert offers to put it off.")
}

/**
 * Your calendar: calendar access, reading reminders from the phone's calendars (on or off,
 * SettingsJobDispatcher kind 0, which also turns the periodic check on or off), the calendars
 * read from (SelectionToggleHandler kind 1), the calendar written to (kind 0) and whether only
 * reminders tagged #cal go there (SettingsJobDispatcher kind 2), Check now (LaunchAction kind 1),
 * removing the app's own events (LoadAction kind 2 after a confirmation) and the last check's line
 * (CalendarStatusCollector).
 */
@Composable
fun PhoneCalendarSection(rescheduler: ReminderRescheduler, context: Context, scope: CoroutineScope) {
    // The collected value is used only by the LaunchedEffect below; the controls read config
    // instead.
    val stored by remember(rescheduler) { rescheduler.store.calendarConfig }.collectAsState(initial = CalendarConfig())
    // Starts empty, so no caption shows until CalendarStatusCollector writes a line into it.
    val status = remember { mutableStateOf<Any?>("") }
    // Because the effect is keyed on rescheduler, the collector runs while the section stays
    // composed and restarts for a new rescheduler.
    LaunchedEffect(rescheduler) { CalendarStatusCollector(rescheduler, status)() }
    val config = remember { mutableStateOf(CalendarConfig()) }
    // Every stored emission replaces config, so a handler's change to config lasts only until the
    // next emission.
    LaunchedEffect(stored) { config.value = stored }
    // remember keeps both flags across recompositions, so they change only in the permission
    // result callback below.
    val canRead = remember { mutableStateOf(hasCalendarAccess(context, Manifest.permission.READ_CALENDAR)) }
    val canWrite = remember { mutableStateOf(hasCalendarAccess(context, Manifest.permission.WRITE_CALENDAR)) }
    val calendars = remember { mutableStateOf(emptyList<CalendarInfo>()) }
    // Keyed on both flags, so the calendar list reloads on IO whenever a permission answer changes
    // either flag.
    LaunchedEffect(canRead.value, canWrite.value) {
        calendars.value = withContext(Dispatchers.IO) { PhoneCalendarBridge.calendars(context) }
    }
    // The permission's answer turns reading on or off (and with it the periodic check).
    val onAnswer = remember(scope, rescheduler, context) { UriPickHandler(scope, rescheduler, context, config) }
    // The callback ignores the result map and checks both permissions again. A grant of read but
    // not write therefore sets canRead true and canWrite false.
    val ask = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        canRead.value = hasCalendarAccess(context, Manifest.permission.READ_CALENDAR)
        canWrite.value = hasCalendarAccess(context, Manifest.permission.WRITE_CALENDAR)
        // onAnswer receives the new read flag, whether it is true or false.
        onAnswer.invoke(canRead.value)
    }
    val checking = remember { mutableStateOf(false) }
    val removing = remember { mutableStateOf(false) }
    val confirmRemove = remember { mutableStateOf(false) }
    val onRead = remember(scope, rescheduler) { SettingsJobDispatcher(scope, rescheduler, config, 0) }
    val onTaggedOnly = remember(scope, rescheduler) { SettingsJobDispatcher(scope, rescheduler, config, 2) }
    // The checking flag given here is the same one that disables the Check now button.
    val onCheck = remember(scope, rescheduler, context) { LaunchAction(scope, context, rescheduler, checking, 1) }
    // LoadAction is given confirmRemove and removing; the dialog's onConfirm below resets neither
    // of them.
    val onRemove = remember(scope, rescheduler, context) {
        LoadAction(scope, confirmRemove, rescheduler, context, removing)
    }
    // Both buttons request both permissions together.
    val allow = arrayOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)

    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // Without read access only the request button shows, because the switch, lists and buttons
        // all need canRead.
        if (!canRead.value) {
            Button(onClick = { ask.launch(allow) }) { SettingsLabels.allowCalendarsLabel.invoke(this, currentComposer, 0) }
        } else {
            SwitchLine(config.value.enabled, "Read reminders from your calendars") { onRead.invoke(it) }
            Text("Read events from")
            // calendars starts empty, so this caption also shows until the first IO load finishes.
            if (calendars.value.isEmpty()) captionText("No calendars on this phone.")
            for (calendar in calendars.value) {
                // Because the keys include calendar, a change in list order makes a row rebuild
                // its handler rather than reuse another calendar's handler.
                val onTick = remember(calendar, scope, rescheduler) {
                    SelectionToggleHandler(calendar, scope, config, rescheduler)
                }
                // A box is ticked when the calendar's id is in config.watched. A tap passes the
                // new ticked value to SelectionToggleHandler.
                CheckLine(calendar.calendarId in config.value.watched, calendarLabel(calendar)) { onTick.invoke(it) }
            }
            Text("Write reminders to")
            // writeTo is read once per composition, and every radio line below compares against
            // this value.
            val writeTo = config.value.writeTo
            RadioLine(writeTo == null, { Show(SettingsLabels.nowhereLabel) }) {
                // Nowhere: the calendar written to is unchosen.
                if (writeTo != null) {
                    // When no listed calendar has writeTo's id, a CalendarInfo is built from the
                    // id alone, with blank texts and true, so the handler still receives that id.
                    val current = calendars.value.firstOrNull { it.calendarId == writeTo } ?: CalendarInfo(writeTo, "", "", true)
                    // This handler is built on each tap and is not remembered. It uses the same
                    // constructor order as the write choices below.
                    SelectionToggleHandler(scope, rescheduler, current, config).invoke(false)
                }
            }
            // Write choices also need WRITE_CALENDAR; without it, only the allow button shows in
            // their place.
            if (!canWrite.value) {
                OutlinedButton(onClick = { ask.launch(allow) }) { SettingsLabels.allowWritingLabel.invoke(this, currentComposer, 0) }
            } else {
                // Only calendars marked writable are offered. The Nowhere line above needs no
                // write permission.
                for (calendar in calendars.value.filter { it.writable }) {
                    val onChoose = remember(calendar, scope, rescheduler) {
                        SelectionToggleHandler(scope, rescheduler, calendar, config)
                    }
                    // Choosing passes true, even for the calendar that is already selected.
                    RadioLine(writeTo == calendar.calendarId, { Text(calendarLabel(calendar)) }) { onChoose.invoke(true) }
                }
            }
            // The tagged-only switch is composed only while a calendar is chosen to write to.
            if (writeTo != null) {
                SwitchLine(config.value.taggedOnly, "Only reminders tagged #cal") { onTaggedOnly.invoke(it) }
            }
            OutlinedButton(onClick = { onCheck.invoke() }, enabled = !checking.value) {
                // The label content is built from checking with kind 3, and ButtonLabel casts it
                // to a three-argument composable.
                ButtonLabel(ActionButtonContent(checking, 3))
            }
            // Only opens the dialog; removal starts from the dialog's confirm button.
            OutlinedButton(onClick = { confirmRemove.value = true }, enabled = !removing.value) {
                ButtonLabel(ActionButtonContent(removing, 5))
            }
        }
        // A status that is not a String, or that is blank, draws no caption.
        val line = status.value as? String
        if (!line.isNullOrBlank()) captionText(line)
    }
    // The dialog sits outside the Column, so it stays composed while confirmRemove is true,
    // whichever permission branch is shown.
    if (confirmRemove.value) {
        RemoveEventsDialog(onConfirm = { onRemove.invoke() }, onDismiss = { confirmRemove.value = false })
    }
}

/**
 * True only for PERMISSION_GRANTED; a denied permission and one never asked for both give false.
 */
private fun hasCalendarAccess(context: Context, permission: String): Boolean =
    ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

/**
 * Example: displayName "Work" with account "Personal" gives "Work (Personal)". A blank account, or
 * one equal to the name, gives just "Work".
 */
private fun calendarLabel(calendar: CalendarInfo): String =
    if (calendar.account.isBlank() || calendar.account == calendar.displayName) calendar.displayName
    else "${calendar.displayName} (${calendar.account})"

/** A tick box with its text; the whole line ticks it. */
@Composable
private fun CheckLine(checked: Boolean, text: String, onChange: (Boolean) -> Unit) {
    // The Checkbox has no handler of its own, so one tap on the line gives one onChange(!checked).
    Row(
        Modifier.fillMaxWidth().toggleable(value = checked, role = Role.Checkbox, onValueChange = onChange),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Checkbox(checked = checked, onCheckedChange = null)
        Text(text, Modifier.padding(start = 8.dp))
    }
}

/** One choice of a group with its label; the whole line chooses it. */
@Composable
private fun RadioLine(selected: Boolean, label: @Composable () -> Unit, onClick: () -> Unit) {
    // selectable calls onClick even when selected is already true, so callers see repeated taps.
    // The Nowhere handler does nothing when writeTo is already null.
    Row(
        Modifier.fillMaxWidth().selectable(selected = selected, role = Role.RadioButton, onClick = onClick),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        RadioButton(selected = selected, onClick = null)
        // The label sits in its own Row, so a plain Text and a drawn label get the same start
        // padding.
        Row(Modifier.padding(start = 8.dp)) { label() }
    }
}

/** A button's label drawn by one of the app's label lambdas (ActionButtonContent's kinds). */
@Composable
private fun RowScope.ButtonLabel(label: Any) {
    // label must be a Function3 over RowScope, Composer and Int; anything else throws
    // ClassCastException when drawn.
    @Suppress("UNCHECKED_CAST")
    (label as Function3<RowScope, Composer, Int, Any?>).invoke(this, currentComposer, 0)
}

/** The confirmation before the app's own events are removed from a calendar. */
@Composable
private fun RemoveEventsDialog(onConfirm: () -> Unit, onDismiss: () -> Unit) {
    // A tap outside the dialog and the Cancel button both call onDismiss. The confirm button only
    // calls onConfirm, so each caller decides whether the dialog closes.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onConfirm) { ButtonLabel(ComposableContentLambda.REMOVE_THEM_BUTTON) } },
        dismissButton = { TextButton(onClick = onDismiss) { ButtonLabel(ComposableContentLambda.CANCEL_BUTTON) } },
        title = { ShowLabel(HelpContent.removeEventsTitle) },
        text = { ShowLabel(HelpContent.removeEventsWarning) },
    )
}

/** A text drawn by one of the app's label lambdas (HelpContent's kinds). */
@Composable
private fun ShowLabel(label: Any) {
    // label must be a Function2 over Composer and Int; anything else throws ClassCastException
    // when drawn.
    @Suppress("UNCHECKED_CAST")
    (label as Function2<Composer, Int, Any?>).invoke(currentComposer, 0)
}

/**
 * The calendar server (CalDAV): its address, username and app password, Connect (ConnectCalendarAction:
 * a PROPFIND test, then the settings are kept and the events fetched), whether the reminders go on
 * it (SettingsJobDispatcher kind 1), removing the app's events from it (CalendarCleanup) and
 * Disconnect (ClearDavSettingsAction).
 */
@Composable
fun CalendarServerSection(rescheduler: ReminderRescheduler, scope: CoroutineScope, context: Context) {
    // The initial DavConfig has empty strings and true; config takes the stored value only after
    // the flow emits.
    val stored by remember(rescheduler) { rescheduler.store.davConfig }.collectAsState(initial = DavConfig("", "", "", true))
    val config = remember { mutableStateOf(DavConfig("", "", "", true)) }
    // Every stored emission resets url and user to the stored address and username, which discards
    // any typing that has not been saved.
    val url = remember { mutableStateOf("") }
    val user = remember { mutableStateOf("") }
    // The stored password is not shown; a blank one keeps it.
    val password = remember { mutableStateOf("") }
    // Holds the connect and remove results; a blank message hides the caption.
    val message = remember { mutableStateOf("") }
    val connecting = remember { mutableStateOf(false) }
    val removing = remember { mutableStateOf(false) }
    val confirmRemove = remember { mutableStateOf(false) }
    // password is not touched here, so a stored change never fills the password field.
    LaunchedEffect(stored) {
        config.value = stored
        url.value = stored.url
        user.value = stored.username
    }
    // The action receives the MutableStates themselves, not their values, so the remembered action
    // sees later typing.
    val onConnect = remember(scope, rescheduler, context) {
        ConnectCalendarAction(scope, rescheduler, context, url, user,
            password, message, connecting, config)
    }
    val onPublish = remember(scope, rescheduler) { SettingsJobDispatcher(scope, rescheduler, config, 1) }
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        OutlinedTextField(url.value, { url.value = it }, Modifier.fillMaxWidth(), singleLine = true,
            label = { Show(SettingsLabels.calendarAddressLabel) },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Uri))
        OutlinedTextField(user.value, { user.value = it }, Modifier.fillMaxWidth(), singleLine = true,
            label = { Show(SettingsLabels.usernameLabel) })
        OutlinedTextField(password.value, { password.value = it }, Modifier.fillMaxWidth(), singleLine = true,
            label = { Text("App password") }, visualTransformation = PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password))
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Button(onClick = { onConnect.invoke() }, enabled = !connecting.value) {
                ButtonLabel(ActionButtonContent(connecting, 4))
            }
            // Disconnect shows only while config counts as configured.
            if (config.value.isConfigured()) {
                // The clear runs in a coroutine on scope, while the password and message are
                // cleared at once without waiting for it.
                OutlinedButton(onClick = {
                    scope.launch { SettingsEditor.edit(SettingsStore.getStore(context), ClearDavSettingsAction(2, null)) }
                    password.value = ""
                    message.value = ""
                }) {
                    SettingsLabels.disconnectLabel.invoke(this, currentComposer, 0)
                }
            }
        }
        if (message.value.isNotBlank()) captionText(message.value)
        // The publish switch and the remove button also need a configured server.
        if (config.value.isConfigured()) {
            SwitchLine(config.value.publish, "Put the reminders on the server") { onPublish.invoke(it) }
            OutlinedButton(onClick = { confirmRemove.value = true }, enabled = !removing.value) {
                ButtonLabel(ActionButtonContent(removing, 5))
            }
        }
    }
    if (confirmRemove.value) {
        // Here the confirm button closes the dialog and sets removing before launching, so the
        // remove button stays disabled during the cleanup.
        RemoveEventsDialog(onConfirm = {
            confirmRemove.value = false
            removing.value = true
            scope.launch {
                // message receives CalendarCleanup's result. If the cleanup throws, finally still
                // clears removing, and message keeps its old text.
                message.value = try {
                    // Runs on IO; this is the withContext scope.
                    withContext(Dispatchers.IO) { CalendarCleanup(rescheduler)(this) }
                } finally {
                    removing.value = false
                }
            }
        }, onDismiss = { confirmRemove.value = false })
    }
}
