/*
 * Builds the lower part of the edit form: a full-width column that shows a one-line hint while
 * saving is disabled, followed by a full-width save button. The button's click handler is an
 * EditReminderSaveAction that is kept in the composer's remembered value. It is rebuilt only when
 * scope, rescheduler or onDone report a change, or when nothing has been stored yet. The single
 * enabled flag drives both the hint and the button. Each startReplaceGroup is followed by a
 * LibraryShapes.end(composer, false) call, and LibraryShapes.end(composer, true) comes after the
 * button.
 */
package app.reminder.ui;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import kotlinx.coroutines.CoroutineScope;
import org.cyvetro.app.LibraryShapes;

import J.C2_2;
import J.e4_2;
import J.u3_2;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import org.cyvetro.app.OutlinedSteps;
import app.reminder.scheduler.ReminderRescheduler;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * invoke reads only enabled, scope, rescheduler, onDone and titleState directly, and hands every
 * other holder on to the save action.
 */
public final class EditReminderFormContent implements Function2<Object, Object, Object> {
    public final boolean enabled;
    public final CoroutineScope scope;
    public final ReminderRescheduler rescheduler;
    public final Function0 onDone;
    public final MutableState titleState;
    public final MutableState dateState;
    public final MutableIntState travelThereState;
    public final MutableState timeState;
    public final MutableState reminderState;
    public final MutableState tagsState;
    public final MutableState notesState;
    public final MutableIntState durationState;
    public final MutableIntState travelBackState;
    public final MutableIntState headsUpState;
    public final MutableState repeatState;
    public final MutableState alertModeState;
    public final MutableState vibrateState;
    public final MutableState respectDndState;
    public final MutableIntState nagIntervalState;
    public final MutableIntState nagStopAfterState;
    public final MutableState deleteAfterDismissedState;
    public final MutableState activeState;

    public EditReminderFormContent(boolean enabled, CoroutineScope scope, ReminderRescheduler rescheduler, Function0 onDone, MutableState titleState, MutableState dateState, MutableIntState travelThereState, MutableState timeState, MutableState reminderState, MutableState tagsState, MutableState notesState, MutableIntState durationState, MutableIntState travelBackState, MutableIntState headsUpState, MutableState repeatState, MutableState alertModeState, MutableState vibrateState, MutableState respectDndState, MutableIntState nagIntervalState, MutableIntState nagStopAfterState, MutableState deleteAfterDismissedState, MutableState activeState) {
        this.enabled = enabled;
        this.scope = scope;
        this.rescheduler = rescheduler;
        this.onDone = onDone;
        this.titleState = titleState;
        this.dateState = dateState;
        this.travelThereState = travelThereState;
        this.timeState = timeState;
        this.reminderState = reminderState;
        this.tagsState = tagsState;
        this.notesState = notesState;
        this.durationState = durationState;
        this.travelBackState = travelBackState;
        this.headsUpState = headsUpState;
        this.repeatState = repeatState;
        this.alertModeState = alertModeState;
        this.vibrateState = vibrateState;
        this.respectDndState = respectDndState;
        this.nagIntervalState = nagIntervalState;
        this.nagStopAfterState = nagStopAfterState;
        this.deleteAfterDismissedState = deleteAfterDismissedState;
        this.activeState = activeState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        N.p_2 composer = (N.p_2) obj;
        // Same skip rule as the sheet content: low bits equal to 2 together with a skipping
        // composer jump past the whole column.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion companion = Modifier.Companion;
            // fillMaxWidth(1.0F) makes the column span the full available width before the a_2.g
            // call with 16.
            Modifier modifier = androidx.compose.foundation.layout.a_2.g(SizeKt.fillMaxWidth(companion, 1.0F), 16);
            Arrangement.Horizontal arrangement = u.m_2.a;
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(new u.j_2(4), Z.b_2.A, composer, 6);
            // The key hash, local map and materialized modifier are read before the node starts
            // because the set calls below apply them to the node.
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            x0.k_2.n.getClass();
            Function0 constructor = x0.j_2.b;
            // Emits the column layout node.
            composer.startReusableNode();
            // When getInserting() is true the node is created from constructor; otherwise
            // useNode() takes the node that is already there.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            N.d_2.S(composer, x0.j_2.f, measurePolicy);
            N.d_2.S(composer, x0.j_2.e, localMap);
            Function2 setCompositeKeyHash = x0.j_2.g;
            // The hash setter runs when inserting or when the remembered value differs from
            // compositeKeyHash. An equal value skips the call.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                OutlinedSteps.setCompoundKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            N.d_2.S(composer, x0.j_2.d, materialized);
            // This group holds the hint and is closed by the LibraryShapes.end(composer, false)
            // call that follows it.
            composer.startReplaceGroup(-885799664);
            MutableState titleState = this.titleState;
            boolean enabled = this.enabled;
            // The hint shows only while saving is disabled. When X3.j_2.Y is true for the title,
            // the name hint wins; any other disabled case shows the date hint.
            if (!enabled) {
                // Example: a title of three spaces is blank, so "Give it a name to save." shows; a
                // title of "Walk" with saving disabled shows the date hint instead.
                String hint = StringsKt.isBlank((String) titleState.getValue()) ? "Give it a name to save." : "Set a date to save.";
                // The hint uses the bodySmall style of the Typography consumed through e4_2.a and
                // the s field of the value consumed through J.r0_2.a.
                androidx.compose.ui.text.TextStyle style = ((Typography) composer.consume(e4_2.a)).getBodySmall();
                u3_2.b(hint, null, ((J.p0_2) composer.consume(J.r0_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, style, composer, 0, 0, 65530);
            }
            LibraryShapes.end(composer, false);
            Modifier buttonModifier = SizeKt.fillMaxWidth(companion, 1.0F);
            composer.startReplaceGroup(-885784862);
            CoroutineScope scope = this.scope;
            // The checks are combined with a bitwise | so that all three changed calls run. With
            // || a true earlier check would skip the later calls.
            boolean scopeChanged = composer.changedInstance(scope);
            ReminderRescheduler rescheduler = this.rescheduler;
            boolean changed = scopeChanged | composer.changedInstance(rescheduler);
            Function0 onDone = this.onDone;
            boolean anyChanged = changed | composer.changed(onDone);
            // Returns whatever updateRememberedValue stored at this position on an earlier pass.
            Object saveAction = composer.rememberedValue();
            // A new action is built when the check is true or composer.rememberedValue() returned N.l_2.a;
            // otherwise the stored one is reused.
            if (anyChanged || saveAction == N.l_2.a) {
                // Only scope, rescheduler and onDone are compared. The state holders are captured
                // when the action is built, and that same action is reused for as long as those
                // three stay unchanged.
                saveAction = new EditReminderSaveAction(scope, this.dateState, this.travelThereState, this.timeState,
                        this.reminderState, this.tagsState, titleState, this.notesState, this.durationState,
                        this.travelBackState, this.headsUpState, this.repeatState, this.alertModeState,
                        this.vibrateState, this.respectDndState, this.nagIntervalState, this.nagStopAfterState, this.deleteAfterDismissedState,
                        this.activeState, rescheduler, onDone);
                composer.updateRememberedValue(saveAction);
            }
            // The cast holds because the only value stored at this position is the save action set
            // just above.
            Function0 saveReference = (Function0) saveAction;
            LibraryShapes.end(composer, false);
            Function0 onSave = saveReference;
            androidx.compose.runtime.internal.ComposableLambdaImpl buttonContent = FormLabels.saveReminderLabel;
            // The enabled flag that shows the hint is also passed to the button, so the hint
            // appears exactly when the button receives false. FormLabels.saveReminderLabel
            // supplies the button's content.
            C2_2.b(onSave, buttonModifier, enabled, null, null, null, null, null, null, buttonContent, composer,
                    805306416, 504);
            // Called with true after the button, unlike the two false calls that close the replace
            // groups.
            LibraryShapes.end(composer, true);
        }
        return Unit.INSTANCE;
    }
}
