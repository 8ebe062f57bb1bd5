package app.reminder.ui;

import J.C2_2;
import J.d4_2;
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

/**
 * Card body for one permission: a status chip, a column with the name and description, and a
 * settings button shown only while the permission is not granted.
 */
public final class PermissionCard implements O3.f {
    public final boolean granted;
    public final O3.a_2 onSettingsClick;
    public final String permissionName;
    public final String description;

    public PermissionCard(boolean granted, O3.a_2 onSettingsClick, String permissionName, String description) {
        this.granted = granted;
        this.onSettingsClick = onSettingsClick;
        this.permissionName = permissionName;
        this.description = description;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        ColumnScope cardScope = (ColumnScope) obj;
        N.p_2 composer = (N.p_2) obj2;
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
        // When only bit 4 of the change mask is set (bit 0 clear) and composer.z() is true, the
        // body is skipped through composer.N() and nothing is emitted.
        if ((changed & 17) == 16 && composer.z()) {
            composer.N();
        } else {
            Z.o_2 rowModifier = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.c_2.c(Z.l_2.a, 1.0f), 16);
            Z.f verticalAlignment = Z.b_2.y;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(u.m_2.a, verticalAlignment, composer, 48);
            int rowHash = composer.P;
            CompositionLocalMap currentCompositionLocalMap = composer.m();
            Z.o_2 rowMaterialized = Z.a_2.d(composer, rowModifier);
            x0.k_2.n.getClass();
            Function0 nodeFactory = x0.j_2.b;
            composer.W();
            // When composer.O_3 is true a new row node is created from nodeFactory; otherwise the
            // existing node is reused through f0().
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.f0();
            }
            Function2 setPolicy = x0.j_2.f;
            N.d_2.S(composer, setPolicy, rowPolicy);
            Function2 setLocalMap = x0.j_2.e;
            N.d_2.S(composer, setLocalMap, currentCompositionLocalMap);
            Function2 setKeyHash = x0.j_2.g;
            // The key hash is written only on insert or when the stored value differs from
            // rowHash.
            if (composer.O_3 || !Intrinsics.areEqual(composer.I(), Integer.valueOf(rowHash))) {
                OutlinedSteps.setCompoundKeyHash(rowHash, composer, rowHash, setKeyHash);
            }
            Function2 setModifier = x0.j_2.d;
            N.d_2.S(composer, setModifier, rowMaterialized);
            AppIcon icon = this.granted ? AppIcon.Tick : AppIcon.Bell;
            String statusLabel = this.granted ? "Granted" : "Needed";
            long statusColor;
            if (this.granted) {
                // Each branch opens a group with its own key, so the granted and not-granted paths
                // stay distinct.
                composer.S(-2101316359);
                statusColor = ((J.p0_2) composer.k(J.r0_2.a)).a;
            } else {
                composer.S(-2101315113);
                statusColor = ((J.p0_2) composer.k(J.r0_2.a)).w;
            }
            composer.q(false);
            composer.S(-2101314444);
            Object cached = composer.I();
            // RepositoryProviderAction(2), a no-op, captures only a constant. It is built on the first pass and the cached
            // instance is reused after that.
            if (cached == N.l_2.a) {
                cached = new RepositoryProviderAction(2);
                composer.c0(cached);
            }
            O3.a_2 onStatusClick = (O3.a_2) cached;
            composer.q(false);
            StatusChips.StatusChip(icon, statusLabel, statusColor, null, onStatusClick, composer, 24576);
            u.e_2.a(composer, androidx.compose.foundation.layout.c_2.o(8));
            Z.o_2 columnModifier = u.h0_2.a();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(u.m_2.c, Z.b_2.A, composer, 0);
            int columnHash = composer.P;
            CompositionLocalMap currentCompositionLocalMap2 = composer.m();
            Z.o_2 columnMaterialized = Z.a_2.d(composer, columnModifier);
            composer.W();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.f0();
            }
            N.d_2.S(composer, setPolicy, columnPolicy);
            N.d_2.S(composer, setLocalMap, currentCompositionLocalMap2);
            if (composer.O_3 || !Intrinsics.areEqual(composer.I(), Integer.valueOf(columnHash))) {
                OutlinedSteps.setCompoundKeyHash(columnHash, composer, columnHash, setKeyHash);
            }
            N.d_2.S(composer, setModifier, columnMaterialized);
            u3_2.b(this.permissionName, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((d4_2) composer.k(e4_2.a)).h, composer, 0, 0, 65534);
            u3_2.b(this.description, null, ((J.p0_2) composer.k(J.r0_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((d4_2) composer.k(e4_2.a)).l, composer, 0, 0, 65530);
            // This closes the column node opened by the second W(). The final q(true) closes the
            // row, so closes must mirror the opening order.
            composer.q(true);
            // This group opens whether or not the button is shown, and the q(false) below always
            // closes it.
            composer.S(-2101303767);
            if (!this.granted) {
                C2_2.b(this.onSettingsClick, null, false, null, null, null, null, null, null, ScreenLambdas.allowLabel, composer, 805306368, 510);
            }
            composer.q(false);
            composer.q(true);
        }
        return Unit.INSTANCE;
    }
}
