/*
 * Draws reminder-screen card contents through the composer passed to invoke(), with the layout
 * chosen by kind. Kind 0 emits one J.g0_2.c element per option string, each given a remembered
 * SelectionAction. Kinds 1 and 3 draw a padded column of a titleMedium title followed by caller
 * content, and kind 2 draws a row with the reminder's title, schedule, optional tags and a delete
 * icon button. The default draws a full-width row of two texts. Each branch opens composer groups
 * and nodes and closes them in matching order, so steps inside a branch cannot be reordered or
 * skipped.
 */
package app.reminder.ui;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.Typography;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import org.cyvetro.app.LibraryShapes;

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
import db.ReminderTags;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Five bodies share this class, chosen by kind. first and second change type per kind and are
 * cast unchecked. Kind 0 takes a List and an Function1, kind 1 a String and an Function2, kind 2 an
 * Reminder and an Function0, kind 3 a String and a V.a_2, and any other kind two Strings.
 */
public final class ReminderCardContent implements Function3<Object, Object, Object, Object> {
    /**
     * Fixed at construction. Values 0 to 3 pick their own branch and every other value picks the
     * two-text row.
     */
    public final int kind;
    /**
     * first and second are cast per kind at use, so a pairing that disagrees with kind throws
     * ClassCastException only when invoke runs.
     */
    public final Object first;
    public final Object second;

    /**
     * Parameter order is first, kind, second, which differs from the field order.
     */
    public ReminderCardContent(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * obj is the layout scope receiver, obj2 the composer and obj3 a Number of change flags. The
     * scope is only null-checked, and every branch returns Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                FlowRowScope flowRowScope = (FlowRowScope) obj;
                N.p_2 composer = (N.p_2) obj2;
                // Masking with 17 keeps two bits. Flags of 16 or 48 give 16 and allow skipping,
                // while 0 or 17 give 0 or 17 and force the body to run.
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(flowRowScope, "$this$FlowRow");
                // Every kind uses the same skip test: masked flags of 16 with getSkipping() true skips the
                // body.
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Each entry of options becomes one element, in list order; an empty list
                    // emits nothing inside the FlowRow.
                    Iterable options = (List) this.first;
                    for (String str : (Iterable<String>) options) {
                        // This S call is matched by the end(false) after the handler is chosen. Keep
                        // them paired within each pass of the loop.
                        composer.startReplaceGroup(1670988176);
                        Function1 onClick = (Function1) this.second;
                        // The non-short-circuit | runs all three changed() calls every pass, so
                        // the composer sees each input each time even when an earlier one already
                        // changed.
                        boolean changed = composer.changed(onClick) | composer.changedInstance(options) | composer.changed(str);
                        Object rememberedValue = composer.rememberedValue();
                        // A new SelectionAction is built only when one of the three checks
                        // reports a change or rememberedValue() returns N.l_2.a. Otherwise the stored handler is
                        // reused.
                        if (changed || rememberedValue == N.l_2.a) {
                            // The new handler captures onClick, the whole options list and this
                            // entry, and is stored so later passes reuse it.
                            rememberedValue = new SelectionAction(onClick, options, str, 3);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        LibraryShapes.end(composer, false);
                        // Each element gets the handler chosen above, a TextLabel of kind 3 for
                        // str as its content, and FormLabels.timesSign.
                        J.g0_2.c((Function0) rememberedValue, V.f.b(-1772562104, new TextLabel(str, 3), composer), null, false, null, null, FormLabels.timesSign, null, null, null, null, null, composer, 12583302, 0);
                    }
                }
                return unit;

            case 1:
                ColumnScope cardScope = (ColumnScope) obj;
                N.p_2 composer2 = (N.p_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                if ((intValue2 & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // Column with two children: the first text first, then the second content
                    // invoked with 0.
                    Modifier padded = androidx.compose.foundation.layout.a_2.g(Modifier.Companion, 16);
                    Arrangement.Horizontal top = u.m_2.a;
                    Z.f start = Z.b_2.A;
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(new u.j_2(8), start, composer2, 6);
                    // The compound key hash and local map are read before the node is started, and
                    // both are written into it below.
                    int keyHash = composer2.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer2, padded);
                    x0.k_2.n.getClass();
                    Function0 nodeFactory = x0.j_2.b;
                    // Node sequence: startReusableNode, then createNode on the first composition
                    // or useNode on later ones. Then come N.d_2.S with the measure policy and the
                    // local map, the key hash, and N.d_2.S with the materialized modifier. The
                    // composer expects this order.
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    N.d_2.S(composer2, x0.j_2.f, columnPolicy);
                    N.d_2.S(composer2, x0.j_2.e, localMap);
                    Function2 setKeyHash = x0.j_2.g;
                    // The key hash is written again only when inserting is set or rememberedValue() no longer holds
                    // the current hash.
                    if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(keyHash))) {
                        OutlinedSteps.setCompoundKeyHash(keyHash, composer2, keyHash, setKeyHash);
                    }
                    N.d_2.S(composer2, x0.j_2.d, materialized);
                    // first is cast to String and drawn with the theme's titleMedium, read by
                    // consuming J.e4_2.a as Typography. second is invoked right after, so its
                    // content follows the title.
                    J.u3_2.b((String) this.first, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer2.consume(J.e4_2.a)).getTitleMedium(), composer2, 0, 0, 65534);
                    ((Function2) this.second).invoke(composer2, 0);
                    // This end(true) closes the node opened by startReusableNode(). Every path through the else
                    // branch must reach it.
                    LibraryShapes.end(composer2, true);
                }
                return unit;

            case 2:
                ColumnScope cardScope2 = (ColumnScope) obj;
                N.p_2 composer3 = (N.p_2) obj2;
                int intValue3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(cardScope2, "$this$Card");
                if ((intValue3 & 17) == 16 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // A row holding a column and then the delete icon. The row opened here is
                    // closed by the last end(true).
                    Modifier modifierHPadding = androidx.compose.foundation.layout.a_2.h(Modifier.Companion, 12, 8);
                    Z.f rowAlignment = Z.b_2.y;
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(u.m_2.a, rowAlignment, composer3, 48);
                    int rowKeyHash = composer3.getCompoundKeyHash();
                    CompositionLocalMap rowLocals = composer3.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ComposedModifierKt.materializeModifier(composer3, modifierHPadding);
                    x0.k_2.n.getClass();
                    Function0 nodeFactory = x0.j_2.b;
                    // The row node follows the same start, create-or-use and write sequence as
                    // kind 1, with rowPolicy, rowLocals and rowModifier.
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(nodeFactory);
                    } else {
                        composer3.useNode();
                    }
                    N.d_2.S(composer3, x0.j_2.f, rowPolicy);
                    N.d_2.S(composer3, x0.j_2.e, rowLocals);
                    Function2 rowSetKeyHash = x0.j_2.g;
                    if (composer3.getInserting() || !Intrinsics.areEqual(composer3.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                        OutlinedSteps.setCompoundKeyHash(rowKeyHash, composer3, rowKeyHash, rowSetKeyHash);
                    }
                    N.d_2.S(composer3, x0.j_2.d, rowModifier);
                    // A second node opens inside the row before the row is closed, so from here
                    // two end(true) calls are owed, inner first.
                    Modifier innerModifier = LibraryShapes.rowWeight();
                    androidx.compose.foundation.layout.Arrangement.Vertical columnArrangement = u.m_2.c;
                    Z.f columnAlignment = Z.b_2.A;
                    // The inner column's arrangement is u.m_2.c, unlike the padded columns in
                    // kinds 1 and 3, which pass u.j_2(8).
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, columnAlignment, composer3, 0);
                    int columnKeyHash = composer3.getCompoundKeyHash();
                    CompositionLocalMap columnLocals = composer3.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(composer3, innerModifier);
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        // The inner column reuses nodeFactory from the row. Both come from x0.j_2.b.
                        composer3.createNode(nodeFactory);
                    } else {
                        composer3.useNode();
                    }
                    N.d_2.S(composer3, x0.j_2.f, columnPolicy);
                    N.d_2.S(composer3, x0.j_2.e, columnLocals);
                    Function2 columnSetKeyHash = x0.j_2.g;
                    if (composer3.getInserting() || !Intrinsics.areEqual(composer3.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                        OutlinedSteps.setCompoundKeyHash(columnKeyHash, composer3, columnKeyHash, columnSetKeyHash);
                    }
                    N.d_2.S(composer3, x0.j_2.d, columnModifier);
                    // first is read as the Reminder whose title, schedule and tags fill the
                    // column.
                    Reminder reminder = (Reminder) this.first;
                    androidx.compose.runtime.CompositionLocal localTypography = J.e4_2.a;
                    J.u3_2.b(reminder.title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer3.consume(localTypography)).getBodyLarge(), composer3, 0, 0, 65534);
                    // A schedule that is empty or only whitespace, such as "  ", is replaced by
                    // "No date", so the second line is never blank.
                    String schedule = ScheduleFormatter.formatSchedule(reminder);
                    if (StringsKt.isBlank(schedule)) {
                        schedule = "No date";
                    }
                    // The schedule line is drawn in bodySmall and, unlike the title, with an
                    // explicit color taken from the value consumed from J.r0_2.a.
                    J.u3_2.b(schedule, null, ((J.p0_2) composer3.consume(J.r0_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer3.consume(localTypography)).getBodySmall(), composer3, 0, 0, 65530);
                    // The end(false) after the if closes this group whether or not there are labels.
                    composer3.startReplaceGroup(1440940179);
                    // The tags line is drawn only when collectTags returns a non-empty list;
                    // otherwise the group opened above stays empty.
                    if (!ReminderTags.collectTags(reminder).isEmpty()) {
                        // collectTags is called twice: once for the emptiness test and once for
                        // the list that is shown.
                        ArrayList tags = ReminderTags.collectTags(reminder);
                        composer3.startReplaceGroup(1440943940);
                        // The formatter has no keys: SwitchTransform(9) is built only when the
                        // slot returns N.l_2.a and is reused afterwards. Its inner group is closed
                        // before the text is drawn.
                        Object rememberedValue = composer3.rememberedValue();
                        if (rememberedValue == N.l_2.a) {
                            rememberedValue = new SwitchTransform(9);
                            composer3.updateRememberedValue(rememberedValue);
                        }
                        Function1 tagFormat = (Function1) rememberedValue;
                        LibraryShapes.end(composer3, false);
                        // The tags list, the separator of two spaces and tagFormat go to
                        // C3.m_2.C0, and its result is shown in bodySmall.
                        J.u3_2.b(C3.m_2.C0(tags, "  ", null, null, tagFormat, 30), null, ((J.p0_2) composer3.consume(J.r0_2.a)).a, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer3.consume(localTypography)).getBodySmall(), composer3, 0, 0, 65530);
                    }
                    LibraryShapes.end(composer3, false);
                    // This end(true) closes the inner column. The delete icon after it sits in the
                    // row beside the column, not inside it.
                    LibraryShapes.end(composer3, true);
                    // The icon's content description is "Delete " plus the title, e.g. "Delete Pay
                    // rent" for a reminder titled "Pay rent". second is the callback handed to the
                    // icon button.
                    ResourcesKt.iconButton(AppIcon.Delete, "Delete " + reminder.title, ((J.p0_2) composer3.consume(J.r0_2.a)).s, null, (Function0) this.second, composer3, 6);
                    // Closes the outer row, balancing the first startReusableNode of this kind.
                    LibraryShapes.end(composer3, true);
                }
                return unit;

            case 3:
                ColumnScope cardScope3 = (ColumnScope) obj;
                N.p_2 composer4 = (N.p_2) obj2;
                int intValue4 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(cardScope3, "$this$Card");
                if ((intValue4 & 17) == 16 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    // Same padded column as kind 1. Only second differs: a V.a_2 invoked with
                    // composer4 and 0 instead of a plain Function2.
                    Modifier padded = androidx.compose.foundation.layout.a_2.g(Modifier.Companion, 16);
                    Arrangement.Horizontal top = u.m_2.a;
                    Z.f start = Z.b_2.A;
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(new u.j_2(8), start, composer4, 6);
                    int keyHash = composer4.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer4.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer4, padded);
                    x0.k_2.n.getClass();
                    Function0 nodeFactory = x0.j_2.b;
                    composer4.startReusableNode();
                    if (composer4.getInserting()) {
                        composer4.createNode(nodeFactory);
                    } else {
                        composer4.useNode();
                    }
                    N.d_2.S(composer4, x0.j_2.f, columnPolicy);
                    N.d_2.S(composer4, x0.j_2.e, localMap);
                    Function2 setKeyHash = x0.j_2.g;
                    if (composer4.getInserting() || !Intrinsics.areEqual(composer4.rememberedValue(), Integer.valueOf(keyHash))) {
                        OutlinedSteps.setCompoundKeyHash(keyHash, composer4, keyHash, setKeyHash);
                    }
                    N.d_2.S(composer4, x0.j_2.d, materialized);
                    J.u3_2.b((String) this.first, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer4.consume(J.e4_2.a)).getTitleMedium(), composer4, 0, 0, 65534);
                    ((V.a_2) this.second).invoke(composer4, 0);
                    // Closes the column after the content from second, so that content lands
                    // inside the column below the title.
                    LibraryShapes.end(composer4, true);
                }
                return unit;

            default:
                ColumnScope cardScope4 = (ColumnScope) obj;
                N.p_2 composer5 = (N.p_2) obj2;
                int intValue5 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(cardScope4, "$this$Card");
                if ((intValue5 & 17) == 16 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    // In this kind second is a second String shown under first, not a
                    // callback.
                    Modifier padded = androidx.compose.foundation.layout.a_2.g(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 16);
                    // This row uses u.m_2.g and Z.b_2.x, unlike the row in kind 2, which uses
                    // u.m_2.a and Z.b_2.y.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(u.m_2.g, Z.b_2.x, composer5, 6);
                    int keyHash = composer5.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer5.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer5, padded);
                    x0.k_2.n.getClass();
                    Function0 nodeFactory = x0.j_2.b;
                    composer5.startReusableNode();
                    if (composer5.getInserting()) {
                        composer5.createNode(nodeFactory);
                    } else {
                        composer5.useNode();
                    }
                    N.d_2.S(composer5, x0.j_2.f, rowPolicy);
                    N.d_2.S(composer5, x0.j_2.e, localMap);
                    Function2 setKeyHash = x0.j_2.g;
                    if (composer5.getInserting() || !Intrinsics.areEqual(composer5.rememberedValue(), Integer.valueOf(keyHash))) {
                        OutlinedSteps.setCompoundKeyHash(keyHash, composer5, keyHash, setKeyHash);
                    }
                    N.d_2.S(composer5, x0.j_2.d, materialized);
                    // first is drawn in bodyLarge and second after it in the same row in
                    // titleMedium. second is the only text here given the color field a.
                    J.u3_2.b((String) this.first, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer5.consume(J.e4_2.a)).getBodyLarge(), composer5, 0, 0, 65534);
                    J.u3_2.b((String) this.second, null, ((J.p0_2) composer5.consume(J.r0_2.a)).a, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer5.consume(J.e4_2.a)).getTitleMedium(), composer5, 0, 0, 65530);
                    // Closes the row node, making both texts its children.
                    LibraryShapes.end(composer5, true);
                }
                return unit;
        }
    }
}
