/*
 * Draws a floating button in the theme's primary colour with MenuLambdas.addIcon inside; a press
 * calls onEdit with null.
 */
package app.reminder.ui

import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

/** The home screen's add button: opens the editor for a new reminder (onEdit with no id). */
@Composable
fun AddReminderButton(onEdit: (String?) -> Unit) {
    FloatingActionButton(onClick = { onEdit(null) }, containerColor = MaterialTheme.colorScheme.primary) {
        MenuLambdas.addIcon.invoke(androidx.compose.runtime.currentComposer, 0)
    }
}
