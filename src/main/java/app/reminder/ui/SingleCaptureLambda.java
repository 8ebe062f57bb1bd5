/*
 * Wraps one captured value as a composable body that takes the composer and the changed bits, so
 * one class serves several slots. invoke skips when the composer allows it, and otherwise draws
 * the slot that kind picks, casting value to the type that slot needs.
 */
package app.reminder.ui;

import app.reminder.scheduler.Reminder;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Slots of the home screen that hold one value, chosen by kind: 1 the title of the sheet for a
 * reminder, 2 the snackbar host of a SnackbarHostState, 3 the add button that opens the editor
 * for a new reminder through the onEdit callback.
 */
public final class SingleCaptureLambda implements Function2<Object, Object, Object> {
    public final Object value;
    public final int kind;

    public SingleCaptureLambda(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        N.p_2 composer = (N.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        // When the low two bits of changed are 2 and the composer is skipping, nothing is drawn
        // and the group's earlier output stays.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        switch (this.kind) {
            case 1:
                J.u3_2.b(((Reminder) this.value).title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070);
                break;
            case 2:
                androidx.compose.material3.SnackbarHostKt.SnackbarHost((androidx.compose.material3.SnackbarHostState) this.value, null, null,
                        composer, 0, 6);
                break;
            // Every kind other than 1 and 2 lands here, so value must then be a Function1 or the
            // cast throws.
            default:
                HomePartsKt.AddReminderButton((kotlin.jvm.functions.Function1) this.value, composer, 0);
                break;
        }
        return Unit.INSTANCE;
    }
}
