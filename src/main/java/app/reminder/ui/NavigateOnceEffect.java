/*
 * Coroutine body that performs at most one navigation per run. invoke(scope, continuation) gets a
 * fresh copy from o() carrying the same route, preselectId, navController and onNavigated, then
 * calls invokeSuspend on it with Unit. q() holds the body, which returns Unit without suspending
 * and navigates only when route is non-null and preselectId equals "home".
 */
package app.reminder.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import org.cyvetro.app.LibraryShapes;

public final class NavigateOnceEffect extends H3.i_2 implements Function2<Object, Object, Object> {
    public final String route;
    public final String preselectId;
    public final A1.M_2 navController;
    public final Function0 onNavigated;

    public NavigateOnceEffect(String route, String preselectId, A1.M_2 navController, Function0 onNavigated, Continuation continuation) {
        super(2, continuation);
        this.route = route;
        this.preselectId = preselectId;
        this.navController = navController;
        this.onNavigated = onNavigated;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // Each call builds a new instance bound to the passed continuation, so a run never reuses
        // the state of this instance; the scope argument is not used.
        NavigateOnceEffect navigateOnceEffect = (NavigateOnceEffect) o((Continuation) obj2, coroutineScope);
        Unit unit = Unit.INSTANCE;
        navigateOnceEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation o(Continuation continuation, Object obj) {
        A1.M_2 navController = this.navController;
        Function0 onNavigated = this.onNavigated;
        return new NavigateOnceEffect(this.route, this.preselectId, navController, onNavigated, continuation);
    }

    @Override
    public final Object q(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure carried in result is rethrown here before any navigation can happen.
        ResultKt.throwOnFailure(result);
        Unit unit = Unit.INSTANCE;
        String route = this.route;
        if (route == null) {
            return unit;
        }
        // Only navigate once the current destination is the home screen
        if (Intrinsics.areEqual(this.preselectId, "home")) {
            // onNavigated runs right after navigate. It does not run at all when route is null or
            // preselectId is anything but "home".
            LibraryShapes.navigate(this.navController, route, null, 6);
            this.onNavigated.invoke();
        }
        return unit;
    }
}
