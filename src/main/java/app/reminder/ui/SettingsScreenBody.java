/*
 * Builds the settings screen body as a padded, vertically spaced column of titled sections, each
 * drawn by AppUtils.renderCenteredText around a section-specific composable lambda. The
 * constructor only captures the context, callbacks, coroutine scope, rescheduler, state holders
 * and activity-result launchers. invoke hands these to the section content classes, and the same
 * captured object often feeds several sections. A layout node is started, given its measure
 * policy, composition locals, key hash and modifier, then filled with the sections in a fixed
 * order and closed. An error text is added last when errorMessage holds non-blank text.
 */
package app.reminder.ui;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import org.cyvetro.app.LibraryShapes;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import material.TextFlow;
import material.ContentColorHolder;
import material.LocalContentColor;
import runtime.ComposablesKt;
import lambdas.ComposableLambdas;
import ui.AlignmentDefaults;
import app.alarm.ui.AlarmSettingsContent;
import app.reminder.scheduler.ReminderRescheduler;
import app.support.AppHelpers;
import app.util.AppUtils;
import android.content.Context;
import layout.ArrangementDefaults;
import layout.SpacedArrangement;
import node.LayoutNodeSetters;
import org.cyvetro.app.OutlinedSteps;
public final class SettingsScreenBody implements Function3 {
    public final Context context;
    public final Function0 onHelpClick;
    public final Function0 onAlarmClick;
    public final CoroutineScope scope;
    public final ReminderRescheduler rescheduler;
    /**
     * Used only by the quiet-hours section, where it is passed with scope, rescheduler and mode 1.
     */
    public final MutableState quietHoursState;
    /**
     * Used only by the heads-up section, where it is passed with scope, rescheduler and mode 0.
     */
    public final MutableState headsUpState;
    /**
     * Passed with backupState and backupStatus to the three-argument BackupSettingsContent for the
     * Backup section.
     */
    public final ManagedActivityResultLauncher backupFolderPicker;
    public final MutableState backupState;
    public final MutableState backupStatus;
    /**
     * This launcher and the two export launchers below feed the Export / import section through
     * BackupSettingsContent with mode 3.
     */
    public final ManagedActivityResultLauncher importPicker;
    public final ManagedActivityResultLauncher jsonExportPicker;
    public final ManagedActivityResultLauncher markdownExportPicker;
    /**
     * Read during each composition that is not skipped, so it must hold a String. Its text appears
     * under the sections only when it is not blank, so empty or whitespace-only strings show
     * nothing.
     */
    public final MutableState errorMessage;

    public SettingsScreenBody(Context context, Function0 onHelpClick, Function0 onAlarmClick, 
            CoroutineScope scope, ReminderRescheduler rescheduler, MutableState quietHoursState, 
            MutableState headsUpState, ManagedActivityResultLauncher backupFolderPicker, MutableState backupState, 
            MutableState backupStatus, ManagedActivityResultLauncher importPicker, ManagedActivityResultLauncher jsonExportPicker, 
            ManagedActivityResultLauncher markdownExportPicker, MutableState errorMessage) {
        this.context = context;
        this.onHelpClick = onHelpClick;
        this.onAlarmClick = onAlarmClick;
        this.scope = scope;
        this.rescheduler = rescheduler;
        this.quietHoursState = quietHoursState;
        this.headsUpState = headsUpState;
        this.backupFolderPicker = backupFolderPicker;
        this.backupState = backupState;
        this.backupStatus = backupStatus;
        this.importPicker = importPicker;
        this.jsonExportPicker = jsonExportPicker;
        this.markdownExportPicker = markdownExportPicker;
        this.errorMessage = errorMessage;
    }

    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        PaddingValues padding = (PaddingValues) paddingArg;
        N.p_2 composer = (N.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(padding, "padding");
        // Compose only when the padding changed or skipping is not allowed
        if ((((changed & 6) == 0 ? changed | (composer.changed(padding) ? 4 : 2) : changed) & 19) != 18 || !composer.getSkipping()) {
            Modifier modifier2 = PaddingKt.padding(Modifier.Companion, padding);
            // The value 16 is used twice: passed with the padded modifier into a_2.g, and as the
            // spacing of the column's SpacedArrangement. Changing it affects both.
            float dp2 = 16f;
            Modifier pointerInputDecorator = AppHelpers.decorateWithPointerInput(androidx.compose.foundation.layout.a_2.g(modifier2, dp2), AppHelpers.rememberRenderHolder(composer, 0));
            Arrangement.Horizontal start = ArrangementDefaults.Start;
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(new SpacedArrangement(dp2), AlignmentDefaults.Start, composer, 6);
            // The key hash, local map and materialized modifier are read before the node is
            // started and written to it after startReusableNode.
            int compoundKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, pointerInputDecorator);
            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 factory = LayoutNodeSetters.Constructor;
            // startNode must be matched by the end(true) at the end of this block. On first
            // composition a new node is created; otherwise the existing node is reused.
            composer.startReusableNode();
            // factory is used only when inserting. Otherwise useNode moves to the existing node,
            // and the setters below update it.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // These setters run in this order on every composition that is not skipped, for a new
            // node and a reused one alike.
            ComposablesKt.set(composer, LayoutNodeSetters.SetMeasurePolicy, measurePolicy);
            ComposablesKt.set(composer, LayoutNodeSetters.SetLocalMap, localMap);
            Function2 setter = LayoutNodeSetters.SetBlock;
            // Store the key hash on a new node or when it changed
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                OutlinedSteps.setCompoundKeyHash(compoundKeyHash, composer, compoundKeyHash, setter);
            }
            ComposablesKt.set(composer, LayoutNodeSetters.SetModifier, materializedModifier);
            // The thirteen sections are stacked in the order of these calls, so moving a call
            // moves its section. Each one passes a different integer key to composableLambda and
            // the same flags value.
            AppUtils.renderCenteredText("Remove the ad", ComposableLambdas.composableLambda(-1359305825, new SettingsSectionContent(this.context, 1), composer), composer, 54);
            // The Help section wraps onHelpClick in TopBarContent with mode 10.
            V.a_2 composableLambda = ComposableLambdas.composableLambda(1972690006, new TopBarContent(this.onHelpClick, 10), composer);
            int flags = 54;
            AppUtils.renderCenteredText("Help", composableLambda, composer, flags);
            // AlarmSettingsContent is built three ways: mode 2 with onAlarmClick here, mode 3 with
            // the scope for Voice, and mode 4 with the rescheduler instead of the context for
            // Snooze times.
            AppUtils.renderCenteredText("Alarm reliability", ComposableLambdas.composableLambda(1404717783, new AlarmSettingsContent(this.context, 2, this.onAlarmClick), composer), composer, flags);
            AppUtils.renderCenteredText("Voice", ComposableLambdas.composableLambda(836745560, new AlarmSettingsContent(this.context, 3, this.scope), composer), composer, flags);
            // This call and the next construct CalendarSettingsSection with the same three values
            // in a different parameter order, which selects different constructors.
            AppUtils.renderCenteredText("Your calendar", ComposableLambdas.composableLambda(268773337, new CalendarSettingsSection(this.rescheduler, this.context, this.scope), composer), composer, flags);
            AppUtils.renderCenteredText("Calendar server (CalDAV)", ComposableLambdas.composableLambda(-299198886, new CalendarSettingsSection(this.rescheduler, this.scope, this.context), composer), composer, flags);
            // SettingsSectionContent is built with the same context three times, with modes 1, 2
            // and 0 for the ad, sound and diagnostics sections.
            AppUtils.renderCenteredText("Notification sound", ComposableLambdas.composableLambda(-867171109, new SettingsSectionContent(this.context, 2), composer), composer, flags);
            AppUtils.renderCenteredText("Quiet hours", ComposableLambdas.composableLambda(-1435143332, new ReminderSettingsContent(this.scope, this.rescheduler, this.quietHoursState, 1), composer), composer, flags);
            AppUtils.renderCenteredText("Snooze times", ComposableLambdas.composableLambda(-2003115555, new AlarmSettingsContent(this.rescheduler, 4, this.scope), composer), composer, flags);
            AppUtils.renderCenteredText("Heads-up before an appointment", ComposableLambdas.composableLambda(1723879518, new ReminderSettingsContent(this.scope, this.rescheduler, this.headsUpState, 0), composer), composer, flags);
            // Backup uses the three-argument BackupSettingsContent constructor. Export / import
            // passes three launchers plus mode 3.
            AppUtils.renderCenteredText("Backup", ComposableLambdas.composableLambda(-757036648, new BackupSettingsContent(this.backupFolderPicker, this.backupState, this.backupStatus), composer), composer, flags);
            AppUtils.renderCenteredText("Export / import", ComposableLambdas.composableLambda(-1325008871, new BackupSettingsContent(this.importPicker, this.jsonExportPicker, this.markdownExportPicker, 3), composer), composer, flags);
            AppUtils.renderCenteredText("Alert diagnostics", ComposableLambdas.composableLambda(-1892981094, new SettingsSectionContent(this.context, 0), composer), composer, flags);
            // The replaceable group opens whether or not the message is shown, so the group
            // structure stays the same when errorMessage switches between blank and non-blank.
            composer.startReplaceableGroup(-1467607486);
            if (!StringsKt.isBlank((String) this.errorMessage.getValue())) {
                // The text takes its colour from the LocalContentColor in effect at this point in
                // the composition.
                TextFlow.showText((String) this.errorMessage.getValue(), null, ((ContentColorHolder) composer.consume(LocalContentColor.INSTANCE)).value, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
            }
            LibraryShapes.end(composer, false);
            LibraryShapes.end(composer, true);
        } else {
            // When skipped, the column composed earlier stays as it was, and none of the captured
            // objects is read.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
