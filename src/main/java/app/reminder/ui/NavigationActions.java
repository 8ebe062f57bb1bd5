package app.reminder.ui;

/**
 * Each kind is a fixed action. Kinds 0, 1, 2, 7 and 8 open a route. Kinds 3 to 6, 9 and any higher
 * kind call m().
 */
public final class NavigationActions implements O3.a_2 {

    public final int kind;
    public final A1.M_2 navController;

    public NavigationActions(A1.M_2 navController, int kind) {
        this.kind = kind;
        this.navController = navController;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                A1.M_2.l(this.navController, "settings", null, 6);
                return B3.o_2.a;

            case 1:
                A1.M_2.l(this.navController, "stats", null, 6);
                return B3.o_2.a;

            case 2:
                A1.M_2.l(this.navController, "history", null, 6);
                return B3.o_2.a;

            case 3:
                this.navController.m();
                return B3.o_2.a;

            case 4:
                this.navController.m();
                return B3.o_2.a;

            case 5:
                this.navController.m();
                return B3.o_2.a;

            case 6:
                this.navController.m();
                return B3.o_2.a;

            case 7:
                A1.M_2.l(this.navController, "help", null, 6);
                return B3.o_2.a;

            case 8:
                // The literal true fills the again placeholder of the "setup?again={again}" route.
                A1.M_2.l(this.navController, "setup?again=true", null, 6);
                return B3.o_2.a;

            case 9:
                this.navController.m();
                return B3.o_2.a;

            default:
                this.navController.m();
                return B3.o_2.a;
        }
    }
}
