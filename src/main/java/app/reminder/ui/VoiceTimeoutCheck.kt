/*
 * Waits 15 seconds after a voice request. If that request is still the latest and still pending,
 * it ends the request with an error message.
 */
package app.reminder.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class VoiceTimeoutCheck(
    private val requestId: Int,
    private val counter: MutableIntState,
    private val pendingState: MutableState<Boolean>,
    private val errorState: MutableState<String?>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        delay(15_000L)
        // If the counter has moved on, for example request 3 while the counter is 4, a newer
        // request owns the state and this stale timeout does nothing.
        if (requestId == counter.intValue && pendingState.value) {
            pendingState.value = false
            errorState.value = "The voice engine didn't answer."
        }
    }
}
