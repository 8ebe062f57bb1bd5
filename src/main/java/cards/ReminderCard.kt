/*
 * Shows one reminder as a full-width clickable card whose body is a composable built by
 * ReminderCardContent.
 */
package cards

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.reminder.scheduler.Reminder
import app.reminder.ui.ReminderCardContent
import app.reminder.ui.code

/**
 * A reminder in the history list: its title, when it was set for, its tags and a bin
 * (ReminderCardContent kind 2). A tap runs [onClick], the bin [onDelete].
 */
@Composable
fun ReminderCard(reminder: Reminder, onClick: () -> Any?, onDelete: () -> Any?) {
    // The body is rebuilt only when the reminder or onDelete changes. onClick is not a key,
    // because the card calls it directly.
    val body = remember(reminder, onDelete) { ReminderCardContent(reminder, 2, onDelete) }
    Card(onClick = { onClick() }, modifier = Modifier.fillMaxWidth()) { body.invoke(this, currentComposer, 0) }
}
