/*
 * Builds one collapsible help section as a card. A tappable header row flips a saved open flag,
 * and the body composable is composed only while that flag is true. Each call keeps its own flag,
 * so every section opens and closes on its own.
 */
package app.reminder.help

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

/** The help screen's sections. */
object HelpEntry {
    /** A section that shows its title and opens to its text when tapped. */
    @JvmStatic
    @Composable
    fun Entry(title: String, content: @Composable () -> Any?) {
        // Passing title as the input resets the flag to closed when a different title is shown in
        // this place. Being saveable, the flag survives configuration changes.
        var open by rememberSaveable(title) { mutableStateOf(false) }
        Card(modifier = Modifier.fillMaxWidth()) {
            Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp)) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(onClickLabel = if (open) "Close" else "Open", role = Role.Button) { open = !open },
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The weight makes the title take the spare width, which pushes the sign to
                    // the end of the row.
                    Text(title, style = MaterialTheme.typography.titleMedium, modifier = Modifier.weight(1f))
                    // A minus sign shows while the section is open and a plus while it is closed.
                    Text(if (open) "\u2212" else "+", style = MaterialTheme.typography.titleMedium)
                }
                // The content leaves the composition when the section closes, so any state it
                // holds is dropped.
                if (open) {
                    Column(modifier = Modifier.padding(top = 8.dp)) { content() }
                }
            }
        }
    }
}
