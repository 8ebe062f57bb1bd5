/*
 * Shows a stored value as text through either of two composable shapes: a three-argument invoke
 * that also receives a scope, and a two-argument invoke without one. Both convert the value with
 * String.valueOf, render it with the same text call, and skip only when the changed flags report
 * no change and the composer allows skipping.
 */
package app.reminder.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The text of a chip or button (a lambda R8 merged with others of its shape); every kind shows
 * the text as it is. As a button's content it takes the button's row scope (e); as a chip's label
 * it takes none (f).
 */
public final class TextLabel implements Function3<Object, Object, Object, Object>, Function2<Object, Object, Object> {
    public final Object text;
    public final int kind;

    public TextLabel(Object text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        N.p_2 composer = (N.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Example: changed 16 skips when skipping is allowed, while 17 or 0 always composes.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // String.valueOf turns a null text into the string "null" instead of throwing.
            J.u3_2.b(String.valueOf(this.text), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        N.p_2 composer = (N.p_2) composerArg;
        // The two-argument form masks with 3, so only a value of 2 with skipping allowed skips.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            J.u3_2.b(String.valueOf(this.text), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
