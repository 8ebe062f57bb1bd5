/*
 * Renders a full-width ad banner unless the adsHidden state reads true or no AdLifecycleObserver
 * is found under LocalAdHolder. Two AdBannerFactory callbacks are remembered for each observer
 * instance. Kind 0 builds the host FrameLayout and kind 1 detaches the ad view from it, and both
 * go to the view-interop call with the fill-width modifier. Every exit path stores a
 * ReminderFormPreviewAction on the restart scope: kind 0 when the banner is hidden, kind 1
 * otherwise.
 */
package app.reminder.ui;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import org.cyvetro.app.LibraryShapes;

import state.AdState;

public abstract class AdBanner {

    /**
     * Key read through composer.consume below; a null result from it suppresses the banner.
     */
    public static final N.W0_2 LocalAdHolder = new N.W0_2(new RepositoryProviderAction(0));

    public static final void AdBannerContent(Modifier modifier, N.p_2 composer, int changed) {
        composer.startRestartGroup(1622648468);
        // ORing in 6 always sets bit 1, so the test depends only on bit 0 of changed: changed 0
        // gives 2 and may skip when the composer is skipping, while changed 1 gives 3 and always
        // runs the body.
        if (((changed | 6) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            modifier = Modifier.Companion;
            State adsHiddenState = LibraryShapes.collectAsState(AdState.adsHidden, composer);
            AdLifecycleObserver adLifecycleObserver = (AdLifecycleObserver) composer.consume(LocalAdHolder);
            // No banner when ads are hidden or no observer is provided
            if ((Boolean) adsHiddenState.getValue() || adLifecycleObserver == null) {
                // The early return bypasses the registration at the end, so this path must store
                // its own action on the scope, built from the same modifier and flags.
                N.r0_2 earlyScope = composer.s();
                if (earlyScope != null) {
                    earlyScope.d = new ReminderFormPreviewAction(modifier, changed, 0);
                }
                return;
            }
            Modifier fillModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
            // The factory is rebuilt only when the observer instance differs from the remembered
            // one or the slot still holds the N.l_2.a value; otherwise the cached callback is
            // reused.
            composer.startReplaceGroup(1940832420);
            boolean factoryInvalid = composer.changedInstance(adLifecycleObserver);
            Object factorySlot = composer.rememberedValue();
            N.V_2 empty = N.l_2.a;
            if (factoryInvalid || factorySlot == empty) {
                factorySlot = new AdBannerFactory(adLifecycleObserver, 0);
                composer.updateRememberedValue(factorySlot);
            }
            Function1 adBannerFactory = (Function1) factorySlot;
            LibraryShapes.end(composer, false);
            composer.startReplaceGroup(1940835069);
            // The release callback is remembered under its own group key with the same
            // invalidation rule, so it always refers to the same observer as the factory.
            boolean releaseInvalid = composer.changedInstance(adLifecycleObserver);
            Object releaseSlot = composer.rememberedValue();
            if (releaseInvalid || releaseSlot == empty) {
                releaseSlot = new AdBannerFactory(adLifecycleObserver, 1);
                composer.updateRememberedValue(releaseSlot);
            }
            Function1 adBannerFactory2 = (Function1) releaseSlot;
            LibraryShapes.end(composer, false);
            // Both callbacks share one observer, so the view that kind 0 attaches is the one that
            // kind 1 later removes.
            androidx.compose.ui.viewinterop.a_2.a(adBannerFactory, fillModifier, null, adBannerFactory2, null, composer, 0);
        }
        // Reached only when the banner was shown or skipped, never after the early return above.
        N.r0_2 restartScope = composer.s();
        if (restartScope != null) {
            restartScope.d = new ReminderFormPreviewAction(modifier, changed, 1);
        }
    }
}
