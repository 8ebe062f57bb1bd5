package app.reminder.ui;

import kotlin.Unit;

import java.util.List;

/**
 * A zero-argument callback that passes its captured text, onChange, tags and query to
 * commitTags.
 */
public final class CommitTagAction implements O3.a_2 {
    public final int kind;
    public final String text;
    public final N.b0_2 query;
    public final List tags;
    public final O3.c_2 onChange;

    public CommitTagAction(String text, O3.c_2 onChange, List tags, N.b0_2 query, int kind) {
        this.kind = kind;
        this.text = text;
        this.onChange = onChange;
        this.tags = tags;
        this.query = query;
    }

    @Override
    public final Object b() {
        // Both kind values make the same commitTags call, so kind does not change behaviour
        // here.
        switch (this.kind) {
            case 0:
                ReminderFormKt.commitTags(this.onChange, this.tags, this.query, this.text);
                return Unit.INSTANCE;
            default:
                ReminderFormKt.commitTags(this.onChange, this.tags, this.query, this.text);
                return Unit.INSTANCE;
        }
    }
}
