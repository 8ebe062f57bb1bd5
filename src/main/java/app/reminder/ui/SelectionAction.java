/*
 * Click handlers that compute a value from a picker or a selection and hand it to the callback;
 * kind picks the computation. Kind 0 toggles a weekday in a Weekly rule. Kind 1 turns a
 * DatePickerState selection into a LocalDate, and kind 2 turns a TimePickerState hour and minute
 * into a LocalTime; both then set a Boolean state to false. Any other kind drops one string from a
 * list and sends the rest.
 */
package app.reminder.ui;

import androidx.compose.material3.DatePickerState;
import androidx.compose.material3.TimePickerState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import schedule.RepeatRule;
import schedule.Weekly;

import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class SelectionAction implements Function0<Object> {
    public final int kind;
    public final Function1 callback;
    /**
     * value is the rule, picker state or list, and state is the weekday, the Boolean MutableState
     * or the string to drop, depending on kind.
     */
    public final Object value, state;

    public SelectionAction(RepeatRule checkable, DayOfWeek dayOfWeek, Function1 callback) {
        this.kind = 0;
        this.value = checkable;
        this.state = dayOfWeek;
        this.callback = callback;
    }

    /**
     * Any kind may be set here. Kinds 0 to 2 expect the same value and state types as the typed
     * constructors, and others expect a List of strings and a String.
     */
    public SelectionAction(Function1 callback, Object value, Object state, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.value = value;
        this.state = state;
    }

    public SelectionAction(DatePickerState datePickerState, Function1 callback, MutableState state) {
        this.kind = 1;
        this.value = datePickerState;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Function1 callback = this.callback;
        Object state = this.state;
        Object value = this.value;
        switch (this.kind) {
            case 0:
                // A RepeatRule that is not a Weekly throws ClassCastException.
                Weekly weekly = (Weekly) ((RepeatRule) value);
                Set set = weekly.days;
                DayOfWeek dayOfWeek = (DayOfWeek) state;
                boolean contains = set.contains(dayOfWeek);
                // Q is called on the current set when the day is present, and R when it is not.
                Collection toggled = contains ? C3.D_2.Q(set, dayOfWeek) : C3.D_2.R(set, dayOfWeek);
                // an empty selection falls back to the tapped day alone
                callback.invoke(new Weekly((Set) (toggled.isEmpty() ? SetsKt.setOf(dayOfWeek) : toggled)));
                return unit;
            case 1:
                Number numberMillis = ((DatePickerState) value).getSelectedDateMillis();
                if (numberMillis != null) {
                    // The millis are read in UTC, so for example 0 gives 1970-01-01 whatever the
                    // device zone is.
                    LocalDate localDate = Instant.ofEpochMilli(numberMillis.longValue()).atZone(ZoneId.of("UTC")).toLocalDate();
                    Intrinsics.checkNotNullExpressionValue(localDate, "toLocalDate(...)");
                    callback.invoke(localDate);
                }
                ((MutableState) state).setValue(Boolean.FALSE);
                return unit;
            case 2:
                TimePickerState timePickerState = (TimePickerState) value;
                // Seconds and nanos are zero in the result.
                LocalTime time = LocalTime.of(timePickerState.getHour(), timePickerState.getMinute());
                Intrinsics.checkNotNullExpressionValue(time, "of(...)");
                callback.invoke(time);
                ((MutableState) state).setValue(Boolean.FALSE);
                return unit;
            default:
                // Every entry equal to state is left out, so repeated copies all go.
                ArrayList remaining = new ArrayList();
                Iterator it = ((List) value).iterator();
                while (true) {
                    if (!it.hasNext()) {
                        // For example ["a", "b", "a"] with state "a" leaves ["b"], which goes to
                        // C3.m_2.C0 with ", " before reaching the callback.
                        callback.invoke(C3.m_2.C0(remaining, ", ", null, null, null, 62));
                        return unit;
                    } else {
                        Object next = it.next();
                        if (!Intrinsics.areEqual((String) next, (String) state)) {
                            remaining.add(next);
                        }
                    }
                }
        }
    }
}
