/*
 * Draws the voice-reminder panel from the current value of RecordActivity.uiState. Listening shows
 * a prompt with an example phrase, and a transcript shows the heard text while it is saved. An
 * error shows its message with buttons that restart listening or close the activity, and any other
 * state shows a waiting line.
 */
package recording

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.cyvetro.app.widget.RecordActivity
import theme.AppTheme

/**
 * The voice-reminder panel: what RecordActivity.uiState says, with Try again and Close on an
 * error. It has no endless animation, so the activity can go idle between the states.
 */
object RecordScreen {
    @JvmStatic
    @Composable
    fun render(activity: RecordActivity) {
        // AppTheme wraps the panel so that its typography and colours come from the app's theme.
        AppTheme.render {
            Surface(Modifier.fillMaxWidth()) {
                Column(
                    Modifier.fillMaxWidth().padding(24.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The state's type picks the content; any state other than the three named
                    // here falls to the last branch.
                    when (val state = activity.uiState.value) {
                        is ListeningState -> {
                            Text("Listening…", style = MaterialTheme.typography.headlineSmall)
                            Text("Say it like \"remind me tomorrow at 9am to call mum\".")
                        }
                        is TranscriptState -> {
                            // The heard text appears in curly quotes, and "Saving…" stays until
                            // the state changes.
                            Text("\u201c${state.text}\u201d", style = MaterialTheme.typography.titleMedium)
                            Text("Saving…")
                        }
                        is ErrorState -> {
                            Text(state.message)
                            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                                // Try again starts over through checkPermissionAndListen instead
                                // of calling the recognizer directly.
                                TextButton(onClick = { activity.checkPermissionAndListen() }) { Text("Try again") }
                                // Close finishes the activity, so the error is left behind with
                                // it.
                                TextButton(onClick = { activity.finish() }) { Text("Close") }
                            }
                        }
                        else -> Text("Getting ready…")
                    }
                }
            }
        }
    }
}
