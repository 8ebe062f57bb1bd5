/*
 * Suspends until the deferred alarm reload finishes, then returns its result.
 */
package app.alarm.jobs

import kotlinx.coroutines.Deferred

internal suspend fun <T> Deferred<T>.reloadAlarmsJob(): T = await()
