/*
 * Suspends until the deferred settings load completes, then returns its value.
 */
package app.alarm.jobs

import kotlinx.coroutines.Deferred

internal suspend fun <T> Deferred<T>.loadSettingsJob(): T = await()
