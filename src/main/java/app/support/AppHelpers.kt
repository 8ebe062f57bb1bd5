/*
 * Collects static helpers for the reminder UI: ordering pending reminders by their next firing
 * time, adding vertical scrolling to modifiers, and composing permission cards and a full
 * permissions screen. The permissions screen keeps one counter that is bumped on every resume and
 * after every permission request result. Each status check is keyed on that counter, so a bump
 * recomputes all of them on the next recomposition. Visibility checks are suppressed for the whole
 * file, which lets throwIfFailure name Result.Failure and read its exception.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.support

import android.Manifest
import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.PowerManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.reminder.ui.PermissionsContent
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import app.chime.AlarmScheduler
import app.reminder.scheduler.Reminder
import app.reminder.ui.PermissionCard
import parser.ScheduleParser
import schedule.Manual
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime

abstract class AppHelpers {

    companion object {

        /**
         * Drops reminders that AlarmScheduler.isDone reports, then sorts the rest by next due
         * time, with ties broken by dueAt. A snooze time overrides dueAt. For example, with
         * snoozedUntil 1500, dueAt 1000 and now 1200, the future value 1500 is used as is. A past
         * time is moved forward through the parsed repeat rule unless that rule is Manual. If
         * nextOccurrence gives null, the past time is kept.
         */
        @JvmStatic
        fun mapToRemainingTime(reminders: List<Reminder>): ArrayList<Reminder> {
            // Read once, so every reminder is measured against the same instant.
            val now = System.currentTimeMillis()
            val pending = reminders.filter { !AlarmScheduler.isDone(it) }.map { reminder ->
                val effectiveDueDate = reminder.snoozedUntil ?: reminder.dueAt
                val nextDue = if (effectiveDueDate == null) {
                    null
                } else if (effectiveDueDate > now) {
                    effectiveDueDate
                } else {
                    val recurrenceRule = ScheduleParser.parseSchedule(reminder.repeatRule)
                    if (recurrenceRule is Manual) {
                        effectiveDueDate
                    } else {
                        // Times are converted in the system default zone, so the recurrence is
                        // evaluated in local wall-clock time.
                        val zone = ZoneId.systemDefault()
                        val dueDate = ZonedDateTime.ofInstant(Instant.ofEpochMilli(effectiveDueDate), zone)
                        val nowDate = ZonedDateTime.ofInstant(Instant.ofEpochMilli(now), zone)
                        recurrenceRule.nextOccurrence(dueDate, nowDate)?.toInstant()?.toEpochMilli()
                            ?: effectiveDueDate
                    }
                }
                Pair(reminder, nextDue)
            }.sortedWith(
                compareBy({ it.second }, { it.first.dueAt })
            )

            // Presized to the result count; the computed times are discarded and only the ordered
            // reminders are returned.
            return pending.mapTo(ArrayList(pending.size)) { it.first }
        }

        @JvmStatic
        fun decorateWithPointerInput(modifier: Modifier, state: ScrollState): Modifier {
            return modifier.verticalScroll(state)
        }

        @JvmStatic
        @Composable
        fun showAlertContent(
            title: String,
            message: String,
            enabled: Boolean,
            onDone: () -> Unit,
        ) {
            Card {
                PermissionCard(enabled, onDone, title, message)
            }
        }

        /**
         * Renders the permissions screen from five status flags. Each flag is recomputed whenever
         * refreshKey changes.
         */
        @JvmStatic
        @Composable
        fun showPermissionStatus(onDone: () -> Unit) {
            val context = LocalContext.current
            // Bumping this invalidates every remember and LaunchedEffect keyed on it below.
            val refreshKey = remember { mutableIntStateOf(0) }
            val lifecycleOwner = LocalLifecycleOwner.current
            // Re-check the permissions each time the screen resumes.
            DisposableEffect(lifecycleOwner) {
                val observer = LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_RESUME) {
                        refreshKey.intValue++
                    }
                }
                lifecycleOwner.lifecycle.addObserver(observer)
                // Removing the observer on dispose, or when the owner changes, keeps a stale
                // screen from receiving events.
                onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
            }

            val notificationsGranted = remember(refreshKey.intValue) {
                // Below API 33, notifications need no runtime grant, so they count as granted.
                Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
                    context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) ==
                    PackageManager.PERMISSION_GRANTED
            }
            val exactAlarmsAllowed = remember(refreshKey.intValue) {
                val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                // Below API 31, exact alarms need no special access.
                Build.VERSION.SDK_INT < Build.VERSION_CODES.S || alarmManager.canScheduleExactAlarms()
            }
            val fullScreenAllowed = remember(refreshKey.intValue) {
                val notificationManager =
                    context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE ||
                    notificationManager.canUseFullScreenIntent()
            }
            // Held as MutableState because PermissionsContent receives the state object itself.
            // Only the LaunchedEffect below updates it after the first read.
            val batteryOptimizationIgnored = remember {
                val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
                mutableStateOf(powerManager.isIgnoringBatteryOptimizations(context.packageName))
            }
            // Runs at first composition and again on every key change.
            LaunchedEffect(refreshKey.intValue) {
                val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
                batteryOptimizationIgnored.value = powerManager.isIgnoringBatteryOptimizations(context.packageName)
            }
            val calendarGranted = remember(refreshKey.intValue) {
                // Calendar access counts as granted only when both read and write are granted.
                context.checkSelfPermission(Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED &&
                    context.checkSelfPermission(Manifest.permission.WRITE_CALENDAR) ==
                    PackageManager.PERMISSION_GRANTED
            }

            // The grant result is ignored; bumping the key re-reads the real permission state
            // instead.
            val notificationLauncher = rememberLauncherForActivityResult(
                ActivityResultContracts.RequestPermission(),
            ) {
                refreshKey.intValue++
            }
            val calendarLauncher = rememberLauncherForActivityResult(
                ActivityResultContracts.RequestMultiplePermissions(),
            ) {
                refreshKey.intValue++
            }

            Surface(modifier = Modifier.fillMaxSize()) {
                PermissionsContent(
                    notificationsGranted,
                    notificationLauncher,
                    exactAlarmsAllowed,
                    context,
                    fullScreenAllowed,
                    calendarGranted,
                    calendarLauncher,
                    onDone,
                    batteryOptimizationIgnored,
                )
            }
        }

        @JvmStatic
        fun throwIfFailure(value: Any?) {
            // Only a Result.Failure rethrows its stored exception; any other value, including
            // null, returns normally.
            if (value is Result.Failure) throw value.exception
        }

        @JvmStatic
        @Composable
        fun rememberRenderHolder(): ScrollState {
            // ScrollState.Saver restores the scroll position across configuration changes and
            // state restoration; a fresh state starts at 0.
            return rememberSaveable(saver = ScrollState.Saver) {
                ScrollState(0)
            }
        }
    }
}
