package app.reminder.ui

import app.reminder.scheduler.ReminderRescheduler
import kotlinx.coroutines.CoroutineScope

class ItemLoader(
    private val settings: ReminderRescheduler,
    private val count: Int,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Saves count as the default-ahead setting, with no range check here.
        settings.store.setDefaultAhead(count)
    }
}
