/*
 * Content lambda for one calendar section of the settings screen. invoke either skips the group or
 * draws the phone-calendar section or the server section, using the rescheduler, context and scope
 * captured at construction. server is the only difference between the two constructors, and no
 * argument sets it.
 */
package app.reminder.ui;

import android.content.Context;

import app.reminder.scheduler.ReminderRescheduler;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Body of the two calendar sections of the settings; the order of the constructor's arguments
 * picks one: (rescheduler, context, scope) is "Your calendar", (rescheduler, scope, context) the
 * calendar server.
 */
public final class CalendarSettingsSection implements Function2<Object, Object, Object> {
    public final boolean server;
    public final ReminderRescheduler rescheduler;
    public final Context context;
    public final CoroutineScope scope;

    public CalendarSettingsSection(ReminderRescheduler rescheduler, Context context, CoroutineScope scope) {
        this.server = false;
        this.rescheduler = rescheduler;
        this.context = context;
        this.scope = scope;
    }

    public CalendarSettingsSection(ReminderRescheduler rescheduler, CoroutineScope scope, Context context) {
        this.server = true;
        this.rescheduler = rescheduler;
        this.context = context;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        N.p_2 composer = (N.p_2) composerArg;
        // The body is skipped only when the two lowest bits of the changed value equal 2 and the
        // composer reports skipping. For example, 6 (binary 110) has low bits 2 and may skip,
        // while 5 (binary 101) has low bits 1 and always draws.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (this.server) {
            // Both sections receive 0 as their own change value and the same three captured
            // objects, passed in each callee's own parameter order.
            SettingsSectionsKt.CalendarServerSection(this.rescheduler, this.scope, this.context, composer, 0);
        } else {
            SettingsSectionsKt.PhoneCalendarSection(this.rescheduler, this.context, this.scope, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
