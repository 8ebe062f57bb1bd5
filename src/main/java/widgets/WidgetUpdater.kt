/*
 * Builds and pushes the views of the voice-reminder home-screen widget. buildViews makes one
 * RemoteViews for either the idle or the listening state, with the same click action in both.
 * setRunning looks up every placed instance of the widget's receiver and gives them all that one
 * view set, so every placed widget always shows the same state.
 */
package widgets

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import org.cyvetro.app.R
import org.cyvetro.app.widget.RecordActivity
import org.cyvetro.app.widget.RecordWidgetReceiver

/**
 * The voice-reminder widget (RecordWidgetReceiver): a microphone button that opens RecordActivity,
 * and a label. While the activity listens the widget shows it as running.
 */
object WidgetUpdater {
    /** The widget's views: the button opens RecordActivity; [running] shows that it is listening. */
    @JvmStatic
    fun buildViews(context: Context, running: Boolean): RemoteViews {
        val views = RemoteViews(context.packageName, R.layout.widget_record)
        // The icon and the label both switch on running, so they always agree with each other.
        views.setImageViewResource(R.id.record_button, if (running) R.drawable.widget_mic_running else R.drawable.widget_mic)
        views.setTextViewText(R.id.record_label, context.getString(if (running) R.string.widget_record_running else R.string.widget_record_idle))
        // NEW_TASK is needed because the activity is started from outside any existing task.
        val intent = Intent(context, RecordActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Request code 0 with FLAG_UPDATE_CURRENT reuses a single PendingIntent across updates.
        // FLAG_IMMUTABLE keeps the launcher from changing the intent.
        views.setOnClickPendingIntent(
            R.id.record_button,
            PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE),
        )
        return views
    }

    /** Shows every placed voice widget as running (listening) or not. */
    @JvmStatic
    fun setRunning(context: Context, running: Boolean) {
        // Returns quietly when there is no widget manager, so callers need not check.
        val manager = AppWidgetManager.getInstance(context) ?: return
        val ids = manager.getAppWidgetIds(ComponentName(context, RecordWidgetReceiver::class.java))
        // Does nothing when no voice widget is placed.
        if (ids.isNotEmpty()) {
            // One call updates every id with the same views.
            manager.updateAppWidget(ids, buildViews(context, running))
        }
    }
}
