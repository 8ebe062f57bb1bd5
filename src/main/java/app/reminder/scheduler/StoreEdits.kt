/*
 * Each write opens the store that SettingsStore.getStore returns for the receiver's context and
 * hands one action to SettingsEditor.edit, suspending until the edit returns. The copy helper lets
 * callers replace one field of a CalendarConfig while keeping the others.
 */
package app.reminder.scheduler

import app.chime.SettingsEditor

// The Kotlin forms of the settings writes that AppStores offers Java (whose members take the
// continuation as an argument), and CalendarConfig's copy with named values.

/** Saves the calendar settings (SaveCalendarSettingsAction). */
suspend fun AppStores.saveCalendarConfig(config: CalendarConfig) {
    // The whole config object goes into a single action, so all of its fields are saved in one
    // edit call.
    SettingsEditor.edit(SettingsStore.getStore(context), SaveCalendarSettingsAction(config, null))
}

/** Sets the calendar status line, calendar_status (SetCalendarStatusAction). */
suspend fun AppStores.saveCalendarStatus(status: String) {
    // CheckCalendarJob and CheckCalendarNowJob call this with the report from
    // DeviceCalendarSync.syncAndReport.
    SettingsEditor.edit(SettingsStore.getStore(context), SetCalendarStatusAction(status, null))
}

/** A copy with the given values changed; the status line is carried over. */
fun CalendarConfig.copy(
    enabled: Boolean = this.enabled,
    watched: Set<Long> = this.watched,
    writeTo: Long? = this.writeTo,
    taggedOnly: Boolean = this.taggedOnly,
): CalendarConfig = CalendarConfig(enabled, watched, writeTo, taggedOnly, status)
