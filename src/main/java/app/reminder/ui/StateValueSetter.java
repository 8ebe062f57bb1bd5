/*
 * Writes one callback argument into a MutableState after casting it to the type that kind expects,
 * so a single class covers text, switch, date, time, repeat and alert mode callbacks. Because the
 * cast comes first, a value of another type throws ClassCastException and the state keeps its old
 * value. Kinds above 11 never write the state.
 */
package app.reminder.ui;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import app.reminder.scheduler.AlertMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import schedule.RepeatRule;
import text.StateDisposableResult;

import java.time.LocalDate;
import java.time.LocalTime;

/**
 * Setter for one MutableState. kind names the argument type the callback receives, and kinds 0 to
 * 11 all store the argument unchanged.
 */
public final class StateValueSetter implements Function1<Object, Object> {
    /**
     * Kinds 0, 1, 3 and 5 take a String; 2, 4, 10 and 11 a Boolean; 6 a LocalDate; 7 a LocalTime;
     * 8 a RepeatRule; and 9 an AlertMode.
     */
    public final int kind;
    /**
     * The instance keeps one state for its whole life, and every call writes to or wraps this same
     * object.
     */
    public final MutableState state;

    public StateValueSetter(androidx.compose.runtime.MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        MutableState state = this.state;
        switch (this.kind) {
            // The String, LocalDate, LocalTime, RepeatRule and AlertMode kinds throw on null.
            // The Boolean kinds (2, 4, 10 and 11) store null as given.
            case 0:
                // Any String is stored, blank included; only null is rejected by the check.
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                state.setValue(it);
                return unit;
            case 1:
                String it2 = (String) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                state.setValue(it2);
                return unit;
            case 2:
                Boolean flag = (Boolean) obj;
                state.setValue(flag);
                return unit;
            case 3:
                String it3 = (String) obj;
                Intrinsics.checkNotNullParameter(it3, "it");
                state.setValue(it3);
                return unit;
            case 4:
                Boolean flag2 = (Boolean) obj;
                state.setValue(flag2);
                return unit;
            case 5:
                String it4 = (String) obj;
                Intrinsics.checkNotNullParameter(it4, "it");
                state.setValue(it4);
                return unit;
            case 6:
                // null passes the cast and is then stopped by the check, while an argument that is
                // not a LocalDate throws at the cast.
                LocalDate it5 = (LocalDate) obj;
                Intrinsics.checkNotNullParameter(it5, "it");
                state.setValue(it5);
                return unit;
            case 7:
                LocalTime it6 = (LocalTime) obj;
                Intrinsics.checkNotNullParameter(it6, "it");
                state.setValue(it6);
                return unit;
            case 8:
                // Same order as the other typed kinds: cast, then the null check, then the store.
                RepeatRule it7 = (RepeatRule) obj;
                Intrinsics.checkNotNullParameter(it7, "it");
                state.setValue(it7);
                return unit;
            case 9:
                AlertMode it8 = (AlertMode) obj;
                Intrinsics.checkNotNullParameter(it8, "it");
                state.setValue(it8);
                return unit;
            case 10:
                Boolean flag3 = (Boolean) obj;
                state.setValue(flag3);
                return unit;
            case 11:
                Boolean flag4 = (Boolean) obj;
                state.setValue(flag4);
                return unit;
            // Any other kind serves as DisposableEffect setup. The argument must be the effect
            // scope, and the returned result, built on the same state, is handed back to
            // DisposableEffect.
            default:
                // Any other argument type throws ClassCastException, and this branch writes
                // nothing to state.
                DisposableEffectScope disposableEffect = (DisposableEffectScope) obj;
                Intrinsics.checkNotNullParameter(disposableEffect, "$this$DisposableEffect");
                return new StateDisposableResult(state, 5);
        }
    }
}
