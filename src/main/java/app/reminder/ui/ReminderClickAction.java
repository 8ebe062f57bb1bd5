package app.reminder.ui;

import app.reminder.scheduler.Reminder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Passes the id of reminder to onClick. Variant 0 and every other value do exactly the same.
 */
public final class ReminderClickAction implements Function0 {
    public final int variant;
    public final Function1 onClick;
    public final Reminder reminder;

    public ReminderClickAction(Function1 onClick, Reminder reminder, int variant) {
        this.variant = variant;
        this.onClick = onClick;
        this.reminder = reminder;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                // The id is read on invoke, not at construction, so a null reminder fails only when
                // invoked.
                String id = this.reminder.id;
                this.onClick.invoke(id);
                return Unit.INSTANCE;
            }
            default: {
                String id = this.reminder.id;
                this.onClick.invoke(id);
                return Unit.INSTANCE;
            }
        }
    }
}
