/*
 * Gives the screen tests one way to fake granted permissions, wait on the Compose tree, and launch
 * MainActivity. openSetup starts the activity with an optional route and waits for setup's
 * continue button. openHome builds on openSetup and taps through to home. The waits poll for up to
 * five seconds and, on timeout, print the unmerged tree before rethrowing.
 */
package org.cyvetro.app

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.PowerManager
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.printToString
import androidx.test.core.app.ActivityScenario
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager

/* What the screen tests share: a phone that allowed what setup asks, and opening MainActivity as a person does. */

/** Everything setup asks for is allowed but full-screen alerts, which stay missing under Robolectric. */
fun allowAllButFullScreen(context: Context) {
    // USE_FULL_SCREEN_INTENT is left out of this list, so setup shows that permission as still
    // missing.
    shadowOf(context as Application).grantPermissions(
        Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR,
    )
    ShadowAlarmManager.setCanScheduleExactAlarms(true)
    shadowOf(context.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations(context.packageName, true)
}

/** Waits until [done] holds; prints the screen if it does not. */
private fun ComposeTestRule.waitOrPrint(done: () -> Boolean) = try {
    // waitUntil polls done until it holds or five seconds pass, then throws.
    waitUntil(5_000, done)
} catch (e: Throwable) {
    // The unmerged tree shows every node the wait searched. Rethrowing keeps the original timeout
    // as the failure.
    println(onRoot(useUnmergedTree = true).printToString())
    throw e
}

/** Waits for a text (or part of one). */
fun ComposeTestRule.waitFor(text: String) = waitOrPrint { onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }

/**
 * An exact match, unlike waitFor's substring match, so a longer text that merely contains [text]
 * does not keep the wait running.
 */
fun ComposeTestRule.waitForGone(text: String) = waitOrPrint { onAllNodesWithText(text).fetchSemanticsNodes().isEmpty() }

/** Waits for the home list (its new-reminder button). */
fun ComposeTestRule.waitForHome() = waitOrPrint { onAllNodesWithContentDescription("Add reminder").fetchSemanticsNodes().isNotEmpty() }

/** Opens the app on its setup screen, asking for [route] through the target extra. */
fun ComposeTestRule.openSetup(context: Context, route: String? = null): ActivityScenario<MainActivity> {
    val intent = Intent(context, MainActivity::class.java)
    // A null route leaves the extra off, and the app opens its usual first screen after setup.
    if (route != null) intent.putExtra("org.cyvetro.app.target", route)
    // Returns only once setup is on screen; the caller owns the scenario and closes it.
    return ActivityScenario.launch<MainActivity>(intent).also { waitFor("Continue anyway") }
}

/** Opens the app and leaves setup for home with its button. */
fun ComposeTestRule.openHome(context: Context, route: String? = null) = openSetup(context, route).also {
    // openHome does not wait for home itself, so callers follow it with waitForHome or a wait for
    // their own screen.
    onNodeWithText("Continue anyway").performScrollTo().performClick()
}
