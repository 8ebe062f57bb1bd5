/*
 * Refreshes every placed instance of the home-screen widget with its idle, not-running view
 * whenever the system requests an update.
 */
package org.cyvetro.app.widget;

import widgets.WidgetUpdater;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;

public final class RecordWidgetReceiver extends AppWidgetProvider {

  @Override
  public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
    // Each widget id receives its own views built in the not-running state.
    for (int widgetId : appWidgetIds) {
      appWidgetManager.updateAppWidget(widgetId, WidgetUpdater.buildViews(context, false));
    }
  }
}
