/*
 * Gives the widget host a new ReminderWidgetFactory each time it asks, built on the application
 * context.
 */
package org.cyvetro.app.widget;

import android.content.Intent;
import android.widget.RemoteViewsService;

/** Serves the rows of the upcoming-list widget (ReminderWidgetProvider). */
public final class ReminderWidgetService extends RemoteViewsService {
    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        return new ReminderWidgetFactory(getApplicationContext());
    }
}
