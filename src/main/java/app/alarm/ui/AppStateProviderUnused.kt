// AppStateProvider, out of AlarmSettingsContent.kt: a Kotlin form of the app's root (LocalAppState
// around MainContent(activity)) that nothing calls; MainActivity sets its content through
// ui.MainContent instead. Kept here, out of the build, as it was.
package app.alarm.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import app.reminder.ui.AppState
import app.reminder.ui.LocalAppState
import org.cyvetro.app.MainActivity

/**
 * Provides [appState] to the activity's content.
 */
@Composable
internal fun AppStateProvider(appState: AppState, activity: MainActivity) {
    // Composables under MainContent read LocalAppState, so this is where they get this appState.
    CompositionLocalProvider(LocalAppState provides appState) {
        // The provided value holds only inside this block, so composables outside MainContent keep
        // whatever LocalAppState holds above this call.
        MainContent(activity)
    }
}
