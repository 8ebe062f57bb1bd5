/*
 * Asks the power manager whether this app's package is exempt from battery optimizations and
 * writes the answer into a Compose state.
 */
package app.reminder.ui

import android.content.Context
import android.os.PowerManager
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class BatteryOptimizationCheck(
    private val context: Context,
    private val exemptState: MutableState<Boolean?>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        val exempt = powerManager.isIgnoringBatteryOptimizations(context.packageName)
        // Overwritten on every call, so a later call reflects a changed system setting.
        exemptState.value = exempt
    }
}
