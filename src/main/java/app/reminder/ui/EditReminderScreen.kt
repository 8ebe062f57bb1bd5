/*
 * Keeps every field of the reminder form as remembered state in this composable. It hands the very
 * same holders to the form, the loader and the save bar, so what the form edits is what the save
 * reads. One effect loads the default heads-up time and the tag suggestions once; another runs
 * ReminderFormLoader for each reminderId. The bars and the body are lambda objects invoked with
 * the current composer.
 */
package app.reminder.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import app.reminder.scheduler.AlertMode
import app.reminder.scheduler.Reminder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import schedule.RepeatRule
import schedule.Manual
import java.time.LocalDate
import java.time.LocalTime

/**
 * The new and edit routes: the reminder form (EditReminderContent) over the save bar
 * (EditReminderBottomSheetContent). With a [reminderId] the form is filled from that reminder
 * (ReminderFormLoader) and shows once it is loaded; [onDone] runs after a save, a delete and on back. The
 * repository comes from AppCompositionLocals.
 *
 * The form's states are handed to the Java pieces under the names they give them: the save reads
 * labelState as the title and titleState as the tags (see EditReminderSaveAction).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EditReminderScreen(reminderId: String?, onDone: () -> Any?) {
    val rescheduler = AppCompositionLocals.LocalReminderRescheduler.current
    val scope = rememberCoroutineScope()
    val record = remember { mutableStateOf<Reminder?>(null) }
    val title = remember { mutableStateOf("") }
    val notes = remember { mutableStateOf("") }
    val tags = remember { mutableStateOf("") }
    val date = remember { mutableStateOf<LocalDate?>(null) }
    // A new reminder starts at the next full hour.
    val time = remember { mutableStateOf<LocalTime?>(LocalTime.now().withSecond(0).withNano(0).withMinute(0).plusHours(1)) }
    val duration = remember { mutableIntStateOf(0) }
    val travelThere = remember { mutableIntStateOf(0) }
    val headsUp = remember { mutableIntStateOf(0) }
    val travelBack = remember { mutableIntStateOf(0) }
    // These defaults hold for a new reminder; for an existing one, the loader receives these same
    // holders.
    val repeat = remember { mutableStateOf<RepeatRule?>(Manual.instance) }
    val alertMode = remember { mutableStateOf<AlertMode?>(AlertMode.NOTIFY_AND_SPEAK) }
    val vibrate = remember { mutableStateOf<Boolean?>(true) }
    val respectDnd = remember { mutableStateOf<Boolean?>(false) }
    val nagInterval = remember { mutableIntStateOf(5) }
    val nagStopAfter = remember { mutableIntStateOf(60) }
    val deleteAfterDismissed = remember { mutableStateOf<Boolean?>(false) }
    val active = remember { mutableStateOf<Boolean?>(true) }
    // True at once for a new reminder, so its form shows without waiting; otherwise it starts
    // false and is handed to ReminderFormLoader.
    val loaded = remember { mutableStateOf(reminderId == null) }
    // The heads-up time that travel time brings along, from the settings.
    val defaultAhead = remember { mutableStateOf(10) }
    val tagOptions = remember { mutableStateOf<List<String>>(emptyList()) }

    // Keyed on Unit, so it runs once while the screen stays in the composition and not again when
    // reminderId changes.
    LaunchedEffect(Unit) {
        defaultAhead.value = rescheduler.store.defaultAheadMinutes.first()
        // If splitTags yields [work, home] for one reminder and [home] for another, the options
        // are [home, work].
        tagOptions.value = rescheduler.database.reminderDao().getAll().flatMap { splitTags(it.tags) }.distinct().sorted()
    }
    // A new reminderId cancels a load still running for the old one and starts again.
    LaunchedEffect(reminderId) {
        ReminderFormLoader(
            reminderId, rescheduler, record, title, notes, duration, travelThere, travelBack, headsUp, date, time,
            repeat, tags, vibrate, respectDnd, nagInterval, nagStopAfter, deleteAfterDismissed, active, alertMode, loaded,
        )(this)
    }

    val form = EditReminderContent(
        loaded, tagOptions.value, defaultAhead, title, notes, tags,
        date, time, duration, travelThere, headsUp, travelBack,
        repeat, alertMode, vibrate, respectDnd, nagInterval,
        nagStopAfter, deleteAfterDismissed, active,
    )
    // Saving needs a name and a date; the bar says which is missing.
    val canSave = title.value.isNotBlank() && date.value != null
    val saveBar = EditReminderBottomSheetContent(
        loaded, canSave, scope, rescheduler, onDone, title, date,
        travelThere, time, record, tags, notes, duration,
        travelBack, headsUp, repeat, alertMode, vibrate,
        respectDnd, nagInterval, nagStopAfter, deleteAfterDismissed,
        active,
    )
    // Kind 0 of TopBarContent, remembered per onDone so that a new callback builds a new bar.
    val back = remember(onDone) { TopBarContent(onDone, 0) }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(if (reminderId == null) "New reminder" else "Edit reminder") },
                navigationIcon = { back.invoke(currentComposer, 0) },
                // A saved reminder can be deleted here: it goes for good, its alarms with it.
                actions = {
                    record.value?.let { reminder ->
                        OutlinedButton(onClick = { scope.launch { rescheduler.delete(reminder.id); onDone() } }) {
                            MenuLambdas.deleteLabel.invoke(this, currentComposer, 0)
                        }
                    }
                },
            )
        },
        bottomBar = { saveBar.invoke(currentComposer, 0) },
    ) { padding: PaddingValues -> form.invoke(padding, currentComposer, 0) }
}
