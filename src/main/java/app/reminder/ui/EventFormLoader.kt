package app.reminder.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.reminder.model.ColorChoice
import app.reminder.scheduler.Reminder
import app.reminder.scheduler.ReminderRescheduler
import app.reminder.util.colorChoiceOf
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EventFormLoader(
    private val eventId: String?,
    private val repo: ReminderRescheduler,
    private val recordState: MutableState<Reminder?>,
    private val titleState: MutableState<String>,
    private val noteState: MutableState<String>,
    private val startHourState: MutableIntState,
    private val startMinuteState: MutableIntState,
    private val endHourState: MutableIntState,
    private val endMinuteState: MutableIntState,
    private val dateState: MutableState<LocalDate?>,
    private val timeState: MutableState<LocalTime?>,
    private val colorState: MutableState<ColorChoice?>,
    private val locationState: MutableState<String>,
    private val allDayState: MutableState<Boolean?>,
    private val reminderState: MutableState<Boolean?>,
    private val alarmMinutesState: MutableIntState,
    private val snoozeMinutesState: MutableIntState,
    private val repeatState: MutableState<Boolean?>,
    private val pinnedState: MutableState<Boolean?>,
    private val priorityState: MutableState<String?>,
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
        noteState.value = r.note
        startHourState.intValue = r.startHour
        startMinuteState.intValue = r.startMinute
        endHourState.intValue = r.endHour
        endMinuteState.intValue = r.endMinute
        r.dateMillis?.let {
            // Adds startMinute as minutes: dateMillis 0 with startMinute 30 gives 1_800_000 ms,
            // which is 00:30 UTC, shown in the device zone.
            val zoned = Instant.ofEpochMilli(it + r.startMinute * 60_000L)
                .atZone(ZoneId.systemDefault())
            dateState.value = zoned.toLocalDate()
            // Clears seconds and nanoseconds, keeping whole minutes.
            timeState.value = zoned.toLocalTime().withSecond(0).withNano(0)
        } ?: run {
            // Without dateMillis only the date is cleared, and timeState keeps its earlier value.
            dateState.value = null
        }
        colorState.value = colorChoiceOf(r.color)
        locationState.value = r.location
        allDayState.value = r.allDay
        reminderState.value = r.reminder
        alarmMinutesState.intValue = r.alarmMinutes
        snoozeMinutesState.intValue = r.snoozeMinutes
        repeatState.value = r.repeat
        pinnedState.value = r.pinned
        priorityState.value = r.priority
        // This must follow the plain copies above, which would otherwise overwrite the forced pin
        // and the date moved up to today.
        if (r.isPinnedRecord()) {
            pinnedState.value = true
            dateState.value?.let {
                if (it.isBefore(LocalDate.now())) dateState.value = LocalDate.now()
            }
        }
    }
    // Set whenever eventId is non-null, even if no session was found.
    loadedState.value = true
    }
}
