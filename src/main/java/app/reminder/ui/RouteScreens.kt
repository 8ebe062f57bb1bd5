/*
 * Builds the help and statistics screens as Scaffolds whose top bars are remembered per onBack.
 * Statistics observes completion records since a fixed cutoff and all reminders from the database
 * as flows, collects both as state, and recounts answered and missed alerts, overall and per
 * reminder, on each emission.
 */
package app.reminder.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.reminder.scheduler.ReminderAction

/* The bodies of the help and statistics routes (RouteScreenContent kinds 6 and 7). */

/** Help: a top bar titled "Help" with a back button (TopBarContent kind 2) over the help sections. */
@Suppress("UNCHECKED_CAST")
@Composable
fun HelpScreen(onBack: Function0<Any?>) {
    val topBar = remember(onBack) { TopBarContent(onBack, 2) }
    Scaffold(
        topBar = topBar as @Composable () -> Unit,
        content = ComposableContentLambda.HELP_CONTENT as @Composable (PaddingValues) -> Unit,
    )
}

/**
 * Statistics: a top bar titled "Last 30 days" with a back button (TopBarContent's last kind) over
 * how many alerts of the last 30 days were answered and how many were missed.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun StatsScreen(onBack: Function0<Any?>) {
    val topBar = remember(onBack) { TopBarContent(onBack, 12) }
    val rescheduler = AppCompositionLocals.LocalReminderRescheduler.current
    // Computed once and remembered without keys, so the 2,592,000,000 ms window stays anchored to
    // the first composition. It does not slide while the screen stays open, and the query below is
    // not rebuilt.
    val since = remember { System.currentTimeMillis() - 30L * 24 * 60 * 60 * 1000 }
    val flow = remember(rescheduler, since) { rescheduler.database.completionDao().observeSince(since) }
    // Starts from an empty list, so every count reads zero until the first query result arrives.
    val log by flow.collectAsState(emptyList())
    val done = log.count { it.action == ReminderAction.DONE }
    val missed = log.count { it.action == ReminderAction.MISSED }
    Scaffold(topBar = topBar as @Composable () -> Unit) { padding ->
        Column(
            modifier = Modifier.fillMaxSize().padding(padding).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Text("Answered: $done", style = MaterialTheme.typography.titleMedium)
            Text("Missed: $missed", style = MaterialTheme.typography.titleMedium)
            val total = done + missed
            Text(
                if (total == 0) "No alerts in the last 30 days." else "${done * 100 / total}% of alerts answered.",
                style = MaterialTheme.typography.bodyMedium,
            )
            // Per reminder, by the titles the reminders still have; a deleted one shows as such.
            val reminders by remember(rescheduler) { rescheduler.database.reminderDao().observeAll() }.collectAsState(emptyList())
            val titles = reminders.associate { it.id to it.title }
            // Groups keep the order in which reminder ids first appear in the log. Records whose
            // action is neither DONE nor MISSED are grouped but counted in neither figure.
            for ((id, entries) in log.groupBy { it.reminderId }) {
                Text(
                    "${titles[id] ?: "Deleted reminder"}: ${entries.count { it.action == ReminderAction.DONE }} answered, " +
                        "${entries.count { it.action == ReminderAction.MISSED }} missed",
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
    }
}
