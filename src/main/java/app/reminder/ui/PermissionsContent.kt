package app.reminder.ui

import android.Manifest
import android.content.Context
import android.os.Build
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The setup screen's body: one card a permission (PermissionCard), with a button to the place that
 * grants it while it is missing, then the button that leaves setup.
 */
@Composable
fun PermissionsContent(
    notificationsGranted: Boolean,
    notificationLauncher: ManagedActivityResultLauncher<String, Boolean>,
    exactAlarmsAllowed: Boolean,
    context: Context,
    fullScreenAllowed: Boolean,
    calendarGranted: Boolean,
    calendarLauncher: ManagedActivityResultLauncher<Array<String>, Map<String, Boolean>>,
    onDone: () -> Unit,
    batteryIgnoredState: MutableState<Boolean>,
) {
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text("Before you start", style = MaterialTheme.typography.headlineSmall)
        Text("Reminders can only ring on time with these allowed.", style = MaterialTheme.typography.bodyMedium)
        Permission(notificationsGranted, "Notifications", "Shows each reminder as it rings.") {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                notificationLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
        Permission(exactAlarmsAllowed, "Exact alarms", "Rings at the minute you set.") { OpenSettingsAction(context, 4).invoke() }
        Permission(fullScreenAllowed, "Full-screen alerts", "Shows the alert over the lock screen.") { OpenSettingsAction(context, 5).invoke() }
        Permission(batteryIgnoredState.value, "Battery", "Keeps reminders working while the phone saves battery.") {
            OpenSettingsAction(context, 6).invoke()
        }
        Permission(calendarGranted, "Calendar (optional)", "Brings your calendar's events in as reminders.") {
            calendarLauncher.launch(arrayOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR))
        }
        Button(onClick = onDone, modifier = Modifier.fillMaxWidth()) {
            ContextButtonLabel(context, 1).invoke(this, currentComposer, 0)
        }
    }
}

@Composable
private fun Permission(granted: Boolean, name: String, description: String, onSettingsClick: () -> Unit) {
    Card(modifier = Modifier.fillMaxWidth()) {
        PermissionCard(granted, { onSettingsClick() } as Function0<Any?>, name, description).invoke(this, currentComposer, 0)
    }
}
