/*
 * Holds the activity and the one ad view shared by AdBannerFactory, and forwards three lifecycle
 * callbacks to that view when it exists. Callback b also drops the cached reference, so the next
 * create call builds a new view.
 */
package app.reminder.ui;

import org.cyvetro.app.MainActivity;

public final class AdLifecycleObserver implements androidx.lifecycle.e_2 {
    public final MainActivity activity;
    public z2.g_2 adView;

    public AdLifecycleObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(androidx.lifecycle.t_2 owner) {
        z2.i_2 view = this.adView;
        if (view != null) {
            view.d();
        }
    }

    @Override
    public final void b(androidx.lifecycle.t_2 owner) {
        z2.i_2 view = this.adView;
        if (view != null) {
            view.a();
        }
        this.adView = null;
    }

    @Override
    public final void d(androidx.lifecycle.t_2 owner) {
        z2.i_2 view = this.adView;
        if (view != null) {
            view.c();
        }
    }
}
