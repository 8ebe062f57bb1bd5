/*
 * One Function1 whose body is chosen by kind. Kind 0 receives the NavHost builder and registers
 * eight routes, each with a RouteScreenContent holding navController and its own index. Kinds 1
 * and above turn a reminder id into navigation to the new or edit route. Every path works on the
 * shared navController and returns Unit.
 */
package app.reminder.ui;

import androidx.navigation.NavGraphBuilder;
import app.ui.transform.SwitchTransform;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.cyvetro.app.LibraryShapes;

public final class NavGraphRoutes implements Function1<Object, Object> {

    public final int kind;
    public final A1.M_2 navController;

    public NavGraphRoutes(A1.M_2 navController, int kind) {
        this.kind = kind;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                NavGraphBuilder navGraph = (NavGraphBuilder) obj;
                Intrinsics.checkNotNullParameter(navGraph, "$this$NavHost");
                A1.M_2 navController = this.navController;
                // Route strings registered here must match those passed to LibraryShapes.navigate
                // in NavigationActions, LeaveSetupAction and the cases below, such as "home" and
                // "settings".
                W1.v_2.q(navGraph, "home", null, new V.a_2(99594429, new RouteScreenContent(navController, 1), true), 254);
                W1.v_2.q(navGraph, "history", null, new V.a_2(-836063372, new RouteScreenContent(navController, 2), true), 254);
                W1.v_2.q(navGraph, "new", null, new V.a_2(1762880565, new RouteScreenContent(navController, 3), true), 254);
                // Routes with a query argument pass a one-element argument list built by A1.f.f
                // and end with 252 instead of 254. Setup takes RouteScreenContent index 0 although
                // it is registered last.
                W1.v_2.q(navGraph, "edit?reminderId={reminderId}", CollectionsKt.listOf(A1.f.f("reminderId", new SwitchTransform(6))), new V.a_2(66857206, new RouteScreenContent(navController, 4), true), 252);
                W1.v_2.q(navGraph, "settings", null, new V.a_2(-1629166153, new RouteScreenContent(navController, 5), true), 254);
                W1.v_2.q(navGraph, "help", null, new V.a_2(969777784, new RouteScreenContent(navController, 6), true), 254);
                W1.v_2.q(navGraph, "stats", null, new V.a_2(-726245575, new RouteScreenContent(navController, 7), true), 254);
                W1.v_2.q(navGraph, "setup?again={again}", CollectionsKt.listOf(A1.f.f("again", new SwitchTransform(7))), new V.a_2(1872698362, new RouteScreenContent(navController, 0), true), 252);
                return Unit.INSTANCE;

            case 1: {
                String reminderId = (String) obj;
                // A null id sends kind 1 to "new". An id such as "42" yields "edit?reminderId=42",
                // which fills the {reminderId} placeholder registered in kind 0.
                if (reminderId == null) {
                    LibraryShapes.navigate(this.navController, "new", null, 6);
                } else {
                    LibraryShapes.navigate(this.navController, "edit?reminderId=".concat(reminderId), null, 6);
                }
                return Unit.INSTANCE;
            }

            default: {
                String reminderId = (String) obj;
                // Unlike kind 1, a null id fails this check rather than falling back to "new".
                Intrinsics.checkNotNullParameter(reminderId, "reminderId");
                LibraryShapes.navigate(this.navController, "edit?reminderId=".concat(reminderId), null, 6);
                return Unit.INSTANCE;
            }
        }
    }
}
