/*
 * One Function1 serves two callbacks, chosen by kind: the first constructor sets kind 0 for a
 * keyboard action that commits tags, and the second sets kind 1 for a snooze handler that takes
 * minutes. Both share the same five fields, whose meaning depends on kind, so each field must be
 * cast back to the type its constructor stored there.
 */
package app.reminder.ui;

import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.MutableState;
import app.reminder.scheduler.Reminder;
import app.reminder.scheduler.ReminderRescheduler;
import coroutinebuilders.Builders;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;

public final class KeyboardActionsLambda implements Function1<Object, Object> {
    public final Object listOrScope;
    public final Object textOrReminder;
    public final Object callbackOrSnackbar;
    public final Object tagsOrRescheduler;
    public final MutableState queryOrStatus;
    public final int kind;

    public KeyboardActionsLambda(List knownTags, String typed, Function1 onChange, List tags, MutableState state) {
        this.kind = 0;
        this.listOrScope = knownTags;
        this.textOrReminder = typed;
        this.callbackOrSnackbar = onChange;
        this.tagsOrRescheduler = tags;
        this.queryOrStatus = state;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any kind other than 0 takes the snooze path; only the two constructors set kind, to 0 or
        // 1.
        switch (this.kind) {
            case 0:
                KeyboardActionScope keyboardActions = (KeyboardActionScope) obj;
                Intrinsics.checkNotNullParameter(keyboardActions, "$this$KeyboardActions");
                List knownTags = (List) this.listOrScope;
                String typed = (String) this.textOrReminder;
                // Tags are committed only when the typed text is already in knownTags; any other
                // text is ignored.
                if (knownTags.contains(typed)) {
                    ReminderFormKt.commitTags((Function1) this.callbackOrSnackbar, (List) this.tagsOrRescheduler, this.queryOrStatus, typed);
                }
                return Unit.INSTANCE;
            default:
                // Unboxing throws ClassCastException for a non-Integer argument and
                // NullPointerException for null.
                int minutes = (Integer) obj;
                // A fresh SnoozeReminderAction is built inside the coroutine body from the
                // captured rescheduler, reminder, minutes, snackbar host and state.
                Function2 action = (scope, continuation) -> new SnoozeReminderAction((ReminderRescheduler) this.tagsOrRescheduler, (Reminder) this.textOrReminder, minutes, (SnackbarHostState) this.callbackOrSnackbar, this.queryOrStatus).invoke((Continuation) continuation);
                // launch runs the action on the stored scope, and invoke returns Unit without
                // waiting for it to finish.
                Builders.launch((CoroutineScope) this.listOrScope, null, 0, action, 3);
                return Unit.INSTANCE;
        }
    }

    public KeyboardActionsLambda(CoroutineScope scope, ReminderRescheduler rescheduler, Reminder reminder, SnackbarHostState snackbarHostState, MutableState state) {
        this.kind = 1;
        this.listOrScope = scope;
        this.tagsOrRescheduler = rescheduler;
        this.textOrReminder = reminder;
        this.callbackOrSnackbar = snackbarHostState;
        this.queryOrStatus = state;
    }
}
