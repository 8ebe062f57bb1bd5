/*
 * Adds an ad observer to the lifecycle of the activity it holds, so from then on it receives that
 * activity's lifecycle events.
 */
package org.cyvetro.app;

import app.reminder.ui.AdLifecycleObserver;

/** Registers the activity-wide observers with the lifecycle of the activity they belong to. */
public final class ObserverRegistry {
    private ObserverRegistry() {
    }

    /** The ad observer follows its activity's lifecycle: resume, pause and destroy of the shared banner. */
    public static void register(AdLifecycleObserver observer) {
        observer.activity.getLifecycle().addObserver(observer);
    }
}
