/*
 * Wraps the given content in MaterialTheme with its default colors, typography and shapes.
 */
package theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

/** The app's theme around a screen. */
object AppTheme {
    @JvmStatic
    @Composable
    fun render(content: @Composable () -> Unit) {
        MaterialTheme { content() }
    }
}
