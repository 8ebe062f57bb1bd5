package app.reminder.ui;

import B3.Unit;
import O3.Function0;
import O3.Function1;
import app.reminder.scheduler.Reminder;

/**
 * Passes the id of source to target. Variant 0 and every other value do exactly the same.
 */
public final class StringActionRunner implements Function0 {
    public final int variant;
    public final Function1 target;
    public final Reminder source;

    public StringActionRunner(Function1 function1, Reminder alertSession, int i) {
        this.variant = i;
        this.target = function1;
        this.source = alertSession;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                // The id is read on invoke, not at construction, so a null source fails only when
                // invoked.
                String id = this.source.id;
                this.target.invoke(id);
                return Unit.INSTANCE;
            }
            default: {
                String id = this.source.id;
                this.target.invoke(id);
                return Unit.INSTANCE;
            }
        }
    }
}
