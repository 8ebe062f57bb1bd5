/*
 * No-argument navigation callbacks, one behaviour per kind, all acting on the shared
 * navController. Kinds 0, 1, 2, 7 and 8 navigate to settings, stats, history, help and setup.
 * Kinds 3 to 6, 9 and any other value call m().
 */
package app.reminder.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import org.cyvetro.app.LibraryShapes;

public final class NavigationActions implements Function0<Object> {

    public final int kind;
    public final A1.M_2 navController;

    public NavigationActions(A1.M_2 navController, int kind) {
        this.kind = kind;
        this.navController = navController;
    }

    /**
     * Each call reads kind again and returns Unit; nothing here changes state besides what
     * navigate or m() do.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                LibraryShapes.navigate(this.navController, "settings", null, 6);
                return Unit.INSTANCE;

            case 1:
                LibraryShapes.navigate(this.navController, "stats", null, 6);
                return Unit.INSTANCE;

            case 2:
                LibraryShapes.navigate(this.navController, "history", null, 6);
                return Unit.INSTANCE;

            case 3:
                this.navController.m();
                return Unit.INSTANCE;

            case 4:
                this.navController.m();
                return Unit.INSTANCE;

            case 5:
                this.navController.m();
                return Unit.INSTANCE;

            case 6:
                this.navController.m();
                return Unit.INSTANCE;

            case 7:
                LibraryShapes.navigate(this.navController, "help", null, 6);
                return Unit.INSTANCE;

            case 8:
                // Fills the {again} placeholder of "setup?again={again}" from NavGraphRoutes with
                // true; every other route here takes no argument.
                LibraryShapes.navigate(this.navController, "setup?again=true", null, 6);
                return Unit.INSTANCE;

            case 9:
                this.navController.m();
                return Unit.INSTANCE;

            default:
                this.navController.m();
                return Unit.INSTANCE;
        }
    }
}
