/*
 * Composable functions for the reminder home screen, a reminder action dialog and a status banner.
 * Each one starts a restart group and folds per-argument change checks into a flag word. It skips
 * its body when every argument is unchanged and the composer allows skipping. On exit it registers
 * a block that can rerun it with the same arguments. HomeScreen reads the rescheduler from a
 * composition local and collects the stored reminders as state, derives remaining-time entries and
 * a sorted tag list, keeps filter, refresh, selection and snackbar state across recompositions,
 * and hands all of it to a Scaffold.
 */
package app.reminder.ui;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import app.reminder.scheduler.Reminder;
import app.reminder.scheduler.ReminderRescheduler;
import app.support.AppHelpers;
import db.ReminderTags;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import material.ColorScheme;
import material.ColorSchemeKt;
import material.MaterialComponents;
import material.ScaffoldKt;
import org.cyvetro.app.LibraryShapes;
import outline.GroupOutlines;
import parser.ScheduleParser;
import runtime.Composer;
import runtime.Composers;
import runtime.ComposeRuntime;
import runtime.RecomposeScopeImpl;
import runtime.RuntimeSingleton;
import schedule.Manual;

import android.content.Context;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class HomeScreens {

    /**
     * Postpone choices as (minutes, label) pairs in ascending order. Labels are fixed text, not
     * derived from the minutes, so an entry such as 1440 (24 × 60) must be kept in step with "1
     * day" by hand.
     */
    public static final List postponeOptions = CollectionsKt.listOf(new Pair[]{
            new Pair(Integer.valueOf(30), "30 min"), new Pair(Integer.valueOf(60), "1 hour"), new Pair(Integer.valueOf(120), "2 hours"), new Pair(Integer.valueOf(360), "6 hours"), new Pair(Integer.valueOf(720), "12 hours"), new Pair(Integer.valueOf(1440), "1 day")});

    /**
     * Confirmation dialog for one reminder. The action buttons depend on whether the reminder's
     * schedule parses to Manual. The last parameter carries the caller's change flags.
     */
    public static final void ReminderActionsDialog(final Reminder reminder, final Function1 onSnooze, final Function0 onSkip, final Function0 onMoveToHistory, final Function0 onDismiss, Composer composer, final int changed) {

        composer.startRestartGroup(-1597738705);
        // Compose change flags: two bits per parameter, telling whether the argument changed
        int dirty;
        // Slots are three bits apart: mask 6 for reminder, 48 for onSnooze, 384 for onSkip, 3072
        // for onMoveToHistory, 24576 for onDismiss. When the caller left a slot at 0, the composer
        // is asked and the slot gets the higher value for changed or the lower for unchanged; a
        // non-zero slot from the caller is kept.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(reminder) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(onSnooze) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(onSkip) ? 256 : 128;
        }
        if ((3072 & changed) == 0) {
            dirty |= composer.changedInstance(onMoveToHistory) ? 2048 : 1024;
        }
        int dirty2 = (changed & 24576) == 0 ? dirty | (composer.changedInstance(onDismiss) ? 16384 : 8192) : dirty;
        // 0x2493 keeps bit 0 and the low bit of each slot; 9362 is 2 + 16 + 128 + 1024 + 8192,
        // meaning all five arguments are unchanged and bit 0 is clear. Only then, and if skipping
        // is allowed, is the previous output reused.
        if ((dirty2 & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Any schedule that parses to something other than Manual sets notManual, which
            // ActionButtons receives together with the snooze, skip and move-to-history callbacks.
            boolean notManual = !(ScheduleParser.parseSchedule(reminder.repeatRule) instanceof Manual);
            // onDismiss goes first, so its flag slot is shifted down to the dialog's first parameter
            // slot in the flags argument.
            MaterialComponents.alertDialog(onDismiss, MenuLambdas.emptyContent, null, LibraryShapes.rememberLambda(-1519799175, new TopBarContent(onDismiss, 5), composer), null,
                    LibraryShapes.rememberLambda(2068571515, new SingleCaptureLambda(reminder, 1), composer), LibraryShapes.rememberLambda(-432210436, new ActionButtons(onSnooze, notManual, onSkip, onMoveToHistory), composer), null, 0L,
                    0L, 0L, 0L, 0.0F, null, composer, dirty2 >> 12 & 0xe | 0x1b0c30, 0);
        }
        // When the composer returns a scope, its block becomes a ScheduleContentWrapper holding
        // the same arguments and the original changed value, so a later recomposition can rerun
        // this dialog.
        RecomposeScopeImpl endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ScheduleContentWrapper(reminder, onSnooze, onSkip, onMoveToHistory, onDismiss, changed);
        }
    }

    public static final void HomeScreen(Function1 onEdit, Function0 onOpenSettings, Function0 onOpenStats, Function0 onOpenHistory, Composer composer, final int changed) {

        // Each callback is checked before composition starts; a null argument throws at once,
        // naming the parameter.
        Intrinsics.checkNotNullParameter(onEdit, "onEdit");
        Intrinsics.checkNotNullParameter(onOpenSettings, "onOpenSettings");
        Intrinsics.checkNotNullParameter(onOpenStats, "onOpenStats");
        Intrinsics.checkNotNullParameter(onOpenHistory, "onOpenHistory");
        composer.startRestartGroup(-122836860);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onEdit) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(onOpenSettings) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(onOpenStats) ? 256 : 128;
        }
        // Same skip rule for four parameters: 0x493 keeps bit 0 and each slot's low bit, and 1170
        // = 2 + 16 + 128 + 1024 means all four callbacks are unchanged.
        if ((((changed & 3072) == 0 ? dirty | (composer.changedInstance(onOpenHistory) ? 2048 : 1024) : dirty) & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The rescheduler is not a parameter; it comes from the LocalReminderRescheduler
            // composition local, and its database feeds the reminder list below.
            ReminderRescheduler scheduler = (ReminderRescheduler) composer.consume(AppCompositionLocals.LocalReminderRescheduler);
            Object objRememberedValue = composer.rememberedValue();
            RuntimeSingleton empty = Composers.EMPTY;
            // The coroutine scope is created only on the first composition, wrapped in a canceller
            // and stored, so later recompositions reuse the same scope.
            if (objRememberedValue == empty) {
                CoroutineScope compositionScope = LibraryShapes.compositionScope(composer);
                CompositionScopedCoroutineScopeCanceller canceller = new CompositionScopedCoroutineScopeCanceller(compositionScope);
                composer.updateRememberedValue(canceller);
                objRememberedValue = canceller;
            }
            CoroutineScope coroutineScope = ((CompositionScopedCoroutineScopeCanceller) objRememberedValue).getCoroutineScope();
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // Collects observeAll from the reminder DAO starting from an empty list, so nothing is
            // listed until the flow emits.
            State remindersState = ComposeRuntime.collectAsState(scheduler.database.reminderDao().observeAll(), EmptyList.INSTANCE, null, composer, 48, 2);
            List reminders = (List) remindersState.getValue();
            composer.startReplaceGroup(240036846);
            boolean remindersChanged = composer.changed(reminders);
            Object withRemaining = composer.rememberedValue();
            // mapToRemainingTime runs again only when the reminders list compares as changed or
            // nothing is remembered yet; otherwise the stored result is reused.
            if (remindersChanged || withRemaining == empty) {
                withRemaining = AppHelpers.mapToRemainingTime((List) remindersState.getValue());
                composer.updateRememberedValue(withRemaining);
            }
            List shownReminders = (List) withRemaining;
            // tagFilter, refreshing (false at first), selectedReminder (null at first) and
            // snackbarHostState are each remembered once, so their values survive recomposition
            // and are shared with the lambdas built below.
            Object objRememberedValue2 = GroupOutlines.rememberWithKey(composer, false, 240038956);
            RuntimeSingleton policy = RuntimeSingleton.STRUCTURAL_EQUALITY;
            if (objRememberedValue2 == empty) {
                // A null tagFilter means no tag filter is applied.
                objRememberedValue2 = ComposeRuntime.mutableStateOf(null, policy);
                composer.updateRememberedValue(objRememberedValue2);
            }
            final MutableState tagFilter = (MutableState) objRememberedValue2;
            Object objRememberedValue3 = GroupOutlines.rememberWithKey(composer, false, 240040932);
            if (objRememberedValue3 == empty) {
                objRememberedValue3 = ComposeRuntime.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(objRememberedValue3);
            }
            final MutableState refreshing = (MutableState) objRememberedValue3;
            Object objRememberedValue4 = GroupOutlines.rememberWithKey(composer, false, 240042670);
            if (objRememberedValue4 == empty) {
                objRememberedValue4 = ComposeRuntime.mutableStateOf(null, policy);
                composer.updateRememberedValue(objRememberedValue4);
            }
            final MutableState selectedReminder = (MutableState) objRememberedValue4;
            Object objRememberedValue5 = GroupOutlines.rememberWithKey(composer, false, 240044706);
            if (objRememberedValue5 == empty) {
                objRememberedValue5 = new SnackbarHostState();
                composer.updateRememberedValue(objRememberedValue5);
            }
            final SnackbarHostState snackbarHostState = (SnackbarHostState) objRememberedValue5;
            LibraryShapes.end(composer, false);
            composer.startReplaceGroup(240046428);
            boolean shownChanged = composer.changed(shownReminders);
            Object sortedTags = composer.rememberedValue();
            // Tags of every shown reminder are gathered, sorted, then made distinct; for tags
            // work, home, work the result is home, work. This runs again only when shownReminders
            // changes.
            if (shownChanged || sortedTags == empty) {
                ArrayList tagList = new ArrayList<>();
                Iterator it = shownReminders.iterator();
                while (it.hasNext()) {
                    CollectionsKt.addAll(tagList, ReminderTags.tagsOf((Reminder) it.next()));
                }
                sortedTags = CollectionsKt.distinct(CollectionsKt.sorted(tagList));
                composer.updateRememberedValue(sortedTags);
            }
            // allTags comes from the unfiltered list; if the filter ran first, the tag choices
            // would shrink to the tags found on matching reminders.
            final List allTags = (List) sortedTags;
            LibraryShapes.end(composer, false);
            // Keeps only reminders whose tags contain the selected tag exactly; no match gives an
            // empty list. Must stay after allTags is computed.
            if ((String) tagFilter.getValue() != null) {
                ArrayList filtered = new ArrayList<>();
                Iterator iterator = shownReminders.iterator();
                while (iterator.hasNext()) {
                    Object reminder = iterator.next();
                    if (CollectionsKt.contains(ReminderTags.tagsOf((Reminder) reminder), (String) tagFilter.getValue())) {
                        filtered.add(reminder);
                    }
                }
                // Only this filtered list reaches HomeScreenBody, while allTags still lists every
                // tag.
                shownReminders = filtered;
            }
            // The Scaffold slots get remembered lambdas: one with the history, stats and settings
            // callbacks, one with the snackbar host state, one with onEdit, and a body that
            // receives the scope, context, remembered states, tags, visible reminders and the
            // rescheduler.
            ScaffoldKt.Scaffold(null, LibraryShapes.rememberLambda(-236200896, new BackupSettingsContent(onOpenHistory, onOpenStats, onOpenSettings, 1), composer), null, LibraryShapes.rememberLambda(1765685374, new SingleCaptureLambda(snackbarHostState, 2), composer),
                    LibraryShapes.rememberLambda(619144861, new SingleCaptureLambda(onEdit, 3), composer), 0, 0L, 0L, null,
                    LibraryShapes.rememberLambda(1977903829, new HomeScreenBody(coroutineScope, context, refreshing, snackbarHostState, allTags, shownReminders, onEdit, tagFilter, selectedReminder, scheduler), composer), composer,
                    805334064, 485);
        }
        // Registers a ScreenContentWrapper with the four callbacks and the original changed value,
        // so this screen can be rerun on its own.
        RecomposeScopeImpl endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ScreenContentWrapper(onEdit, onOpenSettings, onOpenStats, onOpenHistory, changed);
        }
    }

    /**
     * Full-width banner for one reminder; its content lambda receives the click and dismiss
     * callbacks, the reminder and the theme's primary color.
     */
    public static final void StatusBanner(final Reminder reminder, final Function0 onDismiss, final Function0 onClick, Composer composer, final int changed) {

        composer.startRestartGroup(-623835730);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(reminder) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 32 : 16;
        }
        // Three parameters: 0x93 keeps bit 0 and each slot's low bit, and 146 = 2 + 16 + 128 means
        // reminder, onDismiss and onClick are all unchanged.
        if ((((changed & 384) == 0 ? dirty | (composer.changedInstance(onClick) ? 256 : 128) : dirty) & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The primary color is read from LocalColorScheme on each run of the body rather than
            // remembered, so a theme change reaches the banner content.
            long primary = ((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)).primary;
            MaterialComponents.surface(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), null, null, null, null,
                    LibraryShapes.rememberLambda(959151100, new StatusBannerContent(onClick, onDismiss, reminder, primary), composer), composer, 196614, 30);
        }
        RecomposeScopeImpl endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ScheduleContentWrapper(reminder, onDismiss, onClick, changed);
        }
    }
}
