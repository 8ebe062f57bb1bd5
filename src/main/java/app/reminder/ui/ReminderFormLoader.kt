/*
 * Loads one stored reminder by id on the IO dispatcher and copies its fields into the editor's
 * form states. The stored due time becomes a local date and a whole-minute time. The stored repeat
 * text is parsed into a RepeatRule. A reminder that AlarmScheduler reports as done is reopened as
 * enabled, with a past date moved to today. Every write happens on the caller's context after the
 * lookup returns.
 */
package app.reminder.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.chime.AlarmScheduler
import app.reminder.scheduler.AlertMode
import app.reminder.scheduler.Reminder
import app.reminder.scheduler.ReminderRescheduler
import parser.ScheduleParser
import schedule.RepeatRule
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Fills the editor's form states from the reminder being edited, each named after the reminder
 * column it holds. They are the states EditReminderSaveAction reads back when saving.
 */
class ReminderFormLoader(
    private val reminderId: String?,
    private val rescheduler: ReminderRescheduler,
    private val recordState: MutableState<Reminder?>,
    private val titleState: MutableState<String>,
    private val notesState: MutableState<String>,
    private val durationState: MutableIntState,
    private val travelThereState: MutableIntState,
    private val travelBackState: MutableIntState,
    private val aheadState: MutableIntState,
    private val dateState: MutableState<LocalDate?>,
    private val timeState: MutableState<LocalTime?>,
    private val repeatState: MutableState<RepeatRule?>,
    private val tagsState: MutableState<String>,
    private val vibrateState: MutableState<Boolean?>,
    private val respectDndState: MutableState<Boolean?>,
    private val nagIntervalState: MutableIntState,
    private val nagStopAfterState: MutableIntState,
    private val deleteAfterDismissedState: MutableState<Boolean?>,
    private val enabledState: MutableState<Boolean?>,
    private val alertModeState: MutableState<AlertMode?>,
    private val loadedState: MutableState<Boolean>,
) {
    /**
     * Suspends until the lookup finishes. When no reminder comes back, the let block is skipped
     * and none of the form states change.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        // A null reminderId loads nothing and returns before loadedState is touched.
        val id = reminderId ?: return
        // The lookup runs on the IO dispatcher, and the state writes below run back on the
        // caller's context.
        withContext(Dispatchers.IO) { ReminderFetcher(rescheduler, id)(this) }?.let { r ->
        recordState.value = r
        // Text fields and minute counts are copied exactly as stored, with no clamping or defaults
        // applied here.
        titleState.value = r.title
        notesState.value = r.notes
        durationState.intValue = r.durationMinutes
        travelThereState.intValue = r.travelThereMinutes
        travelBackState.intValue = r.travelBackMinutes
        aheadState.intValue = r.aheadMinutes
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
        // The repeat text goes through ScheduleParser.parseSchedule rather than being copied,
        // because repeatState holds a RepeatRule, not text.
        repeatState.value = ScheduleParser.parseSchedule(r.repeatRule)
        tagsState.value = r.tags
        vibrateState.value = r.vibrate
        respectDndState.value = r.respectDnd
        nagIntervalState.intValue = r.nagIntervalMinutes
        nagStopAfterState.intValue = r.nagStopAfterMinutes
        deleteAfterDismissedState.value = r.deleteAfterDismissed
        enabledState.value = r.enabled
        alertModeState.value = r.alertMode
        // This must follow the plain copies above, which would otherwise overwrite the turned-on
        // flag and the date moved up to today: a finished reminder opened again is set anew.
        if (AlarmScheduler.isDone(r)) {
            // This is forced on even when the stored reminder has enabled set to false.
            enabledState.value = true
            dateState.value?.let {
                // Only a date before today moves. A done reminder dated three days ago shows today
                // with its time unchanged, one dated tomorrow keeps tomorrow, and one with no date
                // is left alone.
                if (it.isBefore(LocalDate.now())) dateState.value = LocalDate.now()
            }
        }
    }
    // Set whenever reminderId is non-null, even if no reminder was found.
    loadedState.value = true
    }
}
