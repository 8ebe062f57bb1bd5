/*
 * Draws a full-width Material card whose body is a ReminderCardContent built from the title and
 * the content.
 */
package sections

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.reminder.ui.ReminderCardContent
import app.reminder.ui.code

/** A card with a title over its content, a composable lambda (ReminderCardContent kind 1). */
object SectionCard {
    @JvmStatic
    @Composable
    fun render(title: String, content: (Any?, Any?) -> Any?) {
        // The body is keyed on title and content, so it is rebuilt only when either changes. The
        // card passes its own scope, the current composer and 0 changed flags to it.
        val body = remember(title, content) { ReminderCardContent(title, 1, content) }
        Card(Modifier.fillMaxWidth()) { body.invoke(this, currentComposer, 0) }
    }
}
