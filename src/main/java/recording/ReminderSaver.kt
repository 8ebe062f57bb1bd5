/*
 * Turns a spoken draft into a stored reminder in one coroutine run. invoke copies the note to the
 * title, converts the draft's time to epoch milliseconds, maps the repeat through schedule to a
 * rule id, and hands the result to ReminderRescheduler.updateNextOccurrence. The reminder that
 * call returns, not the draft, supplies the confirmation text. Success shows a toast and closes
 * the activity. Any failure other than cancellation becomes an ErrorState in activity.uiState and
 * leaves the activity open.
 */
package recording

import android.widget.Toast
import app.reminder.scheduler.Reminder
import app.reminder.scheduler.ReminderRescheduler
import app.schedule.ScheduleFormatter
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import org.cyvetro.app.widget.RecordActivity
import reminders.DailyRepeat
import reminders.Repeat
import reminders.RepeatRules
import reminders.WeeklyRepeat
import schedule.RepeatRule
import schedule.Daily
import schedule.Manual
import schedule.Weekly
import kotlin.coroutines.Continuation

/**
 * Saves the spoken reminder [draft] through the repository (which sets its alarm), tells the user
 * when it will ring and closes the activity. A failure to save shows the error state instead.
 * RecordActivity launches it in its scope as the block of `launch`; [completion] is the
 * continuation slot of that shape and is not used.
 */
class ReminderSaver(
    private val activity: RecordActivity,
    private val draft: reminders.Reminder,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val saved = try {
            // A DailyRepeat draft is stored with repeatRule "DAILY", and a WeeklyRepeat of Monday
            // and Friday with "WEEKLY:MON,FRI", whatever order the set holds them in.
            ReminderRescheduler(activity).updateNextOccurrence(
                Reminder(
                    title = draft.note,
                    dueAt = draft.at.toInstant().toEpochMilli(),
                    repeatRule = schedule(draft.repeat).id(),
                ),
            )
        } catch (e: CancellationException) {
            // Rethrown so that a cancelled scope stops here instead of showing a save error.
            throw e
        } catch (e: Exception) {
            // An exception without a message shows its class name instead, for example "Couldn't
            // save the reminder: IllegalStateException".
            activity.uiState.value = ErrorState("Couldn't save the reminder: ${e.message ?: e.javaClass.simpleName}")
            return
        }
        Toast.makeText(activity, "Reminder set: ${saved.title}, ${ScheduleFormatter.formatSchedule(saved)}", Toast.LENGTH_LONG).show()
        activity.finish()
    }

    companion object {
        /** The repeat rule of the stored reminder for a spoken repeat. */
        @JvmStatic
        fun schedule(repeat: Repeat): RepeatRule = when (repeat) {
            RepeatRules -> Manual.instance
            DailyRepeat -> Daily.instance
            is WeeklyRepeat -> Weekly(repeat.days)
        }
    }
}
