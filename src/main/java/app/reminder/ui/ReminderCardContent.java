package app.reminder.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import app.chime.ResourcesKt;
import app.reminder.scheduler.Reminder;
import app.ui.transform.SwitchTransform;

import org.cyvetro.app.OutlinedSteps;
import java.util.ArrayList;
import java.util.List;

import app.schedule.ScheduleFormatter;
import db.DbUtil;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Five bodies share this class, chosen by kind. first and second change type per kind and are
 * cast unchecked. Kind 0 takes a List and an O3.c_2, kind 1 a String and an O3.e_2, kind 2 an
 * Reminder and an O3.a_2, kind 3 a String and a V.a_2, and any other kind two Strings.
 */
public final class ReminderCardContent implements O3.f {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * kind sits between the two payloads in the argument order.
     */
    public ReminderCardContent(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                FlowRowScope flowRowScope = (FlowRowScope) obj;
                N.p_2 composer = (N.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(flowRowScope, "$this$FlowRow");
                // Every kind uses the same skip test: masked flags of 16 with z() true skips the
                // body.
                if ((intValue & 17) == 16 && composer.z()) {
                    composer.N();
                } else {
                    Iterable options = (List) this.first;
                    // One chip per option, in list order. An empty list emits no chips.
                    for (String str : (Iterable<String>) options) {
                        // This S call is matched by the q(false) after the handler is chosen. Keep
                        // them paired within each pass of the loop.
                        composer.S(1670988176);
                        O3.c_2 onClick = (O3.c_2) this.second;
                        boolean changed = composer.f(onClick) | composer.h(options) | composer.f(str);
                        Object rememberedValue = composer.I();
                        // A new SelectionAction is built only when one of the three checks
                        // reports a change or I() returns N.l_2.a. Otherwise the stored handler is
                        // reused.
                        if (changed || rememberedValue == N.l_2.a) {
                            rememberedValue = new SelectionAction(onClick, options, str, 3);
                            composer.c0(rememberedValue);
                        }
                        composer.q(false);
                        J.g0_2.c((O3.a_2) rememberedValue, V.f.b(-1772562104, new TextLabel(str, 3), composer), null, false, null, null, FormLabels.timesSign, null, null, null, null, null, composer, 12583302, 0);
                    }
                }
                return unit;

            case 1:
                ColumnScope cardScope = (ColumnScope) obj;
                N.p_2 composer2 = (N.p_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                if ((intValue2 & 17) == 16 && composer2.z()) {
                    composer2.N();
                } else {
                    // Column with two children: the first text first, then the second content
                    // invoked with 0.
                    Z.o_2 padded = androidx.compose.foundation.layout.a_2.g(Z.l_2.a, 16);
                    Arrangement.Horizontal top = u.m_2.a;
                    Z.f start = Z.b_2.A;
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(new u.j_2(8), start, composer2, 6);
                    int keyHash = composer2.P;
                    CompositionLocalMap localMap = composer2.m();
                    Z.o_2 materialized = Z.a_2.d(composer2, padded);
                    x0.k_2.n.getClass();
                    Function0 nodeFactory = x0.j_2.b;
                    composer2.W();
                    if (composer2.O_3) {
                        composer2.l(nodeFactory);
                    } else {
                        composer2.f0();
                    }
                    N.d_2.S(composer2, x0.j_2.f, columnPolicy);
                    N.d_2.S(composer2, x0.j_2.e, localMap);
                    Function2 setKeyHash = x0.j_2.g;
                    // The key hash is written again only when O_3 is set or I() no longer holds
                    // the current hash.
                    if (composer2.O_3 || !Intrinsics.areEqual(composer2.I(), Integer.valueOf(keyHash))) {
                        OutlinedSteps.setCompoundKeyHash(keyHash, composer2, keyHash, setKeyHash);
                    }
                    N.d_2.S(composer2, x0.j_2.d, materialized);
                    J.u3_2.b((String) this.first, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((J.d4_2) composer2.k(J.e4_2.a)).h, composer2, 0, 0, 65534);
                    ((O3.e_2) this.second).f(composer2, 0);
                    // This q(true) closes the node opened by W(). Every path through the else
                    // branch must reach it.
                    composer2.q(true);
                }
                return unit;

            case 2:
                ColumnScope cardScope2 = (ColumnScope) obj;
                N.p_2 composer3 = (N.p_2) obj2;
                int intValue3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(cardScope2, "$this$Card");
                if ((intValue3 & 17) == 16 && composer3.z()) {
                    composer3.N();
                } else {
                    // A row holding a column and then the delete icon. The row opened here is
                    // closed by the last q(true).
                    Z.o_2 modifierHPadding = androidx.compose.foundation.layout.a_2.h(Z.l_2.a, 12, 8);
                    Z.f rowAlignment = Z.b_2.y;
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(u.m_2.a, rowAlignment, composer3, 48);
                    int rowKeyHash = composer3.P;
                    CompositionLocalMap rowLocals = composer3.m();
                    Z.o_2 rowModifier = Z.a_2.d(composer3, modifierHPadding);
                    x0.k_2.n.getClass();
                    Function0 nodeFactory = x0.j_2.b;
                    composer3.W();
                    if (composer3.O_3) {
                        composer3.l(nodeFactory);
                    } else {
                        composer3.f0();
                    }
                    N.d_2.S(composer3, x0.j_2.f, rowPolicy);
                    N.d_2.S(composer3, x0.j_2.e, rowLocals);
                    Function2 rowSetKeyHash = x0.j_2.g;
                    if (composer3.O_3 || !Intrinsics.areEqual(composer3.I(), Integer.valueOf(rowKeyHash))) {
                        OutlinedSteps.setCompoundKeyHash(rowKeyHash, composer3, rowKeyHash, rowSetKeyHash);
                    }
                    N.d_2.S(composer3, x0.j_2.d, rowModifier);
                    Z.o_2 innerModifier = u.h0_2.a();
                    androidx.compose.foundation.layout.Arrangement.Vertical columnArrangement = u.m_2.c;
                    Z.f columnAlignment = Z.b_2.A;
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, columnAlignment, composer3, 0);
                    int columnKeyHash = composer3.P;
                    CompositionLocalMap columnLocals = composer3.m();
                    Z.o_2 columnModifier = Z.a_2.d(composer3, innerModifier);
                    composer3.W();
                    if (composer3.O_3) {
                        // The inner column reuses nodeFactory from the row. Both come from x0.j_2.b.
                        composer3.l(nodeFactory);
                    } else {
                        composer3.f0();
                    }
                    N.d_2.S(composer3, x0.j_2.f, columnPolicy);
                    N.d_2.S(composer3, x0.j_2.e, columnLocals);
                    Function2 columnSetKeyHash = x0.j_2.g;
                    if (composer3.O_3 || !Intrinsics.areEqual(composer3.I(), Integer.valueOf(columnKeyHash))) {
                        OutlinedSteps.setCompoundKeyHash(columnKeyHash, composer3, columnKeyHash, columnSetKeyHash);
                    }
                    N.d_2.S(composer3, x0.j_2.d, columnModifier);
                    Reminder reminder = (Reminder) this.first;
                    androidx.compose.runtime.CompositionLocal localTypography = J.e4_2.a;
                    J.u3_2.b(reminder.title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((J.d4_2) composer3.k(localTypography)).j, composer3, 0, 0, 65534);
                    String schedule = ScheduleFormatter.formatSchedule(reminder);
                    // When Y holds for the description, "No date" is shown instead.
                    if (StringsKt.isBlank(schedule)) {
                        schedule = "No date";
                    }
                    J.u3_2.b(schedule, null, ((J.p0_2) composer3.k(J.r0_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((J.d4_2) composer3.k(localTypography)).l, composer3, 0, 0, 65530);
                    // The q(false) after the if closes this group whether or not there are labels.
                    composer3.S(1440940179);
                    if (!DbUtil.collectTags(reminder).isEmpty()) {
                        // collectTags is called twice: once for the emptiness test and once for
                        // the list that is shown.
                        ArrayList tags = DbUtil.collectTags(reminder);
                        composer3.S(1440943940);
                        Object rememberedValue = composer3.I();
                        if (rememberedValue == N.l_2.a) {
                            // SwitchTransform(9) captures nothing, so it is built on first use and
                            // then reused from the stored slot.
                            rememberedValue = new SwitchTransform(9);
                            composer3.c0(rememberedValue);
                        }
                        O3.c_2 tagFormat = (O3.c_2) rememberedValue;
                        composer3.q(false);
                        J.u3_2.b(C3.m_2.C0(tags, "  ", null, null, tagFormat, 30), null, ((J.p0_2) composer3.k(J.r0_2.a)).a, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((J.d4_2) composer3.k(localTypography)).l, composer3, 0, 0, 65530);
                    }
                    composer3.q(false);
                    // This q(true) closes the inner column. The delete icon after it sits in the
                    // row beside the column, not inside it.
                    composer3.q(true);
                    // The description carries the title, e.g. "Delete Dentist" for the title
                    // "Dentist", so each card's button reads differently.
                    ResourcesKt.iconButton(AppIcon.Delete, "Delete " + reminder.title, ((J.p0_2) composer3.k(J.r0_2.a)).s, null, (O3.a_2) this.second, composer3, 6);
                    composer3.q(true);
                }
                return unit;

            case 3:
                ColumnScope cardScope3 = (ColumnScope) obj;
                N.p_2 composer4 = (N.p_2) obj2;
                int intValue4 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(cardScope3, "$this$Card");
                if ((intValue4 & 17) == 16 && composer4.z()) {
                    composer4.N();
                } else {
                    Z.o_2 padded = androidx.compose.foundation.layout.a_2.g(Z.l_2.a, 16);
                    Arrangement.Horizontal top = u.m_2.a;
                    Z.f start = Z.b_2.A;
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(new u.j_2(8), start, composer4, 6);
                    int keyHash = composer4.P;
                    CompositionLocalMap localMap = composer4.m();
                    Z.o_2 materialized = Z.a_2.d(composer4, padded);
                    x0.k_2.n.getClass();
                    Function0 nodeFactory = x0.j_2.b;
                    composer4.W();
                    if (composer4.O_3) {
                        composer4.l(nodeFactory);
                    } else {
                        composer4.f0();
                    }
                    N.d_2.S(composer4, x0.j_2.f, columnPolicy);
                    N.d_2.S(composer4, x0.j_2.e, localMap);
                    Function2 setKeyHash = x0.j_2.g;
                    if (composer4.O_3 || !Intrinsics.areEqual(composer4.I(), Integer.valueOf(keyHash))) {
                        OutlinedSteps.setCompoundKeyHash(keyHash, composer4, keyHash, setKeyHash);
                    }
                    N.d_2.S(composer4, x0.j_2.d, materialized);
                    J.u3_2.b((String) this.first, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((J.d4_2) composer4.k(J.e4_2.a)).h, composer4, 0, 0, 65534);
                    ((V.a_2) this.second).f(composer4, 0);
                    composer4.q(true);
                }
                return unit;

            default:
                ColumnScope cardScope4 = (ColumnScope) obj;
                N.p_2 composer5 = (N.p_2) obj2;
                int intValue5 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(cardScope4, "$this$Card");
                if ((intValue5 & 17) == 16 && composer5.z()) {
                    composer5.N();
                } else {
                    // In this kind second is a second String shown under first, not a
                    // callback.
                    Z.o_2 padded = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.c_2.c(Z.l_2.a, 1.0f), 16);
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(u.m_2.g, Z.b_2.x, composer5, 6);
                    int keyHash = composer5.P;
                    CompositionLocalMap localMap = composer5.m();
                    Z.o_2 materialized = Z.a_2.d(composer5, padded);
                    x0.k_2.n.getClass();
                    Function0 nodeFactory = x0.j_2.b;
                    composer5.W();
                    if (composer5.O_3) {
                        composer5.l(nodeFactory);
                    } else {
                        composer5.f0();
                    }
                    N.d_2.S(composer5, x0.j_2.f, rowPolicy);
                    N.d_2.S(composer5, x0.j_2.e, localMap);
                    Function2 setKeyHash = x0.j_2.g;
                    if (composer5.O_3 || !Intrinsics.areEqual(composer5.I(), Integer.valueOf(keyHash))) {
                        OutlinedSteps.setCompoundKeyHash(keyHash, composer5, keyHash, setKeyHash);
                    }
                    N.d_2.S(composer5, x0.j_2.d, materialized);
                    J.u3_2.b((String) this.first, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((J.d4_2) composer5.k(J.e4_2.a)).j, composer5, 0, 0, 65534);
                    J.u3_2.b((String) this.second, null, ((J.p0_2) composer5.k(J.r0_2.a)).a, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((J.d4_2) composer5.k(J.e4_2.a)).h, composer5, 0, 0, 65530);
                    composer5.q(true);
                }
                return unit;
        }
    }
}
