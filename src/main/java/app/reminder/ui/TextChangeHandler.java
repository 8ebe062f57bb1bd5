package app.reminder.ui;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class TextChangeHandler implements O3.c_2 {
    public final int variant;
    public final N.b0_2 queryState;
    public final N.b0_2 textState;

    /**
     * The first state is the text and the second the query. Swapping the arguments would clear the
     * text instead.
     */
    public TextChangeHandler(N.b0_2 textState, N.b0_2 queryState, int variant) {
        this.variant = variant;
        this.textState = textState;
        this.queryState = queryState;
    }

    @Override
    public final Object j(Object obj) {
        int variant = this.variant;
        String text = (String) obj;
        Unit unit = Unit.INSTANCE;
        // Every variant does the same thing: store the new string as text, then set the query to
        // "". Each edit therefore drops any earlier query.
        switch (variant) {
            case 0:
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
