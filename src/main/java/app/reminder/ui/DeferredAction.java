package app.reminder.ui;

import java.util.List;

/**
 * A zero-argument callback that passes its captured text, callback, items and modifier to
 * commitTags.
 */
public final class DeferredAction implements O3.a_2 {
    public final int kind;
    public final String text;
    public final N.b0_2 modifier;
    public final List items;
    public final O3.c_2 callback;

    public DeferredAction(String text, O3.c_2 callback, List items, N.b0_2 modifier, int kind) {
        this.kind = kind;
        this.text = text;
        this.callback = callback;
        this.items = items;
        this.modifier = modifier;
    }

    @Override
    public final Object b() {
        // Both kind values make the same commitTags call, so kind does not change behaviour
        // here.
        switch (this.kind) {
            case 0:
                ReminderFormKt.commitTags(this.callback, this.items, this.modifier, this.text);
                return B3.o_2.a;
            default:
                ReminderFormKt.commitTags(this.callback, this.items, this.modifier, this.text);
                return B3.o_2.a;
        }
    }
}
