/*
 * Provides small pieces shared by settings sections: a composable text label, a padded column that
 * puts a title above caller-supplied content, and a change handler for one row of a duration list.
 */
package app.reminder.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A text label, as a field's or a chip's label (the R8 lambda s4.T_2, kinds 7 and 9). */
fun textLabel(text: String): @Composable () -> Unit = { Text(text) }

/**
 * The inside of a settings section's card (the R8 lambda j0_2, kind 3): its title over its content.
 * [content] is a composable lambda of the code (V.a_2).
 */
fun titledSectionBody(title: String, content: Any): @Composable ColumnScope.() -> Unit = {
    @Suppress("UNCHECKED_CAST")
    val body = content as @Composable () -> Unit
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // The cast of content happens inside the lambda, so content of another type fails when the
        // section is drawn, not when titledSectionBody is called.
        Text(title, style = MaterialTheme.typography.titleMedium)
        body()
    }
}

/**
 * The change callback of one row of a duration list (the R8 lambda Q0_2): the list with the row
 * at [index] set to the new minutes goes to [onChange].
 */
class DurationItemChange(
    private val onChange: (Any?) -> Any?,
    private val durations: List<*>,
    private val index: Int,
) : (Any?) -> Unit {
    override fun invoke(minutes: Any?) {
        // The list is copied before the write, so durations itself is never changed. With
        // durations [5, 10, 15], index 1 and 20, onChange receives [5, 20, 15]. An index outside
        // the list throws.
        onChange(durations.toMutableList().also { it[index] = minutes })
    }
}
