package app.reminder.ui;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import org.cyvetro.app.LibraryShapes;

import J.C2_2;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import org.cyvetro.app.OutlinedSteps;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Emits a column node, the snooze choices (PickerContentLambda kind 3) with 8-unit spacing both ways, then a row node
 * holding one or two buttons. The column uses 12-unit spacing and the row uses 8.
 */
public final class ActionButtons implements Function2<Object, Object, Object> {
    public final Function1 onAction;
    public final boolean showExtra;
    public final Function0 onPrimary;
    public final Function0 onSecondary;

    public ActionButtons(Function1 onAction, boolean showExtra, Function0 onPrimary, Function0 onSecondary) {
        this.onAction = onAction;
        this.showExtra = showExtra;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
    }

    /**
     * If the low two bits of the second argument equal 2 and getSkipping() is true, only skipToGroupEnd() runs and
     * nothing is emitted.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        N.p_2 composer = (N.p_2) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Arrangement.Horizontal topArrangement = u.m_2.a;
            final MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(new u.j_2((float) 12), Z.b_2.A, composer, 6);
            // P is read before getCurrentCompositionLocalMap() and startReusableNode(). The same value is compared with rememberedValue() below and passed
            // to OutlinedSteps.r.
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier.Companion modifier = Modifier.Companion;
            final Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            x0.k_2.n.getClass();
            Function0 nodeFactory = x0.j_2.b;
            // inserting chooses between createNode(nodeFactory) and useNode(). The startReplaceGroup(...) calls after it run in either
            // case.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            N.d_2.S(composer, x0.j_2.f, columnPolicy);
            N.d_2.S(composer, x0.j_2.e, locals);
            Function2 keySetter = x0.j_2.g;
            // OutlinedSteps.r runs when inserting is set or when a() rejects rememberedValue() against columnKeyHash.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                OutlinedSteps.setCompoundKeyHash(columnKeyHash, composer, columnKeyHash, keySetter);
            }
            N.d_2.S(composer, x0.j_2.d, columnModifier);
            final u.j_2 horizontalSpacing = new u.j_2((float) 8);
            final u.j_2 verticalSpacing = new u.j_2((float) 8);
            u.I_2.a(null, horizontalSpacing, verticalSpacing, 0, 0, null, V.f.b(1449571223, new PickerContentLambda(this.onAction, 3), composer), composer, 1573296, 57);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new u.j_2((float) 8), Z.b_2.x, composer, 6);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            final Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            N.d_2.S(composer, x0.j_2.f, rowPolicy);
            N.d_2.S(composer, x0.j_2.e, rowLocals);
            Function2 rowKeySetter = x0.j_2.g;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                OutlinedSteps.setCompoundKeyHash(rowKeyHash, composer, rowKeyHash, rowKeySetter);
            }
            N.d_2.S(composer, x0.j_2.d, rowModifier);
            // startReplaceGroup(901929449) and end(false) run on every pass whatever showExtra is, so the optional
            // button always sits between the same pair.
            composer.startReplaceGroup(901929449);
            if (this.showExtra) {
                C2_2.h(this.onPrimary, null, false, null, null, null, null, null, null, MenuLambdas.skipNextLabel, composer, 805306368, 510);
            }
            LibraryShapes.end(composer, false);
            // The secondary button is always drawn; only the primary one depends on showExtra.
            C2_2.h(this.onSecondary, null, false, null, null, null, null, null, null, MenuLambdas.moveToHistoryLabel, composer, 805306368, 510);
            // There are two end(true) calls here, as there are two startReusableNode() calls above.
            LibraryShapes.end(composer, true);
            LibraryShapes.end(composer, true);
        }
        return Unit.INSTANCE;
    }
}
