/*
 * A zero-argument action whose result depends only on the kind fixed at construction.
 */
package app.reminder.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 0 yields null, kind 1 throws IllegalStateException, and any other kind returns Unit.INSTANCE.
 */
public final class RepositoryProviderAction implements Function0<Object> {
    public final int kind;

    public RepositoryProviderAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The same instance always gives the same outcome, because kind never changes after
        // construction.
        switch (this.kind) {
            case 0:
                {
                    N.W0_2 local = AdBanner.LocalAdHolder;
                    return null;
                }
            case 1:
                throw new IllegalStateException("Repository not provided");
            default:
                return Unit.INSTANCE;
        }
    }
}
