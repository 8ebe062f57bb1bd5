/*
 * Shows due reminders, over the lock screen where supported, and turns the user's choice into a
 * request to AlertService. Each launch intent adds its reminder to pendingAlerts, whether it
 * arrives in onCreate or onNewIntent; each action removes that reminder, and the activity closes
 * once the list is empty.
 */
package org.cyvetro.app.alarm

import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateListOf

import app.alarm.jobs.AlertScreenContent

class AlertActivity : ComponentActivity() {

    // Alerts currently on screen as (reminder id, due time).
    @JvmField
    val pendingAlerts = mutableStateListOf<Pair<String, Long>>()

    /**
     * E.g. with a and b listed, acting on a leaves b shown; acting on b then finishes.
     */
    fun dispatchAlertAction(action: String, reminderId: String, dueAt: Long, snoozeMinutes: Int?) {
        val intent = Intent(this, AlertService::class.java)
            .setAction(action)
            .putExtra("reminder_id", reminderId)
            .putExtra("due_at", dueAt)
        if (snoozeMinutes != null) {
            intent.putExtra("snooze_minutes", snoozeMinutes)
        }
        startService(intent)
        pendingAlerts.removeAll { it.first == reminderId }
        if (pendingAlerts.isEmpty()) finish()
    }

    /**
     * False only when the intent or reminder_id is missing; a missing due_at becomes 0, and a
     * listed id keeps its first due time.
     */
    fun trackAlert(intent: Intent?): Boolean {
        val reminderId = intent?.getStringExtra("reminder_id") ?: return false
        val dueAt = intent.getLongExtra("due_at", 0)
        if (pendingAlerts.none { it.first == reminderId }) {
            pendingAlerts.add(Pair(reminderId, dueAt))
        }
        return true
    }

    fun prepareLockScreen() {
        // Below API 27 nothing is done here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true)
            setTurnScreenOn(true)
            (getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager)
                .requestDismissKeyguard(this, null)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        prepareLockScreen()
        if (!trackAlert(intent)) {
            finish()
            return
        }
        // The screen (kind 1: the alert inside the app's theme) sends Done and Snooze through
        // dispatchAlertAction.
        setContent {
            AlertScreenContent(this, 1).invoke(currentComposer, 0)
        }
    }

    companion object {
        /** Read by the screen's callbacks before they send an action; it marks no alert. */
        const val NONE = 0
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Later reads of intent see this one; an intent without a reminder id leaves the list
        // unchanged.
        setIntent(intent)
        prepareLockScreen()
        trackAlert(intent)
    }
}
