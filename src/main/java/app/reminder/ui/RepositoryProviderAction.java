package app.reminder.ui;

import kotlin.Unit;

/**
 * Kind 0 yields null, kind 1 throws IllegalStateException, and any other kind returns Unit.INSTANCE.
 */
public final class RepositoryProviderAction implements O3.a_2 {
    public final int kind;

    public RepositoryProviderAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object b() {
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
