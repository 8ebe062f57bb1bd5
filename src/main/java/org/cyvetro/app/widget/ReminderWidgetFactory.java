/*
 * Supplies the rows of the reminder list widget. onDataSetChanged loads all reminders while
 * blocking and keeps them in the order AppHelpers.mapToRemainingTime returns. getCount, getViewAt
 * and getItemId then read that cached list by position. Each row shows the title and the formatted
 * schedule and sets a fill-in target, which the provider's template intent carries to
 * MainActivity. onDestroy drops the cached list.
 */
package org.cyvetro.app.widget;

import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import app.reminder.scheduler.Reminder;
import app.reminder.scheduler.ReminderRescheduler;
import app.schedule.ScheduleFormatter;
import app.support.AppHelpers;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.cyvetro.app.R;

/**
 * The rows of the upcoming-list widget: the pending reminders in the order of the app's list
 * (AppHelpers.mapToRemainingTime), each with its title and when it is due. A row opens the
 * reminder in the editor.
 */
public final class ReminderWidgetFactory implements RemoteViewsService.RemoteViewsFactory {
    private final Context context;
    /**
     * Starts empty, so the widget shows its empty view until the first reload.
     */
    private List<Reminder> items = new ArrayList<>();

    public ReminderWidgetFactory(Context context) {
        this.context = context;
    }

    @Override
    public void onCreate() {
    }

    /** Reloads the reminders; the widget host calls it on a binder thread, so it may wait for the database. */
    @Override
    public void onDataSetChanged() {
        // A fresh ReminderRescheduler on each reload, used here only to reach the reminder DAO.
        ReminderRescheduler rescheduler = new ReminderRescheduler(context);
        try {
            // runBlocking bridges the suspend DAO call into this synchronous callback; the lambda
            // hands its continuation straight to getAll, so the result of runBlocking is the list
            // of reminders.
            List<Reminder> all = (List<Reminder>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> rescheduler.database.reminderDao().getAll((Continuation) continuation));
            items = AppHelpers.mapToRemainingTime(all);
        } catch (InterruptedException e) {
            // If the wait is interrupted, the previous list is kept and the interrupt flag is
            // restored for the caller.
            Thread.currentThread().interrupt();
        }
    }

    @Override
    public void onDestroy() {
        // After this, getCount reports 0 until the next reload.
        items = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public RemoteViews getViewAt(int position) {
        Reminder reminder = items.get(position);
        RemoteViews row = new RemoteViews(context.getPackageName(), R.layout.widget_upcoming_item);
        row.setTextViewText(R.id.widget_item_title, reminder.title);
        row.setTextViewText(R.id.widget_item_time, ScheduleFormatter.formatSchedule(reminder));
        // Only the extra is filled in; the provider's template supplies MainActivity and the
        // flags. A reminder with id "abc" fills in the target "edit?reminderId=abc".
        row.setOnClickFillInIntent(R.id.widget_item, new Intent().putExtra(ReminderWidgetProvider.TARGET, "edit?reminderId=" + reminder.id));
        return row;
    }

    @Override
    public RemoteViews getLoadingView() {
        // Returning null lets the widget host show its default loading view.
        return null;
    }

    @Override
    public int getViewTypeCount() {
        // Every row uses the same layout, so there is one view type.
        return 1;
    }

    @Override
    public long getItemId(int position) {
        // Ids come from the hash of the reminder's id, so a reminder keeps its id across reloads,
        // as hasStableIds promises.
        return items.get(position).id.hashCode();
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }
}
