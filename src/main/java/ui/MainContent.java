/*
 * Supplies MainActivity's composable content. invoke either skips when the composer allows it or
 * calls AppRoot with the stored observer and activity.
 */
package ui;

import app.reminder.ui.AdLifecycleObserver;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.cyvetro.app.MainActivity;

/**
 * The content MainActivity sets: kind 0 is the app's root (see ui.AppRootKt), built for the
 * activity and the observer of its banner.
 */
public final class MainContent implements Function2<Object, Object, Object> {
    public final AdLifecycleObserver observer;
    public final int kind;
    public final MainActivity activity;

    public MainContent(AdLifecycleObserver observer, int kind, MainActivity activity) {
        this.observer = observer;
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        N.p_2 composer = (N.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Skipping needs changed & 3 to equal 2. So changed 2 can skip, while 0, 1 or 3 always
        // calls AppRoot, which then receives 0 changed flags.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AppRootKt.AppRoot(this.observer, this.activity, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
