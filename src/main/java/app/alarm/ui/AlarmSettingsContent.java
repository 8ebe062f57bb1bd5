/*
 * A composable body whose section is chosen by kind each time it runs. It casts the two stored
 * objects to the types that section needs and passes them along with the composer. Kinds 2 and 3
 * expect a Context first. Every other kind expects a ReminderRescheduler and a CoroutineScope, so
 * the stored objects must match the kind or the cast throws.
 */
package app.alarm.ui;

import android.content.Context;

import app.reminder.scheduler.ReminderRescheduler;
import app.reminder.ui.SettingsSectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Body of three settings sections, by kind: 2 alarm reliability (a context and what "Check every
 * permission" runs), 3 the voice (a context and a scope), any other kind the snooze times (the
 * rescheduler and a scope).
 */
public final class AlarmSettingsContent implements Function2<Object, Object, Object> {
    public final int kind;
    public final Object first;
    public final Object second;

    public AlarmSettingsContent(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        N.p_2 composer = (N.p_2) composerArg;
        // When the low two bits of the changed flags are 2 and the composer reports that it may
        // skip, the earlier output is kept and nothing is composed again.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        switch (this.kind) {
            case 2:
                AlarmSettingsContentKt.AlarmPermissionsContent((Context) this.first, (kotlin.jvm.functions.Function0) this.second, composer, 0);
                break;
            case 3:
                AlarmSettingsContentKt.SoundTestContent((Context) this.first, (CoroutineScope) this.second, composer, 0);
                break;
            // Any kind other than 2 or 3, including unexpected values, lands in the snooze
            // section.
            default:
                SettingsSectionsKt.SnoozeTimesSection((ReminderRescheduler) this.first, (CoroutineScope) this.second, composer, 0);
                break;
        }
        return Unit.INSTANCE;
    }
}
