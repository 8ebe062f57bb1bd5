/*
 * Holds everything commitTags needs so it can run later with no arguments. The constructor takes
 * text first, but commitTags receives it last, after onChange, tags and query.
 */
package app.reminder.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.List;

/**
 * A zero-argument callback that passes its captured text, onChange, tags and query to
 * commitTags.
 */
public final class CommitTagAction implements Function0<Object> {
    /**
     * kind is read only by the switch in invoke.
     */
    public final int kind;
    public final String text;
    public final MutableState query;
    public final List tags;
    public final Function1 onChange;

    public CommitTagAction(String text, Function1 onChange, List tags, MutableState query, int kind) {
        this.kind = kind;
        this.text = text;
        this.onChange = onChange;
        this.tags = tags;
        this.query = query;
    }

    @Override
    public final Object invoke() {
        // Both kind values make the same commitTags call, so kind does not change behaviour
        // here.
        switch (this.kind) {
            case 0:
                // Every invocation passes the same captured list and state objects, so repeated
                // calls act on the same instances.
                ReminderFormKt.commitTags(this.onChange, this.tags, this.query, this.text);
                return Unit.INSTANCE;
            default:
                ReminderFormKt.commitTags(this.onChange, this.tags, this.query, this.text);
                return Unit.INSTANCE;
        }
    }
}
