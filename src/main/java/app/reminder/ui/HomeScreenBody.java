/*
 * Composes the home content under the scaffold padding: an AnimatedPanel driven by refreshingState
 * wraps PullToRefreshContent, and ReminderActionsDialog follows while selectedReminder holds a
 * reminder. Every callback object is kept in a remembered slot inside its own replaceable group
 * and rebuilt only when the instances it captures change, so recompositions reuse it.
 * selectedReminder is the shared state: the list content gets it, and all four dialog callbacks
 * get it too, so the dialog opens and closes through that one holder.
 */
package app.reminder.ui;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import org.cyvetro.app.LibraryShapes;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import runtime.Composer;
import runtime.ComposerConstants;
import runtime.ComposerEmptyValue;
import lambdas.ComposableLambdas;
import groups.RememberKt;
import refresh.AnimatedPanel;
import app.reminder.scheduler.Reminder;
import app.reminder.scheduler.ReminderRescheduler;
import android.content.Context;

import java.util.List;

/**
 * Body of the home screen: a refreshable panel of tags and reminders plus a detail screen that is
 * shown only while a reminder is selected.
 */
public final class HomeScreenBody implements Function3 {
    public final CoroutineScope scope;
    public final Context context;
    public final MutableState refreshingState;
    public final SnackbarHostState hostState;
    /**
     * This body never reloads the lists; it passes the ones it was built with to
     * PullToRefreshContent.
     */
    public final List tags;
    public final List reminders;
    public final Function1 onEdit;
    public final MutableState tagFilter;
    public final MutableState selectedReminder;
    public final ReminderRescheduler rescheduler;

    public HomeScreenBody(CoroutineScope scope, Context context, MutableState refreshingState,
                                    SnackbarHostState hostState, List tags, List reminders,
                                    Function1 onEdit, MutableState tagFilter, MutableState selectedReminder,
                                    ReminderRescheduler rescheduler) {
        this.scope = scope;
        this.context = context;
        this.refreshingState = refreshingState;
        this.hostState = hostState;
        this.tags = tags;
        this.reminders = reminders;
        this.onEdit = onEdit;
        this.tagFilter = tagFilter;
        this.selectedReminder = selectedReminder;
        this.rescheduler = rescheduler;
    }

    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        PaddingValues padding = (PaddingValues) paddingArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(padding, "padding");

        // Same change check as the other content lambdas. If bits 1 and 2 are clear, the composer
        // decides: 4 means padding changed, 2 means same.
        int condition = (changed & 6) == 0 ? changed | (composer.changed(padding) ? 4 : 2) : changed;

        // Nothing changed and skipping is allowed
        if ((condition & 19) == 18 && composer.getSkipping()) {
            // Reached only when condition & 19 equals 18. For example, changed = 16 with padding
            // unchanged gives 16 | 2 = 18 and may skip, while changed = 0 gives 2 and always
            // recomposes.
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }

        // Unboxing requires refreshingState to hold a non-null Boolean.
        boolean isChecked = (Boolean) this.refreshingState.getValue();

        // The group key is fixed, so this remembered slot stays tied to this call site across
        // recompositions.
        composer.startReplaceableGroup(1333075153);
        boolean changedViewModel = composer.changedInstance(this.scope);
        boolean changedContext = composer.changedInstance(this.context);
        Object rememberedValue = composer.rememberedValue();
        ComposerEmptyValue emptyValue = ComposerConstants.Empty;

        // The action is rebuilt only when the scope or context instance changes, or on first
        // composition. Changes to hostState or refreshingState alone keep the old action.
        if ((changedContext | changedViewModel) || rememberedValue == emptyValue) {
            SnackbarHostState hostState = this.hostState;
            MutableState refreshingState = this.refreshingState;
            // Captures hostState and refreshingState as holders, so later changes to their values
            // still reach the remembered action even though they are not keys.
            LaunchAction launchAction = new LaunchAction(this.scope, this.context, hostState, refreshingState, 0);
            composer.updateRememberedValue(launchAction);
            rememberedValue = launchAction;
        }

        // The cast holds because this group's slot only ever receives a LaunchAction.
        Function0 action = (Function0) rememberedValue;
        LibraryShapes.end(composer, false);

        Modifier modifierChain = Modifier.Companion;
        modifierChain = PaddingKt.padding(modifierChain, padding);

        int panelAction = 1572864;
        // A new PullToRefreshContent is built on every run of this body with the current lists,
        // onEdit and both states, and it is wrapped under a fixed key.
        AnimatedPanel.show(isChecked, action, modifierChain, null, null, null,
                ComposableLambdas.composableLambda(
                        -2017913809,
                        new PullToRefreshContent(this.tags, this.reminders, this.onEdit,
                                this.tagFilter, this.selectedReminder),
                        composer),
                composer, panelAction);

        // The detail screen and its four callbacks are composed only while selectedReminder holds a
        // reminder.
        Reminder selected = (Reminder) this.selectedReminder.getValue();
        // Reading selectedReminder during composition makes this body run again when the selection
        // changes, which adds or drops this whole block.
        if (selected != null) {
            composer.startReplaceableGroup(-496342422);
            // Each remembered callback sits in its own group with a distinct fixed key, so adding
            // or removing one callback does not shift the others' slots.
            boolean scopeChanged = composer.changedInstance(this.scope);
            boolean reschedulerChanged = composer.changedInstance(this.rescheduler);
            boolean selectedChanged = composer.changed(selected);
            Object cachedState = composer.rememberedValue();
            // The non-short-circuit | makes all three change checks run every time. Each check
            // uses its own slot, so skipping one would misalign the slots that follow.
            boolean finalCondition = scopeChanged | reschedulerChanged | selectedChanged;
            if (finalCondition || cachedState == emptyValue) {
                SnackbarHostState hostState = this.hostState;
                MutableState selectedReminder = this.selectedReminder;
                // Becomes onSnooze, the dialog's one-argument callback. It captures selected,
                // which is why a new selection, by equality, rebuilds it.
                cachedState = new KeyboardActionsLambda(this.scope, this.rescheduler, selected, hostState, selectedReminder);
                composer.updateRememberedValue(cachedState);
            }
            Function1 onSnooze = (Function1) cachedState;
            LibraryShapes.end(composer, false);

            composer.startReplaceableGroup(-496330083);
            // Same three keys as the group above. A different selected reminder, by equality,
            // rebuilds this callback too.
            boolean skipInputsChanged = composer.changedInstance(this.scope)
                    | composer.changedInstance(this.rescheduler)
                    | composer.changed(selected);
            Object skipValue = composer.rememberedValue();
            // Without the changed(selected) key, a second reminder would reuse a callback holding
            // the first one.
            if (skipInputsChanged || skipValue == emptyValue) {
                SnackbarHostState hostState = this.hostState;
                MutableState selectedReminder = this.selectedReminder;
                // The skip and move-to-history callbacks are both LoadAction and differ only by this
                // actionType, 0 versus 1.
                int actionType = 0;
                skipValue = new LoadAction(this.scope, this.rescheduler, selected, hostState, selectedReminder, actionType);
                composer.updateRememberedValue(skipValue);
            }
            Function0 onSkip = (Function0) skipValue;
            LibraryShapes.end(composer, false);

            composer.startReplaceableGroup(-496321060);
            boolean moveInputsChanged = composer.changedInstance(this.scope)
                    | composer.changedInstance(this.rescheduler)
                    | composer.changed(selected);
            Object moveValue = composer.rememberedValue();
            if (moveInputsChanged || moveValue == emptyValue) {
                SnackbarHostState hostState = this.hostState;
                MutableState selectedReminder = this.selectedReminder;
                int actionType = 1;
                // Built the same way as the skip callback but with actionType 1; it becomes
                // onMoveToHistory.
                moveValue = new LoadAction(this.scope, this.rescheduler, selected, hostState, selectedReminder, actionType);
                composer.updateRememberedValue(moveValue);
            }
            Function0 onMoveToHistory = (Function0) moveValue;
            // Ends the previous group, starts the next one and reads its remembered value
            Object finalRemember = RememberKt.rememberValue(composer, false, -496312270);
            if (finalRemember == emptyValue) {
                // onDone has no keys: it is created once and kept for as long as its group stays
                // in the composition.
                finalRemember = new ToggleAction(this.selectedReminder, 6);
                composer.updateRememberedValue(finalRemember);
            }
            Function0 onDone = (Function0) finalRemember;
            LibraryShapes.end(composer, false);

            // onSkip, onMoveToHistory and onDone are all Function0, so swapping two of them would
            // still compile but wire the wrong buttons; keep this argument order.
            HomeScreens.ReminderActionsDialog(selected, onSnooze, onSkip, onMoveToHistory, onDone, composer, 24576);
        }
        return Unit.INSTANCE;
    }
}
