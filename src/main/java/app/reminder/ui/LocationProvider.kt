package app.reminder.ui

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import app.reminder.scheduler.ReminderRescheduler

/** The repository as a composition local; the app's root provides it, and without it reading fails. */
object LocationProvider {
    @JvmField
    val LocalReminderRescheduler: ProvidableCompositionLocal<ReminderRescheduler> =
        staticCompositionLocalOf { RepositoryProviderAction(1).invoke() as ReminderRescheduler }
}
