/*
 * Acts as a one-argument callback for text input. It stores the String it receives in textState
 * and resets queryState to the empty string. All three variant branches run the same steps.
 */
package app.reminder.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TextChangeHandler implements Function1<Object, Object> {
    public final int variant;
    public final MutableState queryState;
    public final MutableState textState;

    /**
     * The parameter order is textState, queryState, variant, unlike the field order. Swapping the
     * two states at a call site would clear the text and store into the query instead.
     */
    public TextChangeHandler(MutableState textState, MutableState queryState, int variant) {
        this.variant = variant;
        this.textState = textState;
        this.queryState = queryState;
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        String text = (String) obj;
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0:
                // A null argument throws from checkNotNullParameter before either state changes. A
                // non-String argument has already failed the cast above.
                Intrinsics.checkNotNullParameter(text, "it");
                this.textState.setValue(text);
                this.queryState.setValue("");
                return unit;
            case 1:
                Intrinsics.checkNotNullParameter(text, "it");
                this.textState.setValue(text);
                this.queryState.setValue("");
                return unit;
            default:
                Intrinsics.checkNotNullParameter(text, "it");
                this.textState.setValue(text);
                this.queryState.setValue("");
                return unit;
        }
    }
}
