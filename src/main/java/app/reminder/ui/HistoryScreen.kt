/*
 * Derives the history list from the live reminder table: the collected rows are filtered with
 * isEnded and sorted, and each row is drawn by a LazyItemContent built from that same sorted list.
 * A heading item always comes first, and an empty-state item is added only when no reminder has
 * ended.
 */
package app.reminder.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.reminder.scheduler.Reminder

import kotlinx.coroutines.CoroutineScope
/** Whether a reminder has ended: done or removed, or switched off. */
fun isEnded(reminder: Reminder): Boolean = reminder.deletedAt != null || !reminder.enabled

/**
 * The history route: the reminders that have ended, latest first. A tap opens one in the editor
 * ([onOpen] gets its id), where a new date brings it back; the bin deletes it.
 */
@Composable
fun HistoryScreen(onBack: () -> Any?, onOpen: (String) -> Any?) {
    val rescheduler = AppCompositionLocals.LocalReminderRescheduler.current
    // Remembered per rescheduler so that recompositions do not start a new query; until the first
    // emission the list is empty, so the empty-state item shows briefly.
    val all by remember(rescheduler) { rescheduler.database.reminderDao().observeAll() }.collectAsState(initial = emptyList())
    // A deleted reminder sorts by deletedAt, and a switched-off one by updatedAt.
    val ended = remember(all) { all.filter(::isEnded).sortedByDescending { it.deletedAt ?: it.updatedAt } }
    val scope = rememberCoroutineScope()
    val topBar = remember(onBack) { TopBarContent(onBack, 4) }
    val item = remember(ended, onOpen, scope, rescheduler) { LazyItemContent(ended, onOpen, scope, rescheduler) }
    Scaffold(topBar = { topBar.invoke(currentComposer, 0) }) { padding ->
        LazyColumn(
            modifier = Modifier.padding(padding),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            item { ComposableContentLambda.ENDED_REMINDERS_ITEM.invoke(this, currentComposer, 0) }
            if (ended.isEmpty()) {
                item { ComposableContentLambda.EMPTY_PAST_ITEM.invoke(this, currentComposer, 0) }
            }
            // Keyed by id so rows keep their state when the order changes; the index reaches
            // LazyItemContent, which holds the same list.
            items(ended.size, key = { ended[it].id }) { index -> item.invoke(this, index, currentComposer, 0) }
        }
    }
}
