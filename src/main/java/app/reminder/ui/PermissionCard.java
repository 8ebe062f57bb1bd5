/*
 * Builds the body of a permission card as a row holding a status chip, a column with the
 * permission name and description, and a settings button that appears only while the permission is
 * not granted. Each layout node is emitted by hand in a fixed order: open a reusable node, create
 * it or reuse it, then set the measure policy, the composition locals, the key hash and the
 * modifier. The granted flag selects the chip icon, label and colour, and whether the button is
 * shown. Every group or node that is opened is paired with a LibraryShapes.end call, in reverse
 * order of opening.
 */
package app.reminder.ui;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.Typography;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;
import org.cyvetro.app.LibraryShapes;

import J.C2_2;
import J.e4_2;
import J.u3_2;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import app.ui.components.StatusChips;

import org.cyvetro.app.OutlinedSteps;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionCard implements Function3<Object, Object, Object, Object> {
    /**
     * Drives every visual difference in the card: the chip icon, the chip text, the chip colour
     * and whether the button is shown.
     */
    public final boolean granted;
    /**
     * Invoked only through the button, which is composed only when granted is false.
     */
    public final Function0 onSettingsClick;
    public final String permissionName;
    public final String description;

    public PermissionCard(boolean granted, Function0 onSettingsClick, String permissionName, String description) {
        this.granted = granted;
        this.onSettingsClick = onSettingsClick;
        this.permissionName = permissionName;
        this.description = description;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope cardScope = (ColumnScope) obj;
        N.p_2 composer = (N.p_2) obj2;
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
        // When only bit 4 of the change mask is set (bit 0 clear) and composer.getSkipping() is true, the
        // body is skipped through composer.skipToGroupEnd() and nothing is emitted.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier rowModifier = androidx.compose.foundation.layout.a_2.g(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 16);
            Z.f verticalAlignment = Z.b_2.y;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(u.m_2.a, verticalAlignment, composer, 48);
            int rowHash = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            x0.k_2.n.getClass();
            Function0 nodeFactory = x0.j_2.b;
            composer.startReusableNode();
            // When composer.inserting is true a new row node is created from nodeFactory; otherwise the
            // existing node is reused through useNode().
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = x0.j_2.f;
            N.d_2.S(composer, setPolicy, rowPolicy);
            Function2 setLocalMap = x0.j_2.e;
            N.d_2.S(composer, setLocalMap, currentCompositionLocalMap);
            Function2 setKeyHash = x0.j_2.g;
            // The key hash is written only when inserting or when the remembered value differs.
            // For example, a reused node that remembered 42 and now has hash 57 is rewritten; if
            // the hashes are equal, the write is skipped.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rowHash))) {
                OutlinedSteps.setCompoundKeyHash(rowHash, composer, rowHash, setKeyHash);
            }
            Function2 setModifier = x0.j_2.d;
            N.d_2.S(composer, setModifier, rowMaterialized);
            // Granted gives Tick, "Granted" and colour field a. Not granted gives Bell, "Needed"
            // and colour field w.
            AppIcon icon = this.granted ? AppIcon.Tick : AppIcon.Bell;
            String statusLabel = this.granted ? "Granted" : "Needed";
            long statusColor;
            if (this.granted) {
                // Each branch opens a group with its own key. When granted changes, the composer
                // treats the colour read as a different group instead of reusing the other
                // branch's slot.
                composer.startReplaceGroup(-2101316359);
                statusColor = ((J.p0_2) composer.consume(J.r0_2.a)).a;
            } else {
                composer.startReplaceGroup(-2101315113);
                statusColor = ((J.p0_2) composer.consume(J.r0_2.a)).w;
            }
            LibraryShapes.end(composer, false);
            composer.startReplaceGroup(-2101314444);
            Object cached = composer.rememberedValue();
            // RepositoryProviderAction(2), a no-op, captures only a constant. It is built on the first pass and the cached
            // instance is reused after that.
            if (cached == N.l_2.a) {
                cached = new RepositoryProviderAction(2);
                composer.updateRememberedValue(cached);
            }
            Function0 onStatusClick = (Function0) cached;
            LibraryShapes.end(composer, false);
            StatusChips.StatusChip(icon, statusLabel, statusColor, null, onStatusClick, composer, 24576);
            u.e_2.a(composer, androidx.compose.foundation.layout.c_2.o(8));
            // The column reuses the nodeFactory and the four setter functions captured for the
            // row; only the policy, locals, hash and modifier values are new.
            Modifier columnModifier = LibraryShapes.rowWeight();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(u.m_2.c, Z.b_2.A, composer, 0);
            int columnHash = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            N.d_2.S(composer, setPolicy, columnPolicy);
            N.d_2.S(composer, setLocalMap, currentCompositionLocalMap2);
            // Same insert-or-changed check as for the row, applied to the column's own hash.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(columnHash))) {
                OutlinedSteps.setCompoundKeyHash(columnHash, composer, columnHash, setKeyHash);
            }
            N.d_2.S(composer, setModifier, columnMaterialized);
            // The name is drawn with the titleMedium style. The description below it uses
            // bodySmall and colour field s, both read from the same composition locals as the
            // chip.
            u3_2.b(this.permissionName, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(e4_2.a)).getTitleMedium(), composer, 0, 0, 65534);
            u3_2.b(this.description, null, ((J.p0_2) composer.consume(J.r0_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(e4_2.a)).getBodySmall(), composer, 0, 0, 65530);
            // This closes the column node opened by the second startReusableNode(). The final end(true) closes the
            // row, so closes must mirror the opening order.
            LibraryShapes.end(composer, true);
            // This group opens whether or not the button is shown, and the end(false) below always
            // closes it.
            composer.startReplaceGroup(-2101303767);
            if (!this.granted) {
                // The button's content is ScreenLambdas.allowLabel, and a click calls
                // onSettingsClick.
                C2_2.b(this.onSettingsClick, null, false, null, null, null, null, null, null, ScreenLambdas.allowLabel, composer, 805306368, 510);
            }
            LibraryShapes.end(composer, false);
            // Closes the row node, the first one opened, after every inner group and the column
            // have been closed.
            LibraryShapes.end(composer, true);
        }
        return Unit.INSTANCE;
    }
}
