package app.reminder.ui;

public final class TextChangeHandler implements O3.c_2 {
    public final int variant;
    public final N.b0_2 $query$delegate;
    public final N.b0_2 $text$delegate;

    /**
     * The first state is the text and the second the query. Swapping the arguments would clear the
     * text instead.
     */
    public TextChangeHandler(N.b0_2 mutableState, N.b0_2 mutableState2, int i) {
        this.variant = i;
        this.$text$delegate = mutableState;
        this.$query$delegate = mutableState2;
    }

    @Override
    public final Object j(Object obj) {
        int i = this.variant;
        String text = (String) obj;
        B3.o_2 unit = B3.o_2.a;
        // Every variant does the same thing: store the new string as text, then set the query to
        // "". Each edit therefore drops any earlier query.
        switch (i) {
            case 0:
                P3.i_2.f(text, "it");
                N.b0_2 mutableState = this.$text$delegate;
                mutableState.setValue(text);
                this.$query$delegate.setValue("");
                return unit;
            case 1:
                P3.i_2.f(text, "it");
                N.b0_2 mutableState2 = this.$text$delegate;
                mutableState2.setValue(text);
                this.$query$delegate.setValue("");
                return unit;
            default:
                P3.i_2.f(text, "it");
                N.b0_2 mutableState3 = this.$text$delegate;
                mutableState3.setValue(text);
                this.$query$delegate.setValue("");
                return unit;
        }
    }
}
