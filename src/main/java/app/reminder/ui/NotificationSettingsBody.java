package app.reminder.ui;

import lang.Unit;
import ui.ModifierChain;
import ui.ModifierCompanion;
import material.HostState;
import runtime.Composer;
import runtime.ComposerConstants;
import runtime.ComposerEmptyValue;
import runtime.MutableState;
import functions.Function0;
import functions.Function1;
import functions.Function3;
import internal.Intrinsics;
import lambdas.ComposableLambdas;
import groups.RememberKt;
import refresh.AnimatedPanel;
import app.reminder.scheduler.Reminder;
import app.reminder.scheduler.ReminderRescheduler;
import settings.SettingsViewModel;
import layout.PaddingValues;
import android.content.Context;

import java.util.List;

/**
 * Body of the notification settings screen: a refreshable panel of calendars plus a detail screen
 * that is shown only while a session is selected.
 */
public final class NotificationSettingsBody implements Function3 {
    public final SettingsViewModel viewModel;
    public final Context context;
    public final MutableState enabledState;
    public final HostState hostState;
    public final List calendars;
    public final List availableCalendars;
    public final Function1 onSelect;
    public final MutableState selectedState;
    public final MutableState detailState;
    public final ReminderRescheduler calendarSettingsState;

    public NotificationSettingsBody(SettingsViewModel viewModel, Context context, MutableState enabledState,
                                    HostState hostState, List calendars, List availableCalendars,
                                    Function1 onSelect, MutableState selectedState, MutableState detailState,
                                    ReminderRescheduler calendarSettingsState) {
        this.viewModel = viewModel;
        this.context = context;
        this.enabledState = enabledState;
        this.hostState = hostState;
        this.calendars = calendars;
        this.availableCalendars = availableCalendars;
        this.onSelect = onSelect;
        this.selectedState = selectedState;
        this.detailState = detailState;
        this.calendarSettingsState = calendarSettingsState;
    }

    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        PaddingValues padding = (PaddingValues) paddingArg;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(padding, "padding");

        // Same change check as the other content lambdas. If bits 1 and 2 are clear, the composer
        // decides: 4 means padding changed, 2 means same.
        int condition = (intValue & 6) == 0 ? intValue | (composer.changed(padding) ? 4 : 2) : intValue;

        // Nothing changed and skipping is allowed
        if ((condition & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }

        // Unboxing requires enabledState to hold a non-null Boolean.
        boolean isChecked = (Boolean) this.enabledState.getValue();

        composer.startReplaceableGroup(1333075153);
        boolean changedViewModel = composer.changedInstance(this.viewModel);
        boolean changedContext = composer.changedInstance(this.context);
        Object rememberedValue = composer.rememberedValue();
        ComposerEmptyValue emptyValue = ComposerConstants.Empty;

        // The action is rebuilt only when the viewModel or context instance changes, or on first
        // composition. Changes to hostState or enabledState alone keep the old action.
        if ((changedContext | changedViewModel) || rememberedValue == emptyValue) {
            HostState hostState = this.hostState;
            MutableState enabledState = this.enabledState;
            LaunchAction launchAction = new LaunchAction(this.viewModel, this.context, hostState, enabledState, 0);
            composer.updateRememberedValue(launchAction);
            rememberedValue = launchAction;
        }

        Function0 action = (Function0) rememberedValue;
        composer.endGroup(false);

        ModifierChain modifierChain = ModifierCompanion.INSTANCE;
        modifierChain = androidx.compose.foundation.layout.a_2.f(modifierChain, padding);

        int panelAction = 1572864;
        AnimatedPanel.show(isChecked, action, modifierChain, null, null, null,
                ComposableLambdas.composableLambda(
                        -2017913809,
                        new PullToRefreshContent(this.calendars, this.availableCalendars, (O3.c_2) this.onSelect,
                                this.selectedState, this.detailState),
                        composer),
                composer, panelAction);

        // The detail screen and its four callbacks are composed only while detailState holds a
        // session.
        Reminder selected = (Reminder) this.detailState.getValue();
        if (selected != null) {
            composer.startReplaceableGroup(-496342422);
            boolean vmKey = composer.changedInstance(this.viewModel);
            boolean calendarStateKey = composer.changedInstance(this.calendarSettingsState);
            boolean selectedKey = composer.changed(selected);
            Object cachedState = composer.rememberedValue();
            // The non-short-circuit | makes all three change checks run every time. Each check
            // uses its own slot, so skipping one would misalign the slots that follow.
            boolean finalCondition = vmKey | calendarStateKey | selectedKey;
            if (finalCondition || cachedState == emptyValue) {
                HostState hostState = this.hostState;
                MutableState detailState = this.detailState;
                cachedState = new KeyboardActionsLambda(this.viewModel, this.calendarSettingsState, selected, hostState, detailState);
                composer.updateRememberedValue(cachedState);
            }
            Function1 onSetChange = (Function1) cachedState;
            composer.endGroup(false);

            composer.startReplaceableGroup(-496330083);
            // Same three keys as the group above. A different selected session, by equality,
            // rebuilds this callback too.
            boolean keyCondition1 = composer.changedInstance(this.viewModel)
                    | composer.changedInstance(this.calendarSettingsState)
                    | composer.changed(selected);
            Object destroyValue = composer.rememberedValue();
            if (keyCondition1 || destroyValue == emptyValue) {
                HostState hostState = this.hostState;
                MutableState detailState = this.detailState;
                // The destroy and clear callbacks are both LoadAction and differ only by this
                // actionType, 0 versus 1.
                int actionType = 0;
                destroyValue = new LoadAction(this.viewModel, this.calendarSettingsState, selected, hostState, detailState, actionType);
                composer.updateRememberedValue(destroyValue);
            }
            Function0 onSetDestroy = (Function0) destroyValue;
            composer.endGroup(false);

            composer.startReplaceableGroup(-496321060);
            boolean keyCondition2 = composer.changedInstance(this.viewModel)
                    | composer.changedInstance(this.calendarSettingsState)
                    | composer.changed(selected);
            Object clearValue = composer.rememberedValue();
            if (keyCondition2 || clearValue == emptyValue) {
                HostState hostState = this.hostState;
                MutableState detailState = this.detailState;
                int actionType = 1;
                clearValue = new LoadAction(this.viewModel, this.calendarSettingsState, selected, hostState, detailState, actionType);
                composer.updateRememberedValue(clearValue);
            }
            Function0 onSetClear = (Function0) clearValue;
            // Ends the previous group, starts the next one and reads its remembered value
            Object finalRemember = RememberKt.rememberValue(composer, false, -496312270);
            if (finalRemember == emptyValue) {
                // onDone has no keys: it is created once and kept for as long as its group stays
                // in the composition.
                finalRemember = new ToggleAction(this.detailState, 6);
                composer.updateRememberedValue(finalRemember);
            }
            Function0 onDone = (Function0) finalRemember;
            composer.endGroup(false);

            TimerScreens.TimerScaffold(selected, onSetChange, onSetDestroy, onSetClear, onDone, composer, 24576);
        }
        return Unit.INSTANCE;
    }
}
