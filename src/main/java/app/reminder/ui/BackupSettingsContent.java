/*
 * Renders one of four small Compose bodies for backup and export settings, chosen by kind when the
 * composition runtime calls invoke with a Composer and a change bitmask. Each body first checks
 * the mask and skips itself when the composer allows it. Otherwise it emits a status text, buttons
 * or a top bar. Click handlers are cached in the composer's remembered slots and are rebuilt only
 * when the object they wrap changes or nothing is stored yet. The three untyped fields are set
 * once by a constructor and cast per kind, so callers must pass objects that match the kind they
 * pick.
 */
package app.reminder.ui;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material3.DatePickerState;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import material.AppBars;
import material.Buttons;
import material.TextKt;
import material.TextStyleLocals;
import org.cyvetro.app.LibraryShapes;
import runtime.Composer;
import runtime.ComposerConstants;
import runtime.ComposerEmptyValue;
import runtime.ComposeUtils;
import node.UiNode;
import node.UiNodeCompanion;
import layout.Arrangements;
import layout.SpacedBy;
import ui.Alignments;
import org.cyvetro.app.OutlinedSteps;
/**
 * Implementing Function2 lets an instance be passed where a two-argument content lambda is
 * expected; invoke returns Unit on every path.
 */
public final class BackupSettingsContent implements Function2 {
    // Selects which composable body invoke() renders.
    public final int kind;
    /**
     * These fields are untyped because each kind casts them differently. Kind 0 holds a theme, a
     * state and a callback, kind 1 three click callbacks, kind 2 (the backup card) the folder
     * picker, the on/off state and the status label, and the default kind three document pickers.
     */
    public final Object first;
    public final Object third;
    public final Object second;

    /**
     * Fixes kind to 2 and stores the folder launcher in first, the on/off state in third and the
     * label state in second, which is the layout case 2 reads back.
     */
    public BackupSettingsContent(ManagedActivityResultLauncher launcher, MutableState isBackupOn, MutableState backupLabel) {
        this.kind = 2;
        this.first = launcher;
        this.third = isBackupOn;
        this.second = backupLabel;
    }

    /**
     * Argument order differs from field order: second is declared after third.
     */
    public BackupSettingsContent(Object first, Object second, Object third, int kind) {
        // Kind is not checked, so any value other than 0, 1 or 2 renders the default body with
        // three document pickers.
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Dispatches on kind; composer must be a Composer and changed a Number, or the casts in each
     * case throw ClassCastException.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        // Empty is the sentinel rememberedValue returns for a slot that has never stored anything,
        // so comparing against it tells a first composition from a cached one.
        ComposerEmptyValue emptyValue = ComposerConstants.Empty;
        Unit unit = Unit.INSTANCE;
        Object first = this.first;
        Object third = this.third;
        Object second = this.second;
        switch (kind) {
            case 0: {
                Composer c = (Composer) composer;
                // If the low two bits of changed equal 2 and the composer reports skipping, the
                // body is not re-emitted; for example 2 & 3 = 2 skips, while 3 & 3 = 3 always
                // renders.
                if ((((Number) changed).intValue() & 3) == 2 && c.getSkipping()) {
                    c.skipToGroupEnd();
                } else {
                    c.startReplaceableGroup(-65021975);
                    DatePickerState theme = (DatePickerState) first;
                    // Both inputs are compared so the cached action is rebuilt when either
                    // changes; the MutableState in third is not compared, so the stored action
                    // keeps the state it was built with until first or second changes.
                    boolean themeChanged = c.changed(theme);
                    Function1 onClick = (Function1) second;
                    boolean inputsChanged = themeChanged | c.changed(onClick);
                    Object remembered = c.rememberedValue();
                    if (inputsChanged || remembered == emptyValue) {
                        remembered = new SelectionAction(theme, onClick, (MutableState) third);
                        c.updateRememberedValue(remembered);
                    }
                    Function0 onConfirm = (Function0) remembered;
                    LibraryShapes.end(c, false);
                    // The confirm button gets the cached SelectionAction as its click handler, so
                    // each recomposition reuses the same handler instance unless an input changed.
                    Buttons.primaryButton(onConfirm, null, false, null, null, null, null, null, null, FormLabels.confirmLabel, c, 805306368, 510);
                }
                return unit;
            }
            case 1: {
                Composer c = (Composer) composer;
                // Same skip rule as case 0: nothing is emitted when the low bits are 2 and the
                // composer is skipping.
                if ((((Number) changed).intValue() & 3) == 2 && c.getSkipping()) {
                    c.skipToGroupEnd();
                } else {
                    // The three fields are passed to TopBarActions in the order first,
                    // second, third.
                    AppBars.topBar(MenuLambdas.appTitle, null, null, LibraryShapes.rememberLambda(1416995631, new TopBarActions((Function0) first, (Function0) second, (Function0) third), c),
                            0.0F, null, null, c, 3078, 246);
                }
                return unit;
            }
            case 2: {
                Composer c = (Composer) composer;
                // Same skip rule as the other kinds.
                if ((((Number) changed).intValue() & 3) == 2 && c.getSkipping()) {
                    c.skipToGroupEnd();
                } else {
                    // The text reads "on" only when the switch state is true and the label state
                    // holds a non-null String; true with a null label, or false with any label,
                    // shows "Daily backup is off."
                    TextKt.Text(((Boolean) ((MutableState) third).getValue()).booleanValue()
                            && (String) ((MutableState) second).getValue() != null ? "Daily backup is on." : "Daily backup is off.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) c.consume(TextStyleLocals.local)).getBodyMedium(), c, 0, 0, 65534);
                    c.startReplaceableGroup(1150910692);
                    ManagedActivityResultLauncher folderPicker = (ManagedActivityResultLauncher) first;
                    // changedInstance compares the launcher by identity, so a new launcher object
                    // rebuilds the folder action even if it behaves the same.
                    boolean pickerChanged = c.changedInstance(folderPicker);
                    Object remembered = c.rememberedValue();
                    if (pickerChanged || remembered == emptyValue) {
                        // Integer 0 is the code given to the folder action; the export and import
                        // buttons below use 1, 2 and 3 for the same DocumentPickerAction class.
                        remembered = new DocumentPickerAction(folderPicker, 0);
                        c.updateRememberedValue(remembered);
                    }
                    Function0 onChooseFolder = (Function0) remembered;
                    LibraryShapes.end(c, false);
                    Buttons.secondaryButton(onChooseFolder, null, false, null, null, null, null, null, null, SettingsLabels.chooseBackupFolderLabel, c, 805306368, 510);
                }
                return unit;
            }
            default: {
                Composer c = (Composer) composer;
                // Same skip rule as the other kinds.
                if ((((Number) changed).intValue() & 3) == 2 && c.getSkipping()) {
                    c.skipToGroupEnd();
                } else {
                    Arrangement.Horizontal start = Arrangements.start;
                    SpacedBy spacing = new SpacedBy(8);
                    Modifier.Companion companion = Modifier.Companion;
                    // The row lays its children out from the start edge with 8 units between them,
                    // aligned to the top.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(spacing, Alignments.top, c, 6);
                    int keyHash = c.getCompoundKeyHash();
                    CompositionLocalMap localMap = c.getCurrentCompositionLocalMap();
                    Modifier modifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(c, companion);
                    UiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 factory = UiNodeCompanion.Constructor;
                    // Emits the layout node holding the export and import buttons.
                    c.startReusableNode();
                    // On first composition a new node is built from the factory; on later passes
                    // the existing node is reused and only its properties are set again.
                    if (c.getInserting()) {
                        c.createNode(factory);
                    } else {
                        c.useNode();
                    }
                    ComposeUtils.set(c, UiNodeCompanion.SetMeasurePolicy, rowPolicy);
                    ComposeUtils.set(c, UiNodeCompanion.SetResolvedCompositionLocals, localMap);
                    Function2 setKeyHash = UiNodeCompanion.SetCompositeKeyHash;
                    // The key hash is written only when inserting or when it differs from the
                    // stored value, which avoids resetting it on every recomposition.
                    if (c.getInserting() || !Intrinsics.areEqual(c.rememberedValue(), keyHash)) {
                        OutlinedSteps.setCompoundKeyHash(keyHash, c, keyHash, setKeyHash);
                    }
                    ComposeUtils.set(c, UiNodeCompanion.SetModifier, modifier);
                    // Each button gets its own replaceable group so that its remembered action
                    // occupies a separate slot and the three caches never read one another's
                    // value.
                    c.startReplaceableGroup(1277244790);
                    // In this kind the second field holds the launcher for the JSON export.
                    ManagedActivityResultLauncher jsonPicker = (ManagedActivityResultLauncher) second;
                    boolean jsonPickerChanged = c.changedInstance(jsonPicker);
                    Object onJsonExport = c.rememberedValue();
                    if (jsonPickerChanged || onJsonExport == emptyValue) {
                        onJsonExport = new DocumentPickerAction(jsonPicker, 1);
                        c.updateRememberedValue(onJsonExport);
                    }
                    Function0 jsonClick = (Function0) onJsonExport;
                    LibraryShapes.end(c, false);
                    Buttons.secondaryButton(jsonClick, null, false, null, null, null, null, null, null, SettingsLabels.exportJsonLabel, c, 805306368, 510);
                    c.startReplaceableGroup(1277248728);
                    // In this kind the third field holds the launcher for the Markdown
                    // export.
                    ManagedActivityResultLauncher markdownPicker = (ManagedActivityResultLauncher) third;
                    boolean markdownPickerChanged = c.changedInstance(markdownPicker);
                    Object onMarkdownExport = c.rememberedValue();
                    if (markdownPickerChanged || onMarkdownExport == emptyValue) {
                        onMarkdownExport = new DocumentPickerAction(markdownPicker, 2);
                        c.updateRememberedValue(onMarkdownExport);
                    }
                    Function0 markdownClick = (Function0) onMarkdownExport;
                    LibraryShapes.end(c, false);
                    Buttons.secondaryButton(markdownClick, null, false, null, null, null, null, null, null, SettingsLabels.exportMarkdownLabel, c, 805306368, 510);
                    // This call passes true rather than false, and only the import button below is
                    // emitted after it.
                    LibraryShapes.end(c, true);
                    c.startReplaceableGroup(1150927199);
                    // In this kind first holds the import launcher, matching the argument order of
                    // the four-argument constructor.
                    ManagedActivityResultLauncher importPicker = (ManagedActivityResultLauncher) first;
                    boolean importPickerChanged = c.changedInstance(importPicker);
                    Object onImport = c.rememberedValue();
                    if (importPickerChanged || onImport == emptyValue) {
                        // Integer 3 marks the import action, keeping it distinct from the folder
                        // and export actions built with 0, 1 and 2.
                        onImport = new DocumentPickerAction(importPicker, 3);
                        c.updateRememberedValue(onImport);
                    }
                    Function0 importClick = (Function0) onImport;
                    LibraryShapes.end(c, false);
                    Buttons.secondaryButton(importClick, null, false, null, null, null, null, null, null, SettingsLabels.importJsonLabel, c, 805306368, 510);
                }
                return unit;
            }
        }
    }
}
