/*
 * Re-runs one of eight composables with arguments captured when the object was built, so a single
 * Function2 of a composer and an Integer can call any of them. The variant field picks the target
 * inside invoke. firstArg and secondArg are cast to that target's parameter types, and
 * changedFlags is adjusted before it is passed on. Each call returns Unit.INSTANCE.
 */
package app.reminder.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import runtime.Composer;
import controls.SwitchRow;
import app.reminder.scheduler.AlertMode;
import app.util.AppUtils;
import data.SubtitleCard;
import schedule.RepeatRule;
import sections.SectionCard;

import java.util.List;

public final class RecomposeAdapter implements Function2 {
    /**
     * Chooses the branch in invoke. Values 0 to 6 each have their own case, and every other value,
     * whether 7 or negative, goes to the subtitle case.
     */
    public final int variant;
    /**
     * Cast in invoke to the first parameter of the chosen target, so its runtime type must match
     * the variant or invoke throws ClassCastException.
     */
    public final Object firstArg;
    /**
     * Cast the same way as firstArg, to the target's second parameter. Case 3 is the exception:
     * there it is passed first.
     */
    public final Object secondArg;
    /**
     * Recorded at construction. invoke sets the lowest bit before passing the flags through
     * updateChangedFlags, so a stored 4 goes in as 5.
     */
    public final int changedFlags;

    /**
     * The parameter order differs from the field order: changedFlags comes first and variant
     * second.
     */
    public RecomposeAdapter(int changedFlags, int variant, Object firstArg, Object secondArg) {
        this.variant = variant;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes variant 3, the switch-row case. The Function0 is stored as firstArg and the Function1
     * as secondArg, and invoke passes them to SwitchRow.render second-then-first.
     */
    public RecomposeAdapter(Function1 secondArg, Function0 firstArg, int changedFlags) {
        this.variant = 3;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int currentVariant = this.variant;
        Composer composer = (Composer) composerArg;
        Integer changed = (Integer) changedArg;
        int updateChangedFlags;
        Object first = this.firstArg;
        Object second = this.secondArg;
        // Every branch follows the same steps: OR 1 into the stored flags, pass them through
        // updateChangedFlags, then call the target with the composer received by invoke, not one
        // held by this object.
        switch (currentVariant) {
            case 0:
                changed.intValue();
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ReminderFormKt.alertInput((AlertMode) first, (Function1) second, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                changed.intValue();
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ReminderFormKt.EveryIntervalEditor((RepeatRule) first, (Function1) second, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 2:
                changed.intValue();
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                SectionCard.render((String) first, (Function2) second, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 3:
                changed.intValue();
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                SwitchRow.render((Function1) second, (Function0) first, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 4:
                changed.intValue();
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                AppUtils.renderDurationList((List) first, (Function1) second, (N.p_2) composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 5:
                changed.getClass();
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                AppUtils.renderCenteredText((String) first, (V.a_2) second, (N.p_2) composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 6:
                changed.intValue();
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                AppUtils.renderTopBar((Function0) first, (Function0) second, (N.p_2) composer, updateChangedFlags);
                return Unit.INSTANCE;
            // Reached for variant 7 and for any value outside 0 to 6, so a mistyped variant
            // renders a subtitle instead of failing.
            default:
                changed.intValue();
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                SubtitleCard.renderSubtitle((String) first, (String) second, composer, updateChangedFlags);
                return Unit.INSTANCE;
        }
    }
}
