/*
 * Supplies one of four slot bodies, chosen by kind, and casts the stored target to a different
 * type in each. The four bodies are: date text for a button, time text for a button, a date picker
 * inside a dialog, and a row of postpone chips. Each branch null-checks its receiver and skips its
 * body when the change mask has bit 4 set, bit 0 clear and the composer reports skipping. The
 * target must match the type the branch expects, or the cast throws ClassCastException.
 */
package app.reminder.ui;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.DatePickerState;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import org.cyvetro.app.LibraryShapes;

import J.u3_2;

import java.time.LocalDate;
import java.time.LocalTime;
import java.util.List;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.FlowRowScope;
import app.alarm.jobs.IntCallbackInvoker;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class PickerContentLambda implements Function3<Object, Object, Object, Object> {
    public final Object target;
    /**
     * 0 selects the date text, 1 the time text, 2 the date picker, and any other value the
     * postpone chips.
     */
    public final int kind;

    public PickerContentLambda(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                RowScope receiver = (RowScope) obj;
                N.p_2 composer = (N.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(receiver, "$this$OutlinedButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    LocalDate value2 = (LocalDate) this.target;
                    // A null date shows the fixed text "No date"; any other date is formatted with
                    // ReminderFormKt.dateFormatter.
                    String date = value2 != null ? value2.format(ReminderFormKt.dateFormatter) : "No date";
                    u3_2.b(date, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                RowScope receiver = (RowScope) obj;
                N.p_2 composer2 = (N.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(receiver, "$this$OutlinedButton");
                if ((changed & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // Unlike the date branch there is no fallback text, so target must be a
                    // non-null LocalTime here.
                    u3_2.b(((LocalTime) this.target).format(ReminderFormKt.timeFormatter), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ColumnScope receiver3 = (ColumnScope) obj;
                N.p_2 composer3 = (N.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(receiver3, "$this$DatePickerDialog");
                if ((changed & 17) == 16 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // The DatePickerState passed in as target is handed on unchanged, so whoever
                    // created it holds the same state instance.
                    J.y1_2.b((DatePickerState) this.target, null, null, null, null, false, null, composer3, 0);
                }
                return Unit.INSTANCE;
            }
            default: {
                FlowRowScope receiver4 = (FlowRowScope) obj;
                N.p_2 composer4 = (N.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(receiver4, "$this$FlowRow");
                if ((changed & 17) == 16 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    // One chip per postponeOptions entry. Field o holds the duration and field p
                    // holds the label.
                    for (Pair pair : (List<Pair>) HomeScreens.postponeOptions) {
                        int duration = ((Number) pair.getFirst()).intValue();
                        String label = (String) pair.getSecond();
                        // Every iteration opens the group with the same key and closes it before
                        // the chip is emitted, so the group covers only the remembered callback.
                        composer4.startReplaceGroup(425917558);
                        Function1 onDurationSelected = (Function1) this.target;
                        // The non-short-circuit | makes both changed calls run on every pass, so
                        // each one records its comparison. The callback is rebuilt when either
                        // value differs or on first composition.
                        boolean invalid = composer4.changed(onDurationSelected) | composer4.changed(duration);
                        Object cached = composer4.rememberedValue();
                        if (invalid || cached == N.l_2.a) {
                            // Binds this chip's duration together with onDurationSelected, so each
                            // chip gets its own callback that is cached per duration.
                            cached = new IntCallbackInvoker(duration, 1, onDurationSelected);
                            composer4.updateRememberedValue(cached);
                        }
                        Function0 onClick = (Function0) cached;
                        LibraryShapes.end(composer4, false);
                        // The chip shows the pair's second element through TextLabel; its click
                        // handler is the cached callback above.
                        J.g0_2.b(false, onClick, V.f.b(1307811677, new TextLabel(label, 5), composer4), null, false, null, null, null, null, null, null, null, composer4, 390, 0);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
