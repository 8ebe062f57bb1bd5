package app.reminder.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.chime.AlarmScheduler
import app.reminder.scheduler.AlertMode
import app.reminder.scheduler.Reminder
import app.reminder.scheduler.ReminderRescheduler
import parser.ScheduleParser
import schedule.Checkable
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Fills the editor's form states from the reminder being edited. The states are the ones
 * EditReminderSaveAction reads back when saving, named as it names them; the comments give the
 * reminder column each holds.
 */
class EventFormLoader(
    private val eventId: String?,
    private val repo: ReminderRescheduler,
    private val recordState: MutableState<Reminder?>,
    private val titleState: MutableState<String>,
    private val descriptionState: MutableState<String>,
    private val intervalState: MutableIntState, // durationMinutes
    private val offsetState: MutableIntState, // travelThereMinutes
    private val repeatCountState: MutableIntState, // travelBackMinutes
    private val snoozeState: MutableIntState, // aheadMinutes
    private val dateState: MutableState<LocalDate?>,
    private val timeState: MutableState<LocalTime?>,
    private val categoryState: MutableState<Checkable?>, // repeatRule
    private val labelState: MutableState<String>, // tags
    private val voiceState: MutableState<Boolean?>, // vibrate
    private val flagState: MutableState<Boolean?>, // respectDnd
    private val priorityState: MutableIntState, // nagIntervalMinutes
    private val importanceState: MutableIntState, // nagStopAfterMinutes
    private val pinnedState: MutableState<Boolean?>, // deleteAfterDismissed
    private val notifyState: MutableState<Boolean?>, // enabled
    private val alertModeState: MutableState<AlertMode?>,
    private val loadedState: MutableState<Boolean>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // A null eventId loads nothing and returns before loadedState is touched.
        val id = eventId ?: return
        // The lookup runs on the IO dispatcher, and the state writes below run back on the
        // caller's context.
        withContext(Dispatchers.IO) { SettingFetcher(repo, id)(this) }?.let { r ->
        recordState.value = r
        titleState.value = r.title
        descriptionState.value = r.notes
        intervalState.intValue = r.durationMinutes
        offsetState.intValue = r.travelThereMinutes
        repeatCountState.intValue = r.travelBackMinutes
        snoozeState.intValue = r.aheadMinutes
        r.dueAt?.let {
            // The save takes the travel time off the chosen time, so it is added back: dueAt 0
            // with travelThereMinutes 30 gives 1_800_000 ms, which is 00:30 UTC, shown in the
            // device zone.
            val zoned = Instant.ofEpochMilli(it + r.travelThereMinutes * 60_000L)
                .atZone(ZoneId.systemDefault())
            dateState.value = zoned.toLocalDate()
            // Clears seconds and nanoseconds, keeping whole minutes.
            timeState.value = zoned.toLocalTime().withSecond(0).withNano(0)
        } ?: run {
            // Without dueAt only the date is cleared, and timeState keeps its earlier value.
            dateState.value = null
        }
        categoryState.value = ScheduleParser.parseSchedule(r.repeatRule)
        labelState.value = r.tags
        voiceState.value = r.vibrate
        flagState.value = r.respectDnd
        priorityState.intValue = r.nagIntervalMinutes
        importanceState.intValue = r.nagStopAfterMinutes
        pinnedState.value = r.deleteAfterDismissed
        notifyState.value = r.enabled
        alertModeState.value = r.alertMode
        // This must follow the plain copies above, which would otherwise overwrite the turned-on
        // flag and the date moved up to today: a finished reminder opened again is set anew.
        if (AlarmScheduler.isDone(r)) {
            notifyState.value = true
            dateState.value?.let {
                if (it.isBefore(LocalDate.now())) dateState.value = LocalDate.now()
            }
        }
    }
    // Set whenever eventId is non-null, even if no reminder was found.
    loadedState.value = true
    }
}
