/*
 * Serves as a composable body that draws one of two settings sections, passing the same scope,
 * rescheduler and state through along with the composer. The kind fixed at construction decides
 * the section on every call, and the call always returns Unit.
 */
package app.reminder.ui;

import androidx.compose.runtime.MutableState;

import app.reminder.scheduler.ReminderRescheduler;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Body of two settings sections, by kind: 1 quiet hours (state holds the QuietHoursSettings), any
 * other kind the heads-up time of new reminders (state holds the minutes).
 */
public final class ReminderSettingsContent implements Function2<Object, Object, Object> {
    public final int kind;
    public final CoroutineScope scope;
    public final ReminderRescheduler rescheduler;
    public final MutableState state;

    public ReminderSettingsContent(CoroutineScope scope, ReminderRescheduler rescheduler, MutableState state, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.rescheduler = rescheduler;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        N.p_2 composer = (N.p_2) composerArg;
        // When the low two bits of changedArg are 2 and the composer reports skipping,
        // skipToGroupEnd keeps the earlier output and neither section is called.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (this.kind == 1) {
            SettingsSectionsKt.QuietHoursSection(this.scope, this.rescheduler, this.state, composer, 0);
        } else {
            SettingsSectionsKt.HeadsUpSection(this.scope, this.rescheduler, this.state, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
