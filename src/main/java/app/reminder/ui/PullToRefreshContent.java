/*
 * Composes the content of a pull-to-refresh box as a column node that fills its space. The tags,
 * reminders, edit callback and two MutableStates are captured at construction and handed to
 * remembered builders: an AlertSettingsCallback for the tag row and a ReminderEditCallbackAction
 * for the list. Each builder is recreated only when its checked inputs change. The whole body is
 * skipped when the flags show no change and the composer is skipping.
 */
package app.reminder.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import org.cyvetro.app.LibraryShapes;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import org.cyvetro.app.OutlinedSteps;
import app.alarm.jobs.AlertSettingsCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import org.cyvetro.app.ValueShapes;

import java.util.List;

/**
 * Pull-to-refresh body of the home screen: an optional row of tag chips, a weighted list of
 * reminders, then the ad banner, emitted in that order.
 */
public final class PullToRefreshContent implements Function3<Object, Object, Object, Object> {
    public final List tags;
    public final List reminders;
    /**
     * A different onEdit makes the list builder be recreated.
     */
    public final Function1 onEdit;
    /**
     * Handed to the tag-row builder but not part of its change check.
     */
    public final MutableState tagFilter;
    /**
     * Handed to the list builder but not part of its change check, so a new state object alone
     * does not rebuild it.
     */
    public final MutableState selectedReminder;

    public PullToRefreshContent(List tags, List reminders, Function1 onEdit, MutableState tagFilter, MutableState selectedReminder) {
        this.tags = tags;
        this.reminders = reminders;
        this.onEdit = onEdit;
        this.tagFilter = tagFilter;
        this.selectedReminder = selectedReminder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxScope boxScope = (BoxScope) obj;
        N.p_2 composer = (N.p_2) obj2;
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(boxScope, "$this$PullToRefreshBox");
        // Same bit test as the other content lambdas: bit 16 set and bit 1 clear with a skipping
        // composer emits nothing.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier fillElement = LibraryShapes.fillMaxSize();
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(u.m_2.c, Z.b_2.A, composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier(composer, fillElement);
            x0.k_2.n.getClass();
            Function0 nodeFactory = x0.j_2.b;
            // The node is made with createNode(nodeFactory) when inserting holds, otherwise useNode() runs; the
            // measure policy, local map and modifier are then set in this order.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            N.d_2.S(composer, x0.j_2.f, measurePolicy);
            N.d_2.S(composer, x0.j_2.e, localMap);
            Function2 updateBlock = x0.j_2.g;
            // OutlinedSteps.r runs only for a new node or when the remembered value differs from keyHash.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                OutlinedSteps.setCompoundKeyHash(keyHash, composer, keyHash, updateBlock);
            }
            N.d_2.S(composer, x0.j_2.d, modifier);
            // Group -1312716719 wraps only the optional tag row.
            composer.startReplaceGroup(-1312716719);
            List tags = this.tags;
            N.V_2 empty = N.l_2.a;
            // An empty tags list emits no tag row, but the S call above still closes with end(false)
            // below.
            if (!tags.isEmpty()) {
                PaddingValues padding = ValueShapes.paddingValues(16, 2);
                u.j_2 spacing = new u.j_2(8);
                composer.startReplaceGroup(-1312708983);
                // changedInstance compares by identity, so a new list with equal contents still
                // rebuilds the AlertSettingsCallback.
                boolean listChanged = composer.changedInstance(tags);
                Object rememberedValue = composer.rememberedValue();
                if (listChanged || rememberedValue == empty) {
                    rememberedValue = new AlertSettingsCallback(tags, 1, this.tagFilter);
                    composer.updateRememberedValue(rememberedValue);
                }
                LibraryShapes.end(composer, false);
                W1.v_2.f(null, null, padding, false, spacing, null, null, false, (Function1) rememberedValue, composer, 24960, 235);
            }
            LibraryShapes.end(composer, false);
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
            }
            // Weight 1.0 with fill true lets the list take the height left over after the tag row
            // and the banner, which are unweighted.
            Modifier weightedModifier = androidx.compose.foundation.layout.a_2.g(new LayoutWeightElement(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true), 16);
            u.j_2 spacing2 = new u.j_2(8);
            composer.startReplaceGroup(-1312680993);
            // The bitwise | runs both changed calls, where || would skip the second once the first
            // reports a change.
            boolean dayItemsChanged = composer.changedInstance(this.reminders) | composer.changed(this.onEdit);
            Object rememberedValue2 = composer.rememberedValue();
            if (dayItemsChanged || rememberedValue2 == empty) {
                rememberedValue2 = new ReminderEditCallbackAction(this.reminders, this.onEdit, this.selectedReminder, 1);
                composer.updateRememberedValue(rememberedValue2);
            }
            LibraryShapes.end(composer, false);
            W1.v_2.e(weightedModifier, null, null, false, spacing2, null, null, false, (Function1) rememberedValue2, composer, 24576);
            // The banner is emitted after the weighted list, so it sits below it in the column.
            AdBanner.AdBannerContent(null, composer, 0);
            // end(composer, true) pairs with startReusableNode, while the false calls pair with
            // the replace groups.
            LibraryShapes.end(composer, true);
        }
        return Unit.INSTANCE;
    }
}
