/*
 * Draws one small piece of Compose UI picked by an integer variant: a weekday label, a reminder
 * title, a snackbar host, an add button or the app-password field label. The nested checks test
 * variants 0 to 3 and leave every other number to the password label.
 */
package app.reminder.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.reminder.scheduler.Reminder
import app.reminder.scheduler.DavConfig
import java.time.DayOfWeek

/**
 * variant fixes the type of value: 0 DayOfWeek, 1 Reminder, 2 SnackbarHostState, 3 a callback, and any
 * other number a MutableState<DavConfig>.
 */
class ComposeContent(private val value: Any?, private val variant: Int) {
    @Composable
    operator fun invoke() {
        // value must have the type its variant calls for; a mismatched pair fails at run time when
        // drawn.
        if (this.variant != 0) {
            if (this.variant != 1) {
                if (this.variant != 2) {
                    if (this.variant != 3) {
                        // A blank saved password gives the plain label; otherwise the label says a
                        // password is stored and that a blank entry keeps it.
                        Text(
                            text = if ((this.value as MutableState<DavConfig>).value.password.isBlank()) "App password" else "App password (saved, leave blank to keep)",
                        )
                        return
                    } else {
                        val callback = this.value as (Any?) -> Unit
                        // Keyed on the callback, the wrapper survives recompositions and is
                        // rebuilt only when a different callback arrives.
                        val onClick = remember(callback) { BoundCallback(6, callback) }
                        FloatingActionButton(onClick = onClick, containerColor = MaterialTheme.colorScheme.primary) { Icon(Icons.Filled.Add, "New reminder") }
                        return
                    }
                } else {
                    SnackbarHost(this.value as SnackbarHostState)
                    return
                }
            }
            Text(
                text = (this.value as Reminder).title,
            )
        } else {
            // Two-letter weekday label, e.g. "Mo".
            Text(
                text = (this.value as DayOfWeek).name.take(2).lowercase().let { if (it.isNotEmpty()) it.substring(0, 1).uppercase() + it.substring(startIndex = 1) else it },
            )
        }
    }
}
