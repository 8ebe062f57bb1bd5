/*
 * Runs one reminder alert at a time as a foreground service and receives the answers to it as
 * further start commands. onStartCommand records the newest start id and then does one of two
 * things: it starts an alert, putting up a placeholder foreground notification and then running
 * showAlertJob or the heads-up path, or it silences the ringing alert through answer and hands the
 * answer to a job. Those jobs call back into showAlert, notifyChannel, vibrate and finishAlert,
 * all on the main dispatcher of serviceScope. The notification's buttons and its swipe-away target
 * this same service, so every answer comes back in through onStartCommand.
 */
package org.cyvetro.app.alarm

import android.app.Notification
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.alarm.jobs.AlertCallback
import app.alarm.jobs.AlertLog
import app.alarm.jobs.PlaybackDoneCallback
import app.alarm.jobs.stopForegroundJob
import app.alarm.jobs.fireAlertJob
import app.alarm.jobs.markDoneJob
import app.alarm.jobs.markMissedJob
import app.alarm.jobs.showAlertJob
import app.alarm.jobs.snoozeAlertJob
import app.chime.AlarmChimePlayer
import app.common.alarmNotificationId
import app.reminder.scheduler.Reminder
import app.reminder.scheduler.ReminderRescheduler
import app.reminder.scheduler.AlertTimeTexts
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import voice.SpeechEngine

/**
 * Rings a reminder: AlarmReceiver starts it for a due alarm (or a heads-up one, kind "ahead"), and
 * the alert screen and the notification send it Done, Snooze, Dismiss, Undo and, when the
 * notification is swiped away, Missed.
 */
class AlertService : Service() {
    /**
     * Main dispatcher under a SupervisorJob, so one failing job does not cancel the others or the
     * scope; onDestroy cancels the whole scope and with it any job still running.
     */
    @JvmField
    val serviceScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /** Counts the spoken alerts, so that a voice that finishes late is told apart from the current one. */
    @JvmField
    var voiceGeneration = 0

    /** The newest start request; an older one's stop is skipped. */
    @JvmField
    var currentStartId = 0

    private val log = AlertCallback(this, 1)
    /**
     * The chime's coroutine, kept so that cancelPending can stop it by cancelling the job.
     */
    private var chime: Job? = null
    /**
     * The text-to-speech engine of the current spoken alert; cancelPending releases and clears it,
     * and showAlert releases it before making a new one.
     */
    private var speech: SpeechEngine? = null

    /**
     * The service is only started, never bound, so no binder is returned.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Recorded before anything else, including the early exit below, so the finishAlert that
        // follows works with this request's id.
        currentStartId = startId
        val key = intent?.getStringExtra("reminder_id")
        // Without a reminder id there is nothing to ring or answer, so the service only finishes;
        // START_NOT_STICKY keeps the system from recreating it after it is killed.
        if (key == null) {
            finishAlert()
            return START_NOT_STICKY
        }
        // 0 when the sender gave no due time; it is passed unchanged to markDoneJob and
        // markMissedJob.
        val dueAt = intent.getLongExtra("due_at", 0)
        when (intent.action) {
            ACTION_COMPLETE -> answer { markDoneJob(key, dueAt) }
            // The notification's Snooze button puts no minutes in its intent, so it snoozes for
            // 10; a sender that sets snooze_minutes gets that length instead.
            ACTION_SNOOZE -> answer { snoozeAlertJob(key, intent.getIntExtra("snooze_minutes", 10)) }
            ACTION_MISSED -> answer { markMissedJob(key, dueAt) }
            // Dismiss and Undo only take the alert away: nothing is recorded for the reminder.
            ACTION_DISMISS, ACTION_UNDO -> answer {
                // The notification id is derived from the key, so the same id cancels whatever
                // showAlert or notifyChannel posted for this reminder.
                NotificationManagerCompat.from(this).cancel(alarmNotificationId(key))
                stopSelf()
            }
            else -> {
                // Goes to the foreground at once with a placeholder, before any suspend work runs;
                // showAlert later replaces it under the same id.
                startForeground(alarmNotificationId(key), placeholder())
                // A heads-up posts its own quiet notification and ends; any other kind, or none,
                // goes to showAlertJob with the alert's notification id.
                if (intent.getStringExtra("kind") == "ahead") serviceScope.launch { headsUp(key) }
                else serviceScope.launch { showAlertJob(alarmNotificationId(key), key) }
            }
        }
        return START_NOT_STICKY
    }

    /**
     * Every answer first silences the ringing alert directly on the calling thread and only then
     * launches its job, so the chime stops even if the job suspends for a long time.
     */
    private fun answer(block: suspend () -> Unit) {
        cancelPending()
        serviceScope.launch { block() }
    }

    suspend fun handleAlert(key: String, notificationId: Int) = fireAlertJob(key, notificationId)

    /** The heads-up before a reminder: a quiet notification that says when it is due. */
    private suspend fun headsUp(key: String) {
        // The reminder is read again here, so a reminder disabled or deleted since its alarm was
        // set gets no heads-up.
        val reminder = ReminderRescheduler(applicationContext).database.reminderDao().getById(key)
        if (reminder != null && reminder.enabled && reminder.deletedAt == null) {
            // Posted at the alert's id plus one, so it is a notification of its own, separate from
            // the placeholder held under the alert's own id.
            NotificationManagerCompat.from(this).notify(
                alarmNotificationId(key) + 1,
                NotificationCompat.Builder(this, "polite_quiet")
                    .setSmallIcon(android.R.drawable.ic_lock_idle_alarm)
                    .setContentTitle(reminder.title)
                    .setContentText(AlertTimeTexts.describe(reminder))
                    .build(),
            )
        }
        // Runs whether or not the heads-up was shown, so a missing or disabled reminder still ends
        // the service.
        finishAlert()
    }

    /**
     * Shows the alert: the full-screen notification with Done and Snooze, the chime unless quiet
     * hours are on, and the spoken title when [speak] is set.
     */
    fun showAlert(alarm: Reminder, scheduledTime: Long, speak: Boolean, quietHoursLive: Boolean) {
        val id = alarmNotificationId(alarm.id)
        // Calling startForeground again with the same id swaps the placeholder for the full alert;
        // during quiet hours the alert goes on the "silent" channel and the method stops here.
        startForeground(id, alertNotification(alarm, scheduledTime, if (quietHoursLive) "silent" else alertChannel(alarm), null))
        if (quietHoursLive) return
        chime = serviceScope.launch { AlarmChimePlayer(log).playChime(applicationContext) }
        if (speak) {
            // Each spoken alert takes the next number, for example 3 after two earlier ones; the
            // utterance id "alert-3" and the PlaybackDoneCallback both carry it, so a finished
            // utterance can be compared with voiceGeneration.
            val generation = ++voiceGeneration
            // Any engine still speaking an earlier alert is released before its replacement is
            // made.
            speech?.release()
            // The title is spoken only after the engine reports that it is ready; if it reports
            // not ready, nothing is spoken and the chime alone rings.
            speech = SpeechEngine(this, true) { ready ->
                if (ready) speech?.speak(alarm.title, "alert-$generation", PlaybackDoneCallback(this, generation))
            }
        }
    }

    /** Posts the alert on its channel again, now with the time it was due. */
    fun notifyChannel(alarm: Reminder, notificationId: Int, scheduledTimeLabel: String) {
        // Uses the alert's own id, so it replaces the shown alert in place; the due time handed to
        // the screen and the buttons is the snooze time if one is set, otherwise the due time,
        // otherwise 0.
        NotificationManagerCompat.from(this).notify(
            notificationId,
            alertNotification(alarm, alarm.snoozedUntil ?: alarm.dueAt ?: 0, alertChannel(alarm), scheduledTimeLabel),
        )
    }

    /** A reminder that respects Do Not Disturb rings on "polite_quiet"; the others on "alarms_quiet", which bypasses it. */
    private fun alertChannel(alarm: Reminder) = if (alarm.respectDnd) "polite_quiet" else "alarms_quiet"

    fun vibrate() {
        // The waveform waits 0 ms, vibrates 600 ms, pauses 300 ms and vibrates 600 ms again; a
        // repeat index of -1 plays it once. Nothing happens when no Vibrator service is available.
        getSystemService(Vibrator::class.java)?.vibrate(VibrationEffect.createWaveform(longArrayOf(0, 600, 300, 600), -1))
    }

    /** Ends this alert once a newer one has had a second to take over the service (stopForegroundJob). */
    fun finishAlert() {
        // The start id is taken now rather than when the job runs, so a newer start that arrives
        // in the meantime does not change which request this stop belongs to.
        val startId = currentStartId
        serviceScope.launch { stopForegroundJob(startId, this@AlertService) }
    }

    /** Stops the chime and the voice of the alert being answered. */
    fun cancelPending() {
        // A second call does no harm: cancelling a finished job does nothing, and speech is
        // already null after the first call.
        chime?.cancel()
        speech?.release()
        speech = null
    }

    override fun onDestroy() {
        // Silences the alert first, then cancels the scope, so no job launched on it outlives the
        // service.
        cancelPending()
        serviceScope.cancel()
        super.onDestroy()
    }

    /**
     * A minimal notification on the "service" channel that keeps the service in the foreground
     * until showAlert replaces it.
     */
    private fun placeholder(): Notification = NotificationCompat.Builder(this, "service")
        .setSmallIcon(android.R.drawable.ic_lock_idle_alarm)
        .setContentTitle("Reminder")
        .build()

    /**
     * Builds the alert's notification: a tap or the full-screen display opens AlertActivity with
     * the reminder id and due time, and the buttons and the swipe-away send the answers back to
     * this service as start commands.
     */
    private fun alertNotification(alarm: Reminder, dueAt: Long, channel: String, text: String?): Notification {
        val id = alarmNotificationId(alarm.id)
        // The request code is the alert's id, so each reminder gets its own PendingIntent;
        // FLAG_UPDATE_CURRENT replaces the extras of an existing one, for example with a new
        // due_at after a snooze.
        val screen = PendingIntent.getActivity(
            this, id,
            Intent(this, AlertActivity::class.java)
                .putExtra("reminder_id", alarm.id)
                .putExtra("due_at", dueAt)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
        )
        // Request codes are offset from the alert's id (Done +1, Snooze +2, Missed +3), so the
        // three service intents do not merge; for an alert with id 500 they are 501, 502 and 503.
        fun answer(action: String, request: Int) = PendingIntent.getService(
            this, id + request,
            Intent(this, AlertService::class.java).setAction(action)
                .putExtra("reminder_id", alarm.id)
                .putExtra("due_at", dueAt),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
        )
        // The same screen intent is both the tap target and the full-screen intent, and the delete
        // intent turns a swipe-away into ACTION_MISSED.
        return NotificationCompat.Builder(this, channel)
            .setSmallIcon(android.R.drawable.ic_lock_idle_alarm)
            .setContentTitle(alarm.title)
            .setContentText(text ?: AlertTimeTexts.describe(alarm))
            .setCategory(NotificationCompat.CATEGORY_ALARM)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentIntent(screen)
            .setFullScreenIntent(screen, true)
            .setDeleteIntent(answer(ACTION_MISSED, 3))
            .addAction(0, "Done", answer(ACTION_COMPLETE, 1))
            .addAction(0, "Snooze", answer(ACTION_SNOOZE, 2))
            .build()
    }

    /** Remembers when each alarm last rang, so that one alarm delivered twice alerts once. */
    class RecentAlerts {
        /**
         * Maps each key to the nowMillis of the last ring that was let through.
         */
        private val rung = HashMap<String, Long>()

        /**
         * The check and the record happen under one lock, so two deliveries at the same moment
         * cannot both be let through.
         */
        @Synchronized
        fun isRecent(key: String, nowMillis: Long): Boolean {
            val last = rung[key]
            // A repeat within 30 s of the last accepted ring counts as recent and does not move
            // the window. For rings at 0, 20 000 and 35 000 ms, the second is recent and the
            // third, 35 s after the first, is let through. A negative difference, where the clock
            // went back, also counts as a new ring.
            if (last != null && nowMillis - last in 0 until WINDOW_MILLIS) return true
            rung[key] = nowMillis
            return false
        }
    }

    companion object {
        /**
         * These are the answer actions; a start with any other action, or with none, begins an
         * alert.
         */
        const val ACTION_COMPLETE = "org.cyvetro.app.DONE"
        const val ACTION_SNOOZE = "org.cyvetro.app.SNOOZE"
        const val ACTION_DISMISS = "org.cyvetro.app.DISMISS"
        const val ACTION_UNDO = "org.cyvetro.app.UNDO"
        const val ACTION_MISSED = "org.cyvetro.app.MISSED"
        const val WINDOW_MILLIS = 30_000L

        /**
         * Kept in the companion, so the record of recent rings outlives each service instance.
         */
        @JvmField
        val alertDispatcher = RecentAlerts()
    }
}
