/*
 * Shows the upcoming reminders as rows of title and next time, each with a button that hands that
 * reminder to onReschedule. The list is drawn in the order given, and an empty list shows a single
 * message. Times are shown in the device's zone.
 */
package app.reminder.list

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.reminder.scheduler.Reminder
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/**
 * The reminders coming up, each with the time it rings next and a button that sets its alarm
 * again ([onReschedule]).
 */
@Composable
fun ReminderList(items: List<*>, onReschedule: (Reminder) -> Unit) {
    // The formatter is remembered so it is not rebuilt on each recomposition. Its day and month
    // names follow the default locale.
    val format = remember { DateTimeFormatter.ofPattern("EEE d MMM, HH:mm") }
    Column {
        if (items.isEmpty()) {
            Text("No reminders coming up.", style = MaterialTheme.typography.bodyMedium)
        }
        for (item in items) {
            // Every item must be a Reminder, or this cast throws.
            val reminder = item as Reminder
            // A snooze takes precedence over the due time. For example, due 09:00 but snoozed to
            // 09:10 shows 09:10.
            val at = reminder.snoozedUntil ?: reminder.dueAt
            Row(verticalAlignment = Alignment.CenterVertically) {
                Column(Modifier.weight(1f)) {
                    Text(reminder.title, style = MaterialTheme.typography.bodyLarge)
                    // "No date" appears only when both snoozedUntil and dueAt are null.
                    Text(
                        at?.let { format.format(Instant.ofEpochMilli(it).atZone(ZoneId.systemDefault())) } ?: "No date",
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
                // The row's reminder is passed on as it is. Whatever the rescheduling does is up
                // to the caller.
                TextButton(onClick = { onReschedule(reminder) }) { Text("Set again") }
            }
        }
    }
}
