package app.reminder.ui;

import material.AppBars;
import material.Buttons;
import material.TextKt;
import material.TextStyleLocals;
import material.TextStyles;
import material.ThemeHolder;
import runtime.Composer;
import runtime.ComposerConstants;
import runtime.ComposerEmptyValue;
import runtime.ComposeUtils;
import runtime.CompositionLocalMap;
import runtime.MutableState;
import functions.Function0;
import functions.Function1;
import functions.Function2;
import base.Unit;
import e.ActivityLauncher;
import intrinsics.Intrinsics;
import node.NodeConstructor;
import node.NodeSetter;
import node.UiNode;
import node.UiNodeCompanion;
import layout.Arrangements;
import layout.HorizontalArrangement;
import layout.RowLayout;
import layout.RowPolicy;
import layout.SpacedBy;
import ui.Alignments;
import ui.ComposedModifierKt;
import ui.Modifier;
import ui.ModifierCompanion;
import lambdas.RememberedLambdas;
import com.google.android.gms.internal.ads.y7;

public final class BackupSettingsContent implements Function2 {
    // Selects which composable body invoke() renders.
    public final int kind;
    /**
     * These fields are untyped because each kind casts them differently. Kind 1 treats all three
     * as click callbacks, and the default kind treats all three as activity launchers.
     */
    public final Object launcher;
    public final Object isBackupOn;
    public final Object backupLabel;

    public BackupSettingsContent(ActivityLauncher launcher, MutableState isBackupOn, MutableState backupLabel) {
        this.kind = 2;
        this.launcher = launcher;
        this.isBackupOn = isBackupOn;
        this.backupLabel = backupLabel;
    }

    /**
     * Argument order differs from field order: backupLabel comes second and isBackupOn third, so
     * callers must pass them in that order.
     */
    public BackupSettingsContent(Object launcher, Object backupLabel, Object isBackupOn, int kind) {
        this.kind = kind;
        this.launcher = launcher;
        this.backupLabel = backupLabel;
        this.isBackupOn = isBackupOn;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ComposerEmptyValue emptyValue = ComposerConstants.Empty;
        Unit unit = Unit.INSTANCE;
        Object launcher = this.launcher;
        Object isBackupOn = this.isBackupOn;
        Object backupLabel = this.backupLabel;
        switch (kind) {
            case 0: {
                Composer c = (Composer) composer;
                // Bits 0-1 of changed equal to 2 mean no input changed, so the body is skipped
                // only then. For example, 2 & 3 = 2 may skip, while 3 & 3 = 3 always recomposes.
                if ((((Number) changed).intValue() & 3) == 2 && c.isSkipping()) {
                    c.skipToGroupEnd();
                } else {
                    c.startReplaceableGroup(-65021975);
                    ThemeHolder t = (ThemeHolder) launcher;
                    boolean f1 = c.changed(t);
                    Function1 onClick = (Function1) backupLabel;
                    // Both checks run before the or-combine so each input's change is recorded.
                    // The action is rebuilt when the theme holder or the callback differs, or on
                    // first composition when the slot still holds the empty marker.
                    boolean z = f1 | c.changed(onClick);
                    // The remembered slot is read by position, so this read must stay inside the
                    // group it was started in.
                    Object o3 = c.rememberedValue();
                    if (z || o3 == emptyValue) {
                        o3 = new SelectionAction(t, (O3.c_2) onClick, (MutableState) isBackupOn);
                        c.updateRememberedValue(o3);
                    }
                    Function0 a = (Function0) o3;
                    c.endReplaceableGroup(false);
                    Buttons.primaryButton(a, null, false, null, null, null, null, null, null, HelpPageLambdas.confirmLabel, c, 805306368, 510);
                }
                return unit;
            }
            case 1: {
                Composer c = (Composer) composer;
                if ((((Number) changed).intValue() & 3) == 2 && c.isSkipping()) {
                    c.skipToGroupEnd();
                } else {
                    // The three fields are passed to TopBarActions in the order launcher,
                    // backupLabel, isBackupOn.
                    AppBars.topBar(MenuLambdas.appTitle, null, null, RememberedLambdas.remember(1416995631, new TopBarActions((O3.a_2) launcher, (O3.a_2) backupLabel, (O3.a_2) isBackupOn), c),
                            0.0F, null, null, c, 3078, 246);
                }
                return unit;
            }
            case 2: {
                Composer c = (Composer) composer;
                if ((((Number) changed).intValue() & 3) == 2 && c.isSkipping()) {
                    c.skipToGroupEnd();
                } else {
                    // Reads "on" only when the flag is true and a label is present. A null label
                    // shows "off" even when the flag is set.
                    TextKt.Text(((Boolean) ((MutableState) isBackupOn).getValue()).booleanValue()
                            && (String) ((MutableState) backupLabel).getValue() != null ? "Daily backup is on." : "Daily backup is off.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((TextStyles) c.consume(TextStyleLocals.local)).body, c, 0, 0, 65534);
                    c.startReplaceableGroup(1150910692);
                    ActivityLauncher f1 = (ActivityLauncher) launcher;
                    boolean h1 = c.changedInstance(f1);
                    Object o3 = c.rememberedValue();
                    if (h1 || o3 == emptyValue) {
                        // The integer passed with the launcher selects the action. This button
                        // uses 0, and the default kind uses 1, 2 and 3 for its buttons.
                        o3 = new PermissionRequestAction(f1, 0);
                        c.updateRememberedValue(o3);
                    }
                    Function0 a = (Function0) o3;
                    c.endReplaceableGroup(false);
                    Buttons.secondaryButton(a, null, false, null, null, null, null, null, null, ComposableLambdas.chooseBackupFolderLabel, c, 805306368, 510);
                }
                return unit;
            }
            default: {
                Composer c = (Composer) composer;
                if ((((Number) changed).intValue() & 3) == 2 && c.isSkipping()) {
                    c.skipToGroupEnd();
                } else {
                    HorizontalArrangement a3 = Arrangements.start;
                    // Places an 8-unit gap between the row's children.
                    SpacedBy j = new SpacedBy(8);
                    ModifierCompanion a4 = ModifierCompanion.INSTANCE;
                    RowPolicy g = RowLayout.measurePolicy(j, Alignments.top, c, 6);
                    int i1 = c.compoundKeyHash;
                    CompositionLocalMap m = c.currentCompositionLocalMap();
                    Modifier o = ComposedModifierKt.materialize(c, a4);
                    UiNode.Companion.getClass();
                    NodeConstructor b = UiNodeCompanion.Constructor;
                    // Emits the layout node holding the export and import buttons.
                    c.startNode();
                    // A new node is created on first composition, and the existing node is reused
                    // on recomposition.
                    if (c.inserting) {
                        c.createNode(b);
                    } else {
                        c.useNode();
                    }
                    ComposeUtils.set(c, UiNodeCompanion.SetMeasurePolicy, g);
                    ComposeUtils.set(c, UiNodeCompanion.SetResolvedCompositionLocals, m);
                    NodeSetter blk = UiNodeCompanion.SetCompositeKeyHash;
                    // The key hash is written on insertion, or when the stored value differs from
                    // the current one, which avoids repeated writes.
                    if (c.inserting || !Intrinsics.areEqual(c.rememberedValue(), i1)) {
                        y7.r(i1, c, i1, blk);
                    }
                    ComposeUtils.set(c, UiNodeCompanion.SetModifier, o);
                    c.startReplaceableGroup(1277244790);
                    // In this kind the backupLabel field holds the launcher for the JSON export.
                    ActivityLauncher f1 = (ActivityLauncher) backupLabel;
                    boolean h1 = c.changedInstance(f1);
                    Object o3 = c.rememberedValue();
                    if (h1 || o3 == emptyValue) {
                        o3 = new PermissionRequestAction(f1, 1);
                        c.updateRememberedValue(o3);
                    }
                    Function0 a = (Function0) o3;
                    c.endReplaceableGroup(false);
                    Buttons.secondaryButton(a, null, false, null, null, null, null, null, null, ComposableLambdas.exportJsonLabel, c, 805306368, 510);
                    c.startReplaceableGroup(1277248728);
                    // In this kind the isBackupOn field holds the launcher for the Markdown
                    // export.
                    ActivityLauncher f2 = (ActivityLauncher) isBackupOn;
                    boolean h2 = c.changedInstance(f2);
                    Object o4 = c.rememberedValue();
                    if (h2 || o4 == emptyValue) {
                        o4 = new PermissionRequestAction(f2, 2);
                        c.updateRememberedValue(o4);
                    }
                    Function0 a1 = (Function0) o4;
                    c.endReplaceableGroup(false);
                    Buttons.secondaryButton(a1, null, false, null, null, null, null, null, null, ComposableLambdas.exportMarkdownLabel, c, 805306368, 510);
                    c.endReplaceableGroup(true);
                    // The import button is emitted after the group started with startNode has been
                    // closed.
                    c.startReplaceableGroup(1150927199);
                    ActivityLauncher f3 = (ActivityLauncher) launcher;
                    boolean h3 = c.changedInstance(f3);
                    Object o5 = c.rememberedValue();
                    if (h3 || o5 == emptyValue) {
                        o5 = new PermissionRequestAction(f3, 3);
                        c.updateRememberedValue(o5);
                    }
                    Function0 a3x = (Function0) o5;
                    c.endReplaceableGroup(false);
                    Buttons.secondaryButton(a3x, null, false, null, null, null, null, null, null, ComposableLambdas.importJsonLabel, c, 805306368, 510);
                }
                return unit;
            }
        }
    }
}
