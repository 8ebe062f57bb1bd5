/*
 * Draws a Material 3 AssistChip whose label and leading TintedIcon share one colour given as a
 * packed Long; a null modifier falls back to Modifier, and a tap calls onClick, whose result is
 * dropped.
 */
package app.ui.components

import androidx.compose.foundation.layout.size
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.chime.TintedIcon
import app.reminder.ui.AppIcon

/** Chips that tell a state at a glance. */
object StatusChips {
    /** A chip with an icon and a label in one colour (its packed value). */
    @JvmStatic
    @Composable
    fun StatusChip(icon: AppIcon, label: String, color: Long, modifier: Modifier?, onClick: () -> Any?) {
        // Color(color.toULong()) reads the Long's bits as the colour, the same value TintedIcon
        // receives.
        AssistChip(
            onClick = { onClick() },
            label = { Text(label, color = Color(color.toULong())) },
            modifier = modifier ?: Modifier,
            leadingIcon = { TintedIcon(icon, label, color, Modifier.size(18.dp)) },
        )
    }
}
