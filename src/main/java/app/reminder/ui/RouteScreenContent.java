/*
 * Draws the screen of one navigation route. The kind fixed at construction selects which screen
 * composable runs, and each screen gets navigation callbacks built from the same controller, each
 * with its own action kind. Route arguments come from the back stack entry's bundle and are read
 * as strings.
 */
package app.reminder.ui;

import android.os.Bundle;

import androidx.navigation.NavBackStackEntry;

import app.support.AppHelpers;
import app.util.AppUtils;
import kotlin.Unit;

/**
 * The body of one route of the navigation host (NavGraphRoutes kind 0), chosen by kind: 0 setup,
 * 1 home, 2 history, 3 new reminder, 4 edit a reminder, 5 settings, 6 help, 7 statistics.
 */
public final class RouteScreenContent implements kotlin.jvm.functions.Function4 {
    public final A1.M_2 navController;
    public final int kind;

    public RouteScreenContent(A1.M_2 navController, int kind) {
        this.navController = navController;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object entryArg, Object composerArg, Object changedArg) {
        NavBackStackEntry entry = (NavBackStackEntry) entryArg;
        N.p_2 composer = (N.p_2) composerArg;
        Bundle arguments = entry.getArguments();
        A1.M_2 nav = this.navController;
        switch (this.kind) {
            case 0: {
                // Opened again from Settings, setup goes back there; on first run it goes on to the list.
                boolean again = arguments != null && "true".equals(arguments.getString("again"));  // a string argument (SwitchTransform kind 7)
                AppHelpers.Companion.showPermissionStatus((kotlin.jvm.functions.Function0) new LeaveSetupAction(again, nav), composer, 0);
                break;
            }
            case 1:
                // Home gets one route handler and three separate navigation actions, each with its
                // own kind.
                HomeScreens.HomeScreen(new NavGraphRoutes(nav, 1), new NavigationActions(nav, 0), new NavigationActions(nav, 1),
                        new NavigationActions(nav, 2), composer, 0);
                break;
            case 2:
                HistoryScreenKt.HistoryScreen(new NavigationActions(nav, 3), new NavGraphRoutes(nav, 2), composer, 0);
                break;
            case 3:
                EditReminderScreenKt.EditReminderScreen(null, new NavigationActions(nav, 4), composer, 0);
                break;
            case 4:
                // With no bundle or no reminderId, the editor gets null, the same value the
                // new-reminder route passes.
                EditReminderScreenKt.EditReminderScreen(arguments != null ? arguments.getString("reminderId") : null,
                        new NavigationActions(nav, 5), composer, 0);
                break;
            case 5:
                // Back, the help button and "Check every permission" (setup again).
                AppUtils.ActionButtons(new NavigationActions(nav, 6), new NavigationActions(nav, 7), new NavigationActions(nav, 8),
                        composer, 0);
                break;
            case 6:
                RouteScreensKt.HelpScreen(new NavigationActions(nav, 9), composer, 0);
                break;
            // Kind 7 and any kind outside 0 to 6 both draw the statistics screen.
            default:
                RouteScreensKt.StatsScreen(new NavigationActions(nav, 10), composer, 0);
                break;
        }
        return Unit.INSTANCE;
    }
}
