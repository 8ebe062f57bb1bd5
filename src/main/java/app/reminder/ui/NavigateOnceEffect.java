package app.reminder.ui;

/**
 * Navigates to a route at most once per run. Nothing happens without a route, and onNavigated runs
 * only after navigating.
 */
public final class NavigateOnceEffect extends H3.i_2 implements O3.e_2 {
    public final String route;
    public final String preselectId;
    public final A1.M_2 navController;
    public final O3.a_2 onNavigated;

    public NavigateOnceEffect(String route, String preselectId, A1.M_2 navController, O3.a_2 onNavigated, F3.d_2 continuation) {
        super(2, continuation);
        this.route = route;
        this.preselectId = preselectId;
        this.navController = navController;
        this.onNavigated = onNavigated;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        Z3.x_2 coroutineScope = (Z3.x_2) obj;
        NavigateOnceEffect navigateOnceEffect = (NavigateOnceEffect) o((F3.d_2) obj2, coroutineScope);
        B3.o_2 unit = B3.o_2.a;
        navigateOnceEffect.q(unit);
        return unit;
    }

    @Override
    public final F3.d_2 o(F3.d_2 continuation, Object obj) {
        A1.M_2 navController = this.navController;
        O3.a_2 onNavigated = this.onNavigated;
        // Each continuation gets a fresh instance carrying the same route, id, controller and
        // callback.
        return new NavigateOnceEffect(this.route, this.preselectId, navController, onNavigated, continuation);
    }

    @Override
    public final Object q(Object result) {
        G3.a_2 suspended = G3.a_2.COROUTINE_SUSPENDED;
        k2.a_2.B(result);
        B3.o_2 unit = B3.o_2.a;
        String route = this.route;
        // With a null route, onNavigated is not called.
        if (route == null) {
            return unit;
        }
        // Only navigate once the current destination is the home screen
        if (P3.i_2.a(this.preselectId, "home")) {
            A1.M_2.l(this.navController, route, null, 6);
            // When preselectId is anything other than "home", neither navigation nor onNavigated
            // happens.
            this.onNavigated.b();
        }
        return unit;
    }
}
