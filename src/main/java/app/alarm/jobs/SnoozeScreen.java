/*
 * Builds the alert screen in Compose from a list of minute values. alertPanel lays out one column
 * node holding two row nodes, and each item in those rows becomes a snoozeOptionButton whose
 * remembered click callback wraps its minutes and onSelect. Both functions pack per-argument
 * change flags into $dirty and skip their body when nothing changed and the composer allows
 * skipping. Each then attaches an object built from its own arguments to the restart scope.
 */
package app.alarm.jobs;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import org.cyvetro.app.LibraryShapes;

import J.C2_2;
import J.p0_2;
import J.r0_2;
import J.u3_2;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.TextUnitKt;
import org.cyvetro.app.OutlinedSteps;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import org.cyvetro.app.ValueShapes;
import schedule.DurationFormat;


/**
 * Alert screen content: an optional count of waiting reminders, the title and message, a
 * full-width main button and up to two rows of three snooze options each.
 */
public abstract class SnoozeScreen {
    /**
     * cardColor fills the card and the done button's container, while textColor is used for text,
     * the done button's content and the option borders.
     */
    public static final long cardColor = ColorKt.Color(4294690577L);
    public static final long textColor = ColorKt.Color(4279310375L);

    /**
     * Each parameter owns three bits of $dirty starting at bit 1: title 1-3, message 4-6, items
     * 7-9, remaining 10-12, onDone 13-15, onSelect 16-18. A slot already set in $changed is
     * kept. Otherwise it gets the higher value (4, 32, 256...) or the lower (2, 16, 128...) from
     * the composer call.
     */
    public static final void alertPanel(final String title, final String message,
                               final List items, final int remaining,
                               final Function0 onDone, final Function1 onSelect,
                               N.p_2 composer, final int $changed) {
        int $dirty = $changed;
        // Opens the restart group that composer.s() closes at the end; both the drawing path and
        // the skip path reach that call.
        composer.startRestartGroup(1396941255);
        if (($changed & 6) == 0) {
            $dirty |= composer.changed(title) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= composer.changed(message) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            // items, onDone and onSelect are checked with changedInstance, which compares by
            // identity, so a new list with equal contents still sets the higher value.
            $dirty |= composer.changedInstance(items) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= composer.changed(remaining) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty |= composer.changedInstance(onDone) ? 16384 : 8192;
        }
        if (($changed & 196608) == 0) {
            $dirty |= composer.changedInstance(onSelect) ? 131072 : 65536;
        }
        // 74898 is the lower value in all six slots (2+16+128+1024+8192+65536), and the mask 74899
        // also tests bit 0. The body is skipped only when every slot holds that value, bit 0 is
        // clear and composer.getSkipping() returns true.
        if (($dirty & 74899) != 74898 || !composer.getSkipping()) {
            Modifier.Companion spacer = Modifier.Companion;
            Modifier cardModifier = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.a_2.a(
                    LibraryShapes.fillMaxSize(), cardColor, RectangleShapeKt.getRectangleShape()), 32);
            Alignment.Horizontal horizontalAlignment = Z.b_2.B;
            // Measures the card's children as a column; the node created below takes this policy,
            // the composition locals, the key hash and the modifier.
            MeasurePolicy rowMeasurePolicy = ColumnKt.columnMeasurePolicy(u.m_2.e, horizontalAlignment, composer, 54);
            int currentCompositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, cardModifier);
            Function0 rowFactory = x0.j_2.b;
            composer.startReusableNode();
            // On first composition a new layout node is created with rowFactory; on recomposition
            // the existing node is reused in place.
            if (composer.getInserting()) {
                composer.createNode(rowFactory);
            } else {
                composer.useNode();
            }
            N.d_2.S(composer, x0.j_2.f, rowMeasurePolicy);
            N.d_2.S(composer, x0.j_2.e, rowLocalMap);
            Function2 rowHash = x0.j_2.g;
            // The key hash is written only for a new node or when the remembered value differs
            // from the current hash.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), currentCompositeKeyHash)) {
                OutlinedSteps.setCompoundKeyHash(currentCompositeKeyHash, composer, currentCompositeKeyHash, rowHash);
            }
            N.d_2.S(composer, x0.j_2.d, rowModifier);
            composer.startReplaceGroup(-2121589189);
            // The matching composer.end(false) comes after the if, so it runs whether or not the
            // count is shown.
            if (remaining > 0) {
                // Example: remaining 1 shows "1 more reminder waiting" and remaining 4 shows "4
                // more reminders waiting"; zero or a negative count shows neither the line nor the
                // 12 spacer.
                u3_2.b(remaining == 1 ? "1 more reminder waiting" : remaining + " more reminders waiting", null,
                        ValueShapes.withAlpha(0.75f, textColor),
                        TextUnitKt.getSp(15), null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 3456, 0, 131058);
                u.e_2.a(composer, androidx.compose.foundation.layout.c_2.d(spacer, 12));
            }
            LibraryShapes.end(composer, false);
            // ($dirty & 14) passes title's slot, bits 1-3, as the change flags for the text's
            // first argument.
            u3_2.b(title, null, textColor,
                    TextUnitKt.getSp(34), null, null, null, 0L, null,
                    new R0.i_2(3), TextUnitKt.getSp(44), 0,
                    false, 0, 0, null, null, composer, ($dirty & 14) | 3456, 6, 129522);
            composer.startReplaceGroup(-2121572136);
            // A blank message, whether empty or only whitespace, drops both the spacer and the
            // text, while the replace group still opens and closes.
            if (!StringsKt.isBlank(message)) {
                u.e_2.a(composer, androidx.compose.foundation.layout.c_2.d(spacer, 12));
                // (($dirty >> 3) & 14) moves message's slot from bits 4-6 down to bits 1-3, so a
                // changed message, which holds 32, becomes 4.
                u3_2.b(message, null, ValueShapes.withAlpha(0.75f, textColor),
                        TextUnitKt.getSp(18), null, null, null, 0L, null,
                        new R0.i_2(3), TextUnitKt.getSp(26), 0,
                        false, 0, 0, null, null, composer, (($dirty >> 3) & 14) | 3456, 6, 129522);
            }
            LibraryShapes.end(composer, false);
            // This 48 spacer separates the text from the done button; the 24 and 8 spacers below
            // separate the button, the "Snooze" label and the rows.
            u.e_2.a(composer, androidx.compose.foundation.layout.c_2.d(spacer, 48));
            Modifier doneModifier = androidx.compose.foundation.layout.c_2.d(SizeKt.fillMaxWidth(spacer,
                    1.0f), 64);
            // The done button and the option buttons both use this same g0.t_2.g value for their
            // disabled background and disabled content.
            long disabledBg = g0.t_2.g;
            long disabledContentColor = disabledBg;
            J.x_2 doneColors = J.y_2.a((p0_2) composer.consume(r0_2.a));
            long containerColor = cardColor;
            long contentColor = textColor;
            // (($dirty >> 12) & 14) moves onDone's slot from bits 13-15 down to bits 1-3, so 16384
            // becomes 4 and 8192 becomes 2; ButtonComposables.doneButton supplies the button's
            // content.
            C2_2.b(onDone, doneModifier,
                    false, null, doneColors.a(contentColor, containerColor,
                    disabledBg, disabledContentColor), null, null, null, null,
                    ButtonComposables.doneButton, composer, (($dirty >> 12) & 14) | 805306416, 492);
            u.e_2.a(composer, androidx.compose.foundation.layout.c_2.d(spacer, 24));
            // The label's flags do not depend on $dirty, since its text is constant.
            u3_2.b("Snooze", null, ValueShapes.withAlpha(0.7f, textColor),
                    0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 390, 0, 131066);
            u.e_2.a(composer, androidx.compose.foundation.layout.c_2.d(spacer, 8));
            int $dirty2 = $dirty;
            // The first options row is created with the same node steps as the card and reuses its
            // rowFactory and rowHash.
            MeasurePolicy columnMeasurePolicy = RowKt.rowMeasurePolicy(new u.j_2(8),
                    Z.b_2.x, composer, 6);
            int currentCompositeKeyHash2 = composer.getCompoundKeyHash();
            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, spacer);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rowFactory);
            } else {
                composer.useNode();
            }
            N.d_2.S(composer, x0.j_2.f, columnMeasurePolicy);
            N.d_2.S(composer, x0.j_2.e, localMap2);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(),
                    currentCompositeKeyHash2)) {
                OutlinedSteps.setCompoundKeyHash(currentCompositeKeyHash2, composer, currentCompositeKeyHash2, rowHash);
            }
            N.d_2.S(composer, x0.j_2.d, columnModifier);
            composer.startReplaceGroup(74001721);
            List snoozeGroupItems = C3.m_2.L0(3, items);
            Iterator iterator = snoozeGroupItems.iterator();
            while (iterator.hasNext()) {
                // Each item is cast to Number and read with intValue, so a non-Number item throws
                // ClassCastException and a fractional value is truncated.
                int minutes = ((Number) iterator.next()).intValue();
                // ($dirty2 >> 9) & 896 moves onSelect's slot from bits 16-18 to bits 7-9, which is
                // snoozeOptionButton's onSelect slot: 131072 becomes 256 and 65536 becomes 128.
                snoozeOptionButton(DurationFormat.formatMinutes(minutes),
                        minutes, onSelect,
                        composer, ($dirty2 >> 9) & 896);
            }
            // Closes the replace group opened for the first row's loop.
            LibraryShapes.end(composer, false);
            // The three end(true) calls pair with the three startReusableNode() calls in order: this one with the
            // first options row, the next with the second row, and the last with the card.
            LibraryShapes.end(composer, true);
            // An 8 spacer separates the first row of options from the second.
            u.e_2.a(composer, androidx.compose.foundation.layout.c_2.d(spacer, 8));
            u.j_2 secondRowSpacing = new u.j_2(8);
            Z.f rowAlignment = Z.b_2.x;
            // The second options row is built with the same node steps as the first.
            MeasurePolicy secondRowPolicy = RowKt.rowMeasurePolicy(secondRowSpacing, rowAlignment, composer, 6);
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier secondRowModifier = ComposedModifierKt.materializeModifier(composer, spacer);
            Function0 secondRowFactory = x0.j_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(secondRowFactory);
            } else {
                composer.useNode();
            }
            N.d_2.S(composer, x0.j_2.f, secondRowPolicy);
            N.d_2.S(composer, x0.j_2.e, localMap);
            Function2 secondRowHash = x0.j_2.g;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(),
                    compositeKeyHash)) {
                OutlinedSteps.setCompoundKeyHash(compositeKeyHash, composer, compositeKeyHash, secondRowHash);
            }
            N.d_2.S(composer, x0.j_2.d, secondRowModifier);
            composer.startReplaceGroup(74010425);
            Iterator remainingIterator = C3.m_2.L0(3,
                    C3.m_2.u0(3, items)).iterator();
            while (remainingIterator.hasNext()) {
                int minutes2 = ((Number) remainingIterator.next()).intValue();
                // This uses the same shift as the first row, so onSelect's bits 16-18 land in the
                // button's bits 7-9.
                snoozeOptionButton(DurationFormat.formatMinutes(minutes2), minutes2,
                        onSelect, composer, ($dirty2 >> 9) & 896);
            }
            LibraryShapes.end(composer, false);
            LibraryShapes.end(composer, true);
            LibraryShapes.end(composer, true);
        } else {
            // Nothing in the panel changed, so the previous output is kept and the composer jumps
            // past the group.
            composer.skipToGroupEnd();
        }
        N.r0_2 endRestartGroup = composer.s();
        // When a restart scope is returned, it gets an AlertFormContent built from the same
        // arguments and the original $changed rather than $dirty.
        if (endRestartGroup != null) {
            endRestartGroup.d = new AlertFormContent(title, message, items, remaining, onDone, onSelect, $changed);
        }
    }

    /**
     * Outlined snooze option button; its click callback is remembered and rebuilt only when
     * {@code minutes} or {@code onSelect} change.
     */
    public static final void snoozeOptionButton(final String label, final int minutes,
                          final Function1 onSelect, N.p_2 composer, final int $changed) {
        int $dirty = $changed;
        // The slots here are label bits 1-3, minutes 4-6 and onSelect 7-9, tested and filled as in
        // alertPanel.
        composer.startRestartGroup(80063586);
        if (($changed & 6) == 0) {
            $dirty |= composer.changed(label) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= composer.changed(minutes) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= composer.changedInstance(onSelect) ? 256 : 128;
        }
        // 147 is bits 0, 1, 4 and 7, while 146 is the lower value in all three slots. Skipping
        // needs all three to match and composer.getSkipping() to return true.
        if (($dirty & 147) != 146 || !composer.getSkipping()) {
            // A replace group wraps the remember step and is closed before the button is drawn.
            composer.startReplaceGroup(-1850203091);
            // Only the exact values 256 (onSelect) and 32 (minutes) count as changed. Any other
            // slot value reuses the stored invoker unless composer.rememberedValue() returns N.l_2.a.
            boolean selectionChanged = ($dirty & 896) == 256;
            boolean minutesChanged = ($dirty & 112) == 32;
            boolean callbackChanged = selectionChanged | minutesChanged;
            Object rememberedValue = composer.rememberedValue();
            // Example: minutes changing from 5 to 10 sets slot 32, so a new IntCallbackInvoker(10,
            // 0, onSelect) is built and stored for later recompositions.
            if (callbackChanged || rememberedValue == N.l_2.a) {
                IntCallbackInvoker intCallbackInvoker = new IntCallbackInvoker(minutes,
                        0, onSelect);
                composer.updateRememberedValue(intCallbackInvoker);
                rememberedValue = intCallbackInvoker;
            }
            // The remembered slot must hold a Function0 here: either the invoker stored just above
            // or one stored in an earlier composition.
            Function0 onClick = (Function0) rememberedValue;
            LibraryShapes.end(composer, false);
            long disabledBg = g0.t_2.g;
            long disabledContentColor = disabledBg;
            J.x_2 localOutlinedButtonColors = J.y_2.b((p0_2) composer.consume(r0_2.a));
            long contentColor = textColor;
            C2_2.h(onClick,
                    null, false, null, localOutlinedButtonColors.a(disabledBg,
                    contentColor, disabledBg, disabledContentColor),
                    null, ValueShapes.border(2, textColor), null, null,
                    V.f.b(-235898796, new OutlinedButtonContent(label, 0),
                            composer), composer, 806879232, 430);
        } else {
            // If label, minutes and onSelect are all unchanged, the composer keeps the previous
            // button.
            composer.skipToGroupEnd();
        }
        N.r0_2 end = composer.s();
        if (end != null) {
            // Stores a DelegatingContent with the same arguments and the original $changed on the
            // restart scope.
            end.d = new DelegatingContent(label, minutes, onSelect, $changed, 0);
        }
    }
}
