/*
 * Shows a title and a subtitle on a full-width card, through a body composable from
 * ReminderCardContent.
 */
package data

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.reminder.ui.ReminderCardContent

/** A card with a title and a line under it (ReminderCardContent's default kind). */
object SubtitleCard {
    @JvmStatic
    @Composable
    fun renderSubtitle(title: String, subtitle: String) {
        // The body is built again only when the title or subtitle changes, and the card then calls
        // it with its column scope.
        val body = remember(title, subtitle) { ReminderCardContent(title, 4, subtitle) }
        Card(Modifier.fillMaxWidth()) { body.invoke(this, currentComposer, 0) }
    }
}
