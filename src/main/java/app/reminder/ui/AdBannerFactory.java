/*
 * Implements the two callbacks that host one shared ad view inside a Compose layout, chosen by
 * kind. Kind 0 takes a Context and wraps the observer's ad view in a new FrameLayout, creating and
 * configuring that view only when none is cached. Any other kind takes the FrameLayout and removes
 * the cached view from it. The view is cached on AdLifecycleObserver, so every container built for
 * the same observer reuses one view.
 */
package app.reminder.ui;

import app.reminder.scheduler.SettingsDataStore;
import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AdBannerFactory implements Function1<Object, Object> {
    public final AdLifecycleObserver observer;
    /**
     * 0 selects the create callback; every other value selects the release callback.
     */
    public final int kind;

    public AdBannerFactory(AdLifecycleObserver observer, int kind) {
        this.kind = kind;
        this.observer = observer;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Context context = (Context) obj;
                Intrinsics.checkNotNullParameter(context, "context");
                FrameLayout frameLayout = new FrameLayout(context);
                AdLifecycleObserver adLifecycleObserver = this.observer;
                z2.g_2 adView = adLifecycleObserver.adView;
                // The ad view is created and loaded once, then reused across recompositions
                if (adView == null) {
                    // Built from the observer's activity rather than the passed Context, and
                    // stored back on the observer so that later calls skip this block.
                    adView = new z2.g_2(adLifecycleObserver.activity);
                    adView.setAdSize(z2.f.h);
                    adView.setAdUnitId("ca-app-pub-3940256099942544/6300978111");
                    SettingsDataStore requestBuilder = new SettingsDataStore(28);
                    z2.e_2 adRequest = new z2.e_2(requestBuilder);
                    adView.b(adRequest);
                    adLifecycleObserver.adView = adView;
                }
                // Detach from a previous container before adding to the new one
                ViewParent parent = adView.getParent();
                // An Android view can have only one parent, and addView throws if the child is
                // still attached, so the view is first removed from its old container.
                ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
                if (viewGroup != null) {
                    viewGroup.removeView(adView);
                }
                frameLayout.addView(adView);
                return frameLayout;
            default:
                FrameLayout frameLayout2 = (FrameLayout) obj;
                Intrinsics.checkNotNullParameter(frameLayout2, "it");
                AdLifecycleObserver adLifecycleObserver2 = this.observer;
                // Throws a NullPointerException for a null observer before the view is read.
                adLifecycleObserver2.getClass();
                z2.g_2 adView2 = adLifecycleObserver2.adView;
                // Null when no view has been created yet or after the observer has cleared it, in
                // which case there is nothing to remove.
                if (adView2 != null) {
                    frameLayout2.removeView(adView2);
                }
                return Unit.INSTANCE;
        }
    }
}
