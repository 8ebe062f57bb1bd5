package app.reminder.ui

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import app.reminder.scheduler.ReminderRescheduler

/** The composition locals the screens read their app objects from. */
object AppCompositionLocals {
    /** The repository; the app root provides it, and reading it anywhere else fails (RepositoryProviderAction kind 1). */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val LocalReminderRescheduler: ProvidableCompositionLocal<ReminderRescheduler> =
        staticCompositionLocalOf(RepositoryProviderAction(1) as () -> ReminderRescheduler)
}
