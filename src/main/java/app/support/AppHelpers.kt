@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.support

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import app.chime.AlarmScheduler
import app.reminder.scheduler.Reminder
import app.reminder.ui.PermissionCard
import parser.ScheduleParser
import schedule.Manual
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime

abstract class AppHelpers {

    companion object {

        // Returns reminders that are not done, ordered by their next due time. compareBy puts null
        // first, so reminders with no due date lead the list. Equal due times fall back to dueAt.
        @JvmStatic
        fun mapToRemainingTime(reminders: List<Reminder>): ArrayList<Reminder> {
            val now = System.currentTimeMillis()
            val pending = reminders.filter { !AlarmScheduler.isDone(it) }.map { reminder ->
                val effectiveDueDate = reminder.snoozedUntil ?: reminder.dueAt
                val nextDue = if (effectiveDueDate == null) {
                    null
                } else if (effectiveDueDate > now) {
                    effectiveDueDate
                } else {
                    val recurrenceRule = ScheduleParser.parseSchedule(reminder.repeatRule)
                    // A Manual recurrence keeps the past due time, so an overdue manual reminder
                    // sorts as overdue.
                    if (recurrenceRule is Manual) {
                        effectiveDueDate
                    } else {
                        val zone = ZoneId.systemDefault()
                        val dueDate = ZonedDateTime.ofInstant(Instant.ofEpochMilli(effectiveDueDate), zone)
                        val nowDate = ZonedDateTime.ofInstant(Instant.ofEpochMilli(now), zone)
                        // If the rule yields no later occurrence, the past due time is kept.
                        recurrenceRule.nextOccurrence(dueDate, nowDate)?.toInstant()?.toEpochMilli()
                            ?: effectiveDueDate
                    }
                }
                Pair(reminder, nextDue)
            }.sortedWith(
                compareBy({ it.second }, { it.first.dueAt })
            )

            // The list is presized to the number of pending reminders, because the mapping is
            // one-to-one.
            return pending.mapTo(ArrayList(pending.size)) { it.first }
        }

        @JvmStatic
        fun decorateWithPointerInput(modifier: Modifier, state: ScrollState): Modifier {
            return modifier.verticalScroll(state)
        }

        @JvmStatic
        @Composable
        fun showAlertContent(
            title: String,
            message: String,
            enabled: Boolean,
            onDone: () -> Unit,
        ) {
            Card {
                PermissionCard(enabled, onDone, title, message)
            }
        }

        @JvmStatic
        fun throwIfFailure(value: Any?) {
            if (value is Result.Failure) throw value.exception
        }

        @JvmStatic
        @Composable
        fun rememberRenderHolder(): ScrollState {
            return rememberSaveable(saver = ScrollState.Saver) {
                ScrollState(0)
            }
        }
    }
}
