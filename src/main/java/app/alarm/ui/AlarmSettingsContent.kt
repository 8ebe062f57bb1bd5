/*
 * Builds the Compose sections of the alarm settings screen: a top bar, permission status rows, a
 * sound test area, and a list of upcoming reminders. AlarmPermissionsContent watches the lifecycle
 * and re-reads the exact-alarm and full-screen permissions each time the screen resumes, so the
 * rows are current when the user comes back from system settings. SoundTestContent keeps its
 * testing flag, status text, run counter and speech engine in remembered state and hands them to
 * ReminderSoundTestAction. UpcomingRemindersContent loads reminders once and sends each reschedule
 * request to the caller's coroutine scope.
 */
package app.alarm.ui

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.speech.tts.TextToSpeech
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.reminder.list.ReminderList
import app.reminder.scheduler.ReminderRescheduler
import app.reminder.ui.OpenSettingsAction
import app.reminder.ui.ReminderSoundTestAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import voice.SpeechEngine

/**
 * Top bar with a title and a back button.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun SettingsTopBar(title: String, onBack: () -> Unit) {
    TopAppBar(
        title = { Text(title) },
        navigationIcon = {
            IconButton(onClick = onBack) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
            }
        },
    )
}

/**
 * The alarm settings content: exact-alarm and full-screen-intent status rows
 * with their grant buttons, followed by a button running [onOpenSettings].
 */
@Suppress("FunctionName")
@Composable
internal fun AlarmPermissionsContent(context: Context, onOpenSettings: () -> Unit) {
    // The refresh tick is part of `remember`'s key so the capability flags are
    // recomputed once per lifecycle resume rather than on every recomposition.
    var resumeTick by remember { mutableIntStateOf(0) }
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the owner, so a new lifecycle owner removes the old observer and registers a fresh
    // one; onDispose removes it when the content leaves composition.
    DisposableEffect(lifecycleOwner) {
        val observer =
            LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_RESUME) {
                    // Example: the user leaves for system settings, grants access and returns;
                    // ON_RESUME moves the tick from 0 to 1, both remember blocks below run again,
                    // and the status text and buttons reflect the new grant.
                    resumeTick++
                }
            }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }

    val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    val canScheduleExact =
        remember(resumeTick) {
            @Suppress("MagicNumber")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                alarmManager.canScheduleExactAlarms()
            } else {
                // Exact alarms are always allowed below API 31.
                true
            }
        }
    val notificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    val canUseFullScreen =
        remember(resumeTick) {
            @Suppress("MagicNumber")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                notificationManager.canUseFullScreenIntent()
            } else {
                // Always allowed below API 34.
                true
            }
        }

    // ── Exact-alarm status ────────────────────────────────────────────────
    Text(
        text =
            if (canScheduleExact) {
                "Exact alarms are allowed, reminders will fire on time."
            } else {
                "Exact alarms are blocked. Reminders may be late until you allow them."
            },
        style = MaterialTheme.typography.bodyMedium,
    )
    // Shown only while exact alarms are blocked. Below API 31 the flag is always true, so this
    // button never appears there.
    if (!canScheduleExact && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        // The number picks which settings screen the action opens; the same action is used with
        // other numbers elsewhere in this file.
        Button(onClick = { OpenSettingsAction(context, 4).invoke() }) {
            Text("Allow exact alarms")
        }
    }

    // ── Full-screen status ──────────────────────────────────────────────────────────────
    Text(
        text =
            if (canUseFullScreen) {
                "Full-screen alarms are allowed, alerts will take over the screen."
            } else {
                "Full-screen alarms are blocked. Alerts will only appear as notifications " +
                    "until you allow them."
            },
        style = MaterialTheme.typography.bodyMedium,
    )
    // From API 34 on this button is shown whether or not the permission is granted; only its label
    // changes with canUseFullScreen.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        Button(onClick = { OpenSettingsAction(context, 5).invoke() }) {
            Text(if (canUseFullScreen) "Full-screen alarm settings" else "Allow full-screen alarms")
        }
    }

    Button(onClick = onOpenSettings) {
        Text("Open settings")
    }
}

/**
 * The alert-sound test button with its status line, plus a hint and install
 * button when no supported speech engine is present.
 */
@Composable
internal fun SoundTestContent(context: Context, scope: CoroutineScope) {
    val isTesting = remember { mutableStateOf(false) }
    val status = remember { mutableStateOf("") }
    val speech = remember { mutableStateOf<SpeechEngine?>(null) }
    DisposableEffect(Unit) {
        // Releases whatever engine is held in speech when this content is disposed. If nothing was
        // stored, the safe call does nothing.
        onDispose { speech.value?.release() }
    }
    // This counter, the flag, the status text and the engine holder are passed to the action,
    // which can update them while the test runs.
    val testRun = remember { mutableIntStateOf(0) }
    Button(
        // The action takes the states and the scope as the Java types it declares (MutableIntState, MutableState, CoroutineScope).
        onClick = { ReminderSoundTestAction(context, scope, testRun, isTesting, status, speech).invoke() },
        enabled = !isTesting.value,
    ) {
        // The button is disabled while isTesting is true, so a second test cannot start until the
        // action clears the flag.
        Text(if (isTesting.value) "Testing…" else "Test alert sound")
    }
    // A blank status hides the line, so an empty string means nothing to report. Any text shown
    // uses the error colour.
    if (status.value.isNotBlank()) {
        Text(
            text = status.value,
            color = MaterialTheme.colorScheme.error,
            style = MaterialTheme.typography.bodySmall,
        )
    }

    // True when neither supported speech engine is installed.
    val missingEngine =
        remember {
            // The remember block has no key, so this probe runs once while the content stays in
            // composition. Installing an engine later does not refresh the hint until the content
            // is composed again.
            val probe = TextToSpeech(context) { }
            val engineNames = probe.engines.map { it.name }
            // The probe is only needed to read the engine list, so it is shut down as soon as the
            // names are copied.
            probe.shutdown()
            // An empty engine list makes this true, so the install hint appears.
            !engineNames.contains("com.google.android.tts") &&
                !engineNames.contains("org.exampledev.ttsengine")
        }
    if (missingEngine) {
        Text(
            text = context.getString(2131558537),
            style = MaterialTheme.typography.bodyMedium,
        )
        Button(onClick = { OpenSettingsAction(context, 2).invoke() }) {
            Text("Install speech engine")
        }
    }
    Button(onClick = { OpenSettingsAction(context, 3).invoke() }) {
        Text("Speech settings")
    }
}

/**
 * Loads the reminders once and shows them in a [ReminderList].
 */
@Composable
internal fun UpcomingRemindersContent(rescheduler: ReminderRescheduler, scope: CoroutineScope) {
    // Null means the load has not finished, and nothing is drawn until then.
    val reminders = remember { mutableStateOf<List<*>?>(null) }
    // Keyed on Unit, so the load runs once each time this content enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        reminders.value = rescheduler.loadReminders()
    }
    val value = reminders.value
    if (value != null) {
        // Rescheduling runs in the caller's scope and does not reload reminders, so the list keeps
        // showing the values from the first load.
        ReminderList(value) { item -> scope.launch { rescheduler.reschedule(item) } }
    }
}
