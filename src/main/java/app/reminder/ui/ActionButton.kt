/*
 * Wraps onClick in a lambda so that its return value, of any type, is dropped before TextButton
 * sees it.
 */
package app.reminder.ui

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

/** A text button: [text], running [onClick]. */
@Composable
fun ActionButton(text: String, onClick: () -> Any?) {
    TextButton(onClick = { onClick() }) { Text(text) }
}
