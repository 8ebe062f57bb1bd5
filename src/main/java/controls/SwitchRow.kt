/*
 * Draws a switch in a clickable row; the switch keeps and reports its own position.
 */
package controls

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** A switch that reports its new position, in a row that runs [onClick] when tapped beside it. */
object SwitchRow {
    @JvmStatic
    @Composable
    fun render(onCheckedChange: (Boolean) -> Any?, onClick: () -> Any?) {
        // The position lives only here and starts off each time this enters composition. No
        // parameter can set it.
        val checked = remember { mutableStateOf(false) }
        Row(Modifier.clickable(onClick = { onClick() }), verticalAlignment = Alignment.CenterVertically) {
            // The position is set before the callback runs, so the switch moves whatever the
            // callback does.
            Switch(checked = checked.value, onCheckedChange = {
                checked.value = it
                onCheckedChange(it)
            })
        }
    }
}
