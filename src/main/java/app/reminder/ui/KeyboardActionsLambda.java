package app.reminder.ui;

import app.reminder.scheduler.Reminder;
import app.reminder.scheduler.ReminderRescheduler;
import coroutinebuilders.Builders;
import coroutines.CoroutineScope;
import functions.Function1;
import kotlin.jvm.functions.Function2;
import internal.Intrinsics;
import kotlin.Unit;
import material.HostState;
import settings.SettingsViewModel;
import runtime.MutableState;
import text.KeyboardActionScope;

import java.util.List;

/**
 * Two callbacks in one class. kind is fixed by the constructor used and decides what each Object
 * field holds and how it is cast.
 */
public final class KeyboardActionsLambda implements Function1 {
    public final Object listOrScope;
    public final Object textOrReminder;
    public final Object callbackOrSnackbar;
    public final Object tagsOrRescheduler;
    public final MutableState $recurrenceMode$delegate;
    public final int kind;

    public KeyboardActionsLambda(List list, String str, Function1 function1, List list2, MutableState mutableState) {
        this.kind = 0;
        this.listOrScope = list;
        this.textOrReminder = str;
        this.callbackOrSnackbar = function1;
        this.tagsOrRescheduler = list2;
        this.$recurrenceMode$delegate = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                KeyboardActionScope keyboardActions = (KeyboardActionScope) obj;
                Intrinsics.checkNotNullParameter(keyboardActions, "$this$KeyboardActions");
                List list = (List) this.listOrScope;
                String strProcess = (String) this.textOrReminder;
                // Tags are committed only when the typed text is already in the list; any other
                // text is ignored.
                if (list.contains(strProcess)) {
                    ReminderFormKt.commitTags((Function1) this.callbackOrSnackbar, (List) this.tagsOrRescheduler, this.$recurrenceMode$delegate, strProcess);
                }
                return Unit.INSTANCE;
            default:
                int intValue = (Integer) obj;
                Function2 action = (scope, continuation) -> new SnoozeReminderAction((ReminderRescheduler) this.tagsOrRescheduler, (Reminder) this.textOrReminder, intValue, (J.Z2_2) this.callbackOrSnackbar, this.$recurrenceMode$delegate).invoke((F3.d_2) continuation);
                // launch returns at once. The snooze runs in the given scope and stops if that
                // scope is cancelled.
                Builders.launch((CoroutineScope) this.listOrScope, null, 0, action, 3);
                return Unit.INSTANCE;
        }
    }

    /**
     * With kind 1, the argument to invoke must be an Integer; it is passed to the snooze action as
     * its value.
     */
    public KeyboardActionsLambda(SettingsViewModel coroutineScope, ReminderRescheduler reminderRescheduler, Reminder alertSession, HostState snackbarHostState, MutableState mutableState) {
        this.kind = 1;
        this.listOrScope = coroutineScope;
        this.tagsOrRescheduler = reminderRescheduler;
        this.textOrReminder = alertSession;
        this.callbackOrSnackbar = snackbarHostState;
        this.$recurrenceMode$delegate = mutableState;
    }
}
