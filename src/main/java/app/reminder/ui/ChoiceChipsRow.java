/*
 * Composable FlowRow body that emits one chip for each (value, label) pair in items, then one
 * extra chip for a custom option. A list chip is selected only when enabled is false and its value
 * equals selectedIndex. The trailing chip is selected exactly when enabled is true, so the two
 * rules never select chips in both places at once. Tapping a list chip runs a remembered
 * ReminderChoiceAction built from onSelect, that chip's value and selectedState. The trailing chip
 * runs a remembered ToggleAction on selectedState with kind 4.
 */
package app.reminder.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import org.cyvetro.app.LibraryShapes;

import org.cyvetro.app.OutlinedSteps;
import androidx.compose.foundation.layout.FlowRowScope;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

/** FlowRow content: one chip per choice, followed by a chip for the custom option. */
public final class ChoiceChipsRow implements Function3<Object, Object, Object, Object> {
    /**
     * Each element must be a Pair whose first part is a Number (the choice value) and whose second
     * part is a String label. Any other shape fails the casts in invoke with ClassCastException.
     */
    public final List items;
    /**
     * True marks the custom option as chosen: the trailing chip shows selected and no list chip
     * does.
     */
    public final boolean enabled;
    /**
     * Compared with each pair's value. A value that matches no pair leaves every list chip
     * unselected.
     */
    public final int selectedIndex;
    public final Function1 onSelect;
    public final MutableState selectedState;

    public ChoiceChipsRow(List items, boolean enabled, int selectedIndex, Function1 onSelect, MutableState selectedState) {
        this.items = items;
        this.enabled = enabled;
        this.selectedIndex = selectedIndex;
        this.onSelect = onSelect;
        this.selectedState = selectedState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        FlowRowScope scope = (FlowRowScope) scopeArg;
        N.p_2 composer = (N.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$FlowRow");
        // When the masked flags equal 16 and composer.getSkipping() holds, the else branch calls
        // composer.skipToGroupEnd() instead of emitting chips.
        if ((changed & 0x11) != 16 || !composer.getSkipping()) {
            composer.startReplaceGroup(232911710);
            Iterator iterator = items.iterator();
            N.V_2 emptyValue;
            MutableState selectedState;
            // emptyValue and selectedState are assigned on every pass before hasNext is tested, so
            // both are set after the break for the trailing chip, even when items is empty.
            while (true) {
                boolean hasNext = iterator.hasNext();
                emptyValue = N.l_2.a;
                selectedState = this.selectedState;
                if (!hasNext) {
                    break;
                }
                // Each item pairs a choice value with its label
                Pair item = (Pair) iterator.next();
                int choice = ((Number) item.getFirst()).intValue();
                String label = (String) item.getSecond();
                // For example, with enabled false and selectedIndex 15, the pair (15, label) is
                // selected and (30, label) is not. With enabled true, neither is selected.
                boolean selected = !this.enabled && selectedIndex == choice;
                composer.startReplaceGroup(26319933);
                Function1 onSelect = this.onSelect;
                // The non-short-circuit | runs both changed checks every time. The action is
                // rebuilt when onSelect or this chip's value differs from the previous
                // composition; otherwise the remembered one is reused.
                boolean invalid = composer.changed(onSelect) | composer.changed(choice);
                Object value = composer.rememberedValue();
                if (invalid || value == emptyValue) {
                    value = new ReminderChoiceAction(onSelect, choice, selectedState);
                    composer.updateRememberedValue(value);
                }
                Function0 action = (Function0) value;
                LibraryShapes.end(composer, false);
                J.g0_2.b(selected, action, V.f.b(-618921926, new TextLabel(label, 0), composer), null, false, null, null, null, null, null, null,
                        null, composer, 384, 0);
            }
            // The trailing chip's toggle depends only on selectedState and has no changed checks,
            // so it is built once, when the remembered value is emptyValue, and reused afterwards.
            Object value = OutlinedSteps.nextRememberedValue(composer, false, 232921580);
            if (value == emptyValue) {
                value = new ToggleAction(selectedState, 4);
                composer.updateRememberedValue(value);
            }
            Function0 action = (Function0) value;
            LibraryShapes.end(composer, false);
            androidx.compose.runtime.internal.ComposableLambdaImpl customLabel = FormLabels.customIntervalLabel;
            // The selected flag here is enabled itself, the opposite of the rule used for the list
            // chips.
            J.g0_2.b(this.enabled, action, customLabel, null, false, null, null, null, null, null, null, null, composer, 432, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
