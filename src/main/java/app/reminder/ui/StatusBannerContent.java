/*
 * Composes one reminder as a full-width row that holds a column of up to three text lines. invoke
 * either skips when the changed bits allow it, or builds the row node, then the nested column
 * node, then the texts, and closes the column before the row. The title always appears. The
 * schedule line comes from ScheduleFormatter and the tag line from ReminderTags, and each sits in
 * its own replaceable group so that showing or hiding it keeps the surrounding slots aligned. The
 * tag transform is remembered once and reused while tags stay present.
 */
package app.reminder.ui;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import material.TextFlow;
import material.ContentColorHolder;
import material.LocalContentColor;
import material.LocalTypography;
import org.cyvetro.app.LibraryShapes;
import runtime.ComposablesKt;
import runtime.Composer;
import runtime.ComposerConstants;
import ui.AlignmentDefaults;
import ui.ComposedModifierKt;
import app.reminder.scheduler.Reminder;
import app.schedule.ScheduleFormatter;
import app.ui.transform.SwitchTransform;
import db.ReminderTags;
import collections.CollectionsKt;
import layout.ArrangementDefaults;
import node.LayoutNodeSetters;
import org.cyvetro.app.OutlinedSteps;
import java.util.ArrayList;

/**
 * Card row for one reminder: title, an optional schedule line and an optional tag line,
 * stacked in a column inside a row.
 */
public final class StatusBannerContent implements Function3 {
    /**
     * Passed together with onDismiss into the row's composed modifier; invoke never calls either
     * of them directly.
     */
    public final Function0 onClick;
    public final Function0 onDismiss;
    /**
     * Read for the title, for formatSchedule and for collectTags on every composition that is not
     * skipped.
     */
    public final Reminder reminder;
    /**
     * Used only as the color of the schedule line; the tag line takes LocalContentColor instead.
     */
    public final long color;

    public StatusBannerContent(Function0 onClick, Function0 onDismiss, Reminder reminder, long color) {
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.reminder = reminder;
        this.color = color;
    }

    /**
     * All three arguments arrive boxed and are cast before use, so an argument of any other type
     * throws ClassCastException here.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ColumnScope cardScope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();

        // A null scope throws at this point, before any node or text is composed.
        Intrinsics.checkNotNullParameter(cardScope, "$this$Card");

        // Bits 0 and 4 decide skipping. Example: 16 with skipping allowed skips. 17 or 0 always
        // composes.
        int condition = changed & 17;
        // Compose unless nothing changed and skipping is allowed
        if (condition != 16 || !composer.getSkipping()) {
            // fillMaxWidth with fraction 1 makes the row span the full width available to it, and
            // onClick and onDismiss reach the UI only through this modifier.
            Modifier modifier = androidx.compose.foundation.layout.a_2.h(
                    ComposedModifierKt.composed(
                            SizeKt.fillMaxWidth(Modifier.Companion, 1f),
                            new androidx.compose.foundation.c_2(true, null, null, null, this.onClick, null, this.onDismiss)
                    ),
                    16f,
                    12f
            );

            // Row children are vertically centred.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(
                    ArrangementDefaults.Start,
                    AlignmentDefaults.CenterVertically,
                    composer,
                    48
            );

            // These three values are captured before the row node starts and are written into that
            // node by the setters below.
            int compoundKey = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);

            ComposeUiNode.Companion.getClass();
            // The same factory is used for both the row node and the nested column node.
            kotlin.jvm.functions.Function0 nodeFactory = LayoutNodeSetters.Constructor;

            // On first composition a node is created from the factory, and on recomposition the
            // existing node at this position is reused.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            // The four setters fetched here are reused unchanged for the column node further down.
            Function2 measurePolicySetter = LayoutNodeSetters.SetMeasurePolicy;
            ComposablesKt.set(composer, measurePolicySetter, rowPolicy);
            Function2 localMapSetter = LayoutNodeSetters.SetLocalMap;
            ComposablesKt.set(composer, localMapSetter, localMap);

            Function2 nodeSetter = LayoutNodeSetters.SetBlock;
            // The compound key is written only when inserting or when it differs from the
            // remembered value, so an unchanged key causes no write on recomposition.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKey)) {
                OutlinedSteps.setCompoundKeyHash(compoundKey, composer, compoundKey, nodeSetter);
            }
            Function2 modifierSetter = LayoutNodeSetters.SetModifier;
            ComposablesKt.set(composer, modifierSetter, materializedModifier);

            Modifier buttonModifier = LibraryShapes.rowWeight();
            // Top arrangement with start alignment stacks the texts from the top and lines them up
            // on the start edge.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(
                    ArrangementDefaults.Top,
                    AlignmentDefaults.Start,
                    composer,
                    0
            );

            // Read after the row node has started, so these values belong to the column's own
            // position inside the row.
            int columnKey = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, buttonModifier);

            // The column node is nested in the row node. The two end(true) calls at the end
            // close the column first, then the row.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            // The column uses the same setter order as the row: measure policy, locals, key check,
            // then modifier.
            ComposablesKt.set(composer, measurePolicySetter, columnPolicy);
            ComposablesKt.set(composer, localMapSetter, columnLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKey)) {
                OutlinedSteps.setCompoundKeyHash(columnKey, composer, columnKey, nodeSetter);
            }
            ComposablesKt.set(composer, modifierSetter, columnMaterializedModifier);

            // The title is always shown. The schedule and tags below are conditional.
            TextFlow.showText(
                    this.reminder.title,
                    null,
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null,
                    ((Typography) composer.consume(LocalTypography.INSTANCE)).getTitleMedium(),
                    composer,
                    0, 0, 65534
            );

            // Computed on every composition that is not skipped, and empty when the reminder has
            // neither a snooze time nor a due time.
            String schedule = ScheduleFormatter.formatSchedule(this.reminder);
            // Wrapping the conditional schedule text in a group keeps the slot layout stable when
            // the schedule turns blank or non-blank.
            composer.startReplaceableGroup(-66869511);
            // isBlank also hides a schedule that consists only of whitespace.
            if (!StringsKt.isBlank(schedule)) {
                // Only the schedule line uses the card's color.
                TextFlow.showText(
                        schedule,
                        null,
                        this.color,
                        0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null,
                        ((Typography) composer.consume(LocalTypography.INSTANCE)).getBodySmall(),
                        composer,
                        0, 0, 65530
                );
            }
            // Runs on both paths of the if, so the group opened above is matched whether or not
            // the schedule line was drawn.
            LibraryShapes.end(composer, false);

            // Collected fresh each time, and an empty list leaves out the tag line entirely.
            ArrayList tags = ReminderTags.collectTags(this.reminder);
            composer.startReplaceableGroup(-66862765);
            // When the tags go from present to empty, the inner group and its remembered transform
            // are dropped, and a later non-empty list creates a fresh SwitchTransform(12).
            if (!tags.isEmpty()) {
                // The transform has no keys, so one instance is created per group lifetime and
                // reused on every recomposition.
                composer.startReplaceableGroup(-66859624);
                Object transformRef = composer.rememberedValue();
                // ComposerConstants.Empty marks a slot that holds no remembered value yet.
                if (transformRef == ComposerConstants.Empty) {
                    transformRef = new SwitchTransform(12);
                    composer.updateRememberedValue(transformRef);
                }
                // The remembered value has to work as a Function1, because joinToString calls it
                // once for each tag.
                Function1 transform = (Function1) transformRef;
                LibraryShapes.end(composer, false);

                // Each tag goes through the transform, and the results are joined with two spaces.
                // Example: tags a and b give transform(a) + "  " + transform(b).
                String tagsText = CollectionsKt.joinToString(tags, "  ", null, null, transform, 30);
                TextStyle subtitleColor = ((Typography) composer.consume(LocalTypography.INSTANCE)).getBodySmall();
                // Unlike the schedule line, the tag line takes its color from LocalContentColor,
                // so it follows the surrounding content color instead of this.color.
                long contentColor = ((ContentColorHolder) composer.consume(LocalContentColor.INSTANCE)).value;

                TextFlow.showText(
                        tagsText,
                        null,
                        contentColor,
                        0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null,
                        subtitleColor,
                        composer,
                        0, 0, 65530
                );
            }
            // Closes the tags group on both paths of the if above.
            LibraryShapes.end(composer, false);

            // The order matters: the first call closes the inner column and the second closes the
            // outer row.
            LibraryShapes.end(composer, true);
            LibraryShapes.end(composer, true);
        } else {
            // Skipping keeps the row, the column and the texts from the previous composition
            // unchanged.
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
