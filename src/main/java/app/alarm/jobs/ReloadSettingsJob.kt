/*
 * Waits for the deferred settings reload to finish and discards its result.
 */
package app.alarm.jobs

import kotlinx.coroutines.Deferred

internal suspend fun Deferred<*>.reloadSettingsJob() {
    await()
}
