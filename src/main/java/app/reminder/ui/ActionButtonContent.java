/*
 * Draws the inner content of list items and outlined buttons from one MutableState, and the kind
 * given at construction picks which. Kind 0 passes J.g0_2.b a flag that is true when the state
 * holds no string, plus a remembered action that clears it. Kinds 1 to 5 choose one of two fixed
 * labels from the state's Boolean, and any other kind uses the state's string as the label. Each
 * branch casts its three arguments to a scope, the composer and the changed-flags int, and emits
 * nothing when the skip test passes.
 */
package app.reminder.ui;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import org.cyvetro.app.LibraryShapes;

import J.u3_2;
import androidx.compose.foundation.lazy.LazyItemScope;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;


public final class ActionButtonContent implements Function3<Object, Object, Object, Object> {
    /**
     * Selects the branch in invoke: 0 for the lazy item, 1 to 5 for fixed label pairs, and any
     * other value, negative ones included, for the default branch.
     */
    public final int kind;
    /**
     * Read on every invoke. Kind 0 expects a String or null, kinds 1 to 5 a Boolean, and other
     * kinds a String; a value of another type makes the cast throw.
     */
    public final MutableState state;

    public ActionButtonContent(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.state;
        switch (this.kind) {
            case 0:
                LazyItemScope itemScope = (LazyItemScope) obj;
                N.p_2 composer = (N.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                // 17 is bits 16 and 1; skipToGroupEnd() alone runs only when bit 16 is set, bit 1 is clear and
                // getSkipping() holds, so nothing else is emitted.
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // A null value counts as nothing chosen, so the first argument passed to
                    // g0_2.b is true only then.
                    boolean noneHeld = ((String) mutableState.getValue()) == null;
                    // This replace group pairs with the LibraryShapes.end(composer, false) call
                    // after the remember step, so the two must stay together.
                    composer.startReplaceGroup(480047280);
                    // The ToggleAction is built once, when rememberedValue() returns the l_2.a marker, and is
                    // stored with c0; kind 7 resets the state to null on click.
                    Object rememberedValue = composer.rememberedValue();
                    if (rememberedValue == N.l_2.a) {
                        rememberedValue = new ToggleAction(mutableState, 7);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    LibraryShapes.end(composer, false);
                    J.g0_2.b(noneHeld, (Function0) rememberedValue, MenuLambdas.allLabel, null, false, null, null, null, null, null, null, null, composer, 432, 0);
                }
                return unit;
            case 1:
                RowScope buttonScope = (RowScope) obj;
                N.p_2 composer2 = (N.p_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$OutlinedButton");
                // Same skip test as kind 0, written the other way round. With flags 16 and a
                // skipping composer nothing is drawn, while flags 17 always draws.
                if ((intValue2 & 17) != 16 || !composer2.getSkipping()) {
                    // The state must hold a non-null Boolean, because unboxing null throws. true
                    // picks the first label and false the second.
                    u3_2.b(((Boolean) mutableState.getValue()).booleanValue() ? "Hide the log" : "Show the log", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                RowScope buttonScope2 = (RowScope) obj;
                N.p_2 composer3 = (N.p_2) obj2;
                int intValue3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope2, "$this$OutlinedButton");
                if ((intValue3 & 17) != 16 || !composer3.getSkipping()) {
                    // true gives "Speaking" and false "Test the voice".
                    u3_2.b(((Boolean) mutableState.getValue()).booleanValue() ? "Speaking" : "Test the voice", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 3:
                RowScope buttonScope3 = (RowScope) obj;
                N.p_2 composer4 = (N.p_2) obj2;
                int intValue4 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope3, "$this$OutlinedButton");
                if ((intValue4 & 17) != 16 || !composer4.getSkipping()) {
                    // true gives "Checking" and false "Check the calendar now".
                    u3_2.b(((Boolean) mutableState.getValue()).booleanValue() ? "Checking" : "Check the calendar now", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 131070);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 4:
                RowScope buttonScope4 = (RowScope) obj;
                N.p_2 composer5 = (N.p_2) obj2;
                int intValue5 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope4, "$this$OutlinedButton");
                if ((intValue5 & 17) != 16 || !composer5.getSkipping()) {
                    // This pair shares the "Checking" text with kind 3 and differs only in its
                    // false label.
                    u3_2.b(((Boolean) mutableState.getValue()).booleanValue() ? "Checking" : "Connect", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 131070);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 5:
                RowScope buttonScope5 = (RowScope) obj;
                N.p_2 composer6 = (N.p_2) obj2;
                int intValue6 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope5, "$this$OutlinedButton");
                if ((intValue6 & 17) != 16 || !composer6.getSkipping()) {
                    // true gives "Removing" and false the longer removal label.
                    u3_2.b(((Boolean) mutableState.getValue()).booleanValue() ? "Removing" : "Remove CHKT's events from the calendar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 0, 0, 131070);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            default:
                // Kind 6 and up, and negative kinds, land here and pass the state's string
                // straight through as the label.
                RowScope buttonScope6 = (RowScope) obj;
                N.p_2 composer7 = (N.p_2) obj2;
                int intValue7 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope6, "$this$OutlinedButton");
                if ((intValue7 & 17) != 16 || !composer7.getSkipping()) {
                    u3_2.b((String) mutableState.getValue(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 0, 0, 131070);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
        }
    }
}
