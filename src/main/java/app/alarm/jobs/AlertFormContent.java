package app.alarm.jobs;

import java.util.List;

/**
 * This re-invokes ReminderScreen with exactly the arguments captured at construction.
 */
public final class AlertFormContent implements O3.e_2 {
    public final int $$changed;
    public final O3.a_2 $confirmAction;
    public final O3.c_2 $onSelect;
    public final int $selectedIndex;
    public final List $tags;
    public final String $title;
    public final String $warning;

    public AlertFormContent(String $title, String $warning, List $tags, int $selectedIndex, O3.a_2 function0, O3.c_2 function1, int $changed) {
        this.$title = $title;
        this.$warning = $warning;
        this.$tags = $tags;
        this.$selectedIndex = $selectedIndex;
        this.$confirmAction = function0;
        this.$onSelect = function1;
        this.$$changed = $changed;
    }

    @Override
    public final Object f(Object p1, Object p2) {
        int changed;
        N.p_2 composer = (N.p_2) p1;
        // OR-ing in 1 sets bit 0 of the captured changed flags before N.d_2.W derives the value
        // passed to ReminderScreen.
        changed = this.$$changed | 1;
        String title = this.$title;
        String warning = this.$warning;
        List tags = this.$tags;
        int selectedIndex = this.$selectedIndex;
        O3.a_2 function0 = this.$confirmAction;
        O3.c_2 function1 = this.$onSelect;
        int $changed = N.d_2.W(changed);
        SnoozeScreen.alertPanel(title, warning, tags, selectedIndex, function0, function1, composer, $changed);
        return B3.o_2.a;
    }
}
