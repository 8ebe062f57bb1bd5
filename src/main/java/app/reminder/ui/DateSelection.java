/*
 * Turns one LocalDate into a schedule object and passes it to onChoose, with kind choosing the
 * type: 0 gives Monthly on the day of the month, 1 gives Yearly on the month and day, and any
 * other value gives Weekly.
 */
package app.reminder.ui;

import java.time.LocalDate;
import java.time.MonthDay;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import schedule.Monthly;
import schedule.Yearly;
import schedule.Weekly;

public final class DateSelection implements Function0<Object> {
    public final int kind;
    public final Function1 onChoose;
    public final LocalDate date;

    public DateSelection(Function1 onChoose, LocalDate date, int kind) {
        this.kind = kind;
        this.onChoose = onChoose;
        this.date = date;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // A date on the 31st passes Monthly(31, false).
                this.onChoose.invoke(new Monthly(this.date.getDayOfMonth(), false));
                return Unit.INSTANCE;
            case 1:
                MonthDay from = MonthDay.from(this.date);
                Intrinsics.checkNotNullExpressionValue(from, "from(...)");
                this.onChoose.invoke(new Yearly(from));
                return Unit.INSTANCE;
            default:
                // The set always holds exactly one day, so a date that falls on a Tuesday gives
                // Weekly with only TUESDAY.
                Set days = SetsKt.setOf(this.date.getDayOfWeek());
                this.onChoose.invoke(new Weekly(days));
                return Unit.INSTANCE;
        }
    }
}
