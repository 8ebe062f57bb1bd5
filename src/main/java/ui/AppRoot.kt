/*
 * Builds the main screen tree. It provides the ad observer and a single ReminderRescheduler to
 * everything below, wraps the navigation host in AppTheme, and reacts to MainActivity.targetState.
 * The start route is picked once from PermissionStatus. A LaunchedEffect keyed on the pending
 * target and the current route runs NavigateOnceEffect, which is handed ToggleAction so it can
 * clear the target.
 */
package ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import app.reminder.scheduler.ReminderRescheduler
import app.reminder.ui.AdBanner
import app.reminder.ui.AdLifecycleObserver
import app.reminder.ui.AppCompositionLocals
import app.reminder.ui.NavGraphRoutes
import app.reminder.ui.NavigateOnceEffect
import app.reminder.ui.ToggleAction
import kotlinx.coroutines.CoroutineScope
import org.cyvetro.app.MainActivity
import permissions.PermissionStatus
import theme.AppTheme

/**
 * The app's root: provides the banner's observer and the repository, applies the theme and runs
 * the navigation host (NavGraphRoutes kind 0). It starts on the setup screen while a permission
 * is missing, else on the list, and opens the route an intent asked for (the
 * org.cyvetro.app.target extra, MainActivity.targetState) once the list is showing.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun AppRoot(observer: AdLifecycleObserver, activity: MainActivity) {
    val context = LocalContext.current
    // Remembered without keys, so one rescheduler built on the application context serves the
    // whole composition.
    val rescheduler = remember { ReminderRescheduler(context.applicationContext) }
    CompositionLocalProvider(
        (AdBanner.LocalAdHolder as androidx.compose.runtime.ProvidableCompositionLocal<Any?>) provides observer,
        AppCompositionLocals.LocalReminderRescheduler provides rescheduler,
    ) {
        AppTheme.render {
            val navController = rememberNavController()
            // Also remembered once, so granting permissions later does not change the start
            // destination of this composition.
            val start = remember { if (PermissionStatus.allGranted(context)) "home" else "setup?again={again}" }
            val controller = navController as A1.M_2
            NavHost(
                navController = navController,
                startDestination = start,
                builder = NavGraphRoutes(controller, 0) as NavGraphBuilder.() -> Unit,
            )
            // Reading the state's value here makes the composition recompose when a new target
            // arrives.
            val target = activity.targetState.value as String?
            val entry by navController.currentBackStackEntryAsState()
            val current = entry?.destination?.route
            // ToggleAction kind 5 clears the state it is given: the target is opened once.
            val onNavigated = ToggleAction(activity.targetState as MutableState<Any?>, 5)
            // Restarts, cancelling the previous run, whenever the target or the current route
            // changes. So a target set before the list shows is tried again once the route
            // changes.
            LaunchedEffect(target, current) {
                (NavigateOnceEffect(target, current, controller, onNavigated, null) as suspend CoroutineScope.() -> Unit)(this)
            }
        }
    }
}
