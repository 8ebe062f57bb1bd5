/*
 * Builds the widget's RemoteViews and the intents behind its taps. onUpdate rebuilds every widget
 * instance through buildViews. buildViews points the list at ReminderWidgetService and wires the
 * title, the add button and the row template to PendingIntents made by open. The row template is
 * completed by the fill-in extra that ReminderWidgetFactory sets on each row.
 */
package org.cyvetro.app.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.RemoteViews;

import org.cyvetro.app.MainActivity;
import org.cyvetro.app.R;

/**
 * The upcoming-list widget: what is coming up, in the app's order (ReminderWidgetService fills the
 * list). A reminder opens in the editor, the plus adds one, the title opens the list; all go
 * through MainActivity's org.cyvetro.app.target extra. CalendarUtils.refreshReminderWidgets
 * reloads the list when reminders change.
 */
public final class ReminderWidgetProvider extends AppWidgetProvider {
    /**
     * The intent extra that holds the route MainActivity should show; each row's fill-in intent
     * sets it too.
     */
    public static final String TARGET = "org.cyvetro.app.target";

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // Each instance gets its own views, and its widget id goes into the service intent.
        for (int widgetId : appWidgetIds) {
            appWidgetManager.updateAppWidget(widgetId, buildViews(context, widgetId));
        }
    }

    public static RemoteViews buildViews(Context context, int widgetId) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_upcoming);
        Intent service = new Intent(context, ReminderWidgetService.class).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
        // The data makes each widget's intent distinct, so each gets a factory of its own.
        service.setData(Uri.parse(service.toUri(Intent.URI_INTENT_SCHEME)));
        // The rows come from the factory behind this service; while there are none, the empty view
        // set next is shown.
        views.setRemoteAdapter(R.id.widget_list, service);
        views.setEmptyView(R.id.widget_list, R.id.widget_empty);
        // Request codes 1, 2 and 3 keep the three PendingIntents apart. They all target
        // MainActivity, and PendingIntent matching ignores extras, so with equal codes
        // FLAG_UPDATE_CURRENT would merge them and overwrite one's target with another's.
        views.setOnClickPendingIntent(R.id.widget_title, open(context, 1, null, PendingIntent.FLAG_IMMUTABLE));
        views.setOnClickPendingIntent(R.id.widget_add, open(context, 2, "new", PendingIntent.FLAG_IMMUTABLE));
        // Each row fills in its own target (ReminderWidgetFactory), so the template stays mutable.
        views.setPendingIntentTemplate(R.id.widget_list, open(context, 3, null, PendingIntent.FLAG_MUTABLE));
        return views;
    }

    /** MainActivity, on the given route (null for the list), brought to the front. */
    static PendingIntent open(Context context, int requestCode, String target, int mutability) {
        // CLEAR_TOP together with SINGLE_TOP reuses a running MainActivity, which receives the new
        // intent instead of a second copy being stacked on top.
        Intent intent = new Intent(context, MainActivity.class)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (target != null) {
            intent.putExtra(TARGET, target);
        }
        // FLAG_UPDATE_CURRENT refreshes the extras of an existing intent with the same request
        // code; the caller chooses the mutability.
        return PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | mutability);
    }
}
