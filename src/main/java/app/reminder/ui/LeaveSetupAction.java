/*
 * Callback run when leaving setup: invoke() reads the goBack flag fixed at construction and either
 * calls m() on navController or navigates it to "home", then returns Unit.
 */
package app.reminder.ui;

import app.ui.transform.SwitchTransform;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import org.cyvetro.app.LibraryShapes;

public final class LeaveSetupAction implements Function0<Object> {
    public final boolean goBack;
    public final A1.M_2 navController;

    public LeaveSetupAction(boolean goBack, A1.M_2 navController) {
        this.goBack = goBack;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        boolean goBack = this.goBack;
        A1.M_2 navController = this.navController;
        if (goBack) {
            navController.m();
        } else {
            // Only the "home" branch passes navigation options, built by A1.f.g from
            // SwitchTransform(8); the other path takes no route.
            SwitchTransform optionsBuilder = new SwitchTransform(8);
            LibraryShapes.navigate(navController, "home", A1.f.g(optionsBuilder), 4);
        }
        return Unit.INSTANCE;
    }
}
