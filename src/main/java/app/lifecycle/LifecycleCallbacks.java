/*
 * Forwards each activity lifecycle callback to one Dispatcher by enqueuing a callback object that
 * carries this instance and the activity. State changes share ActivityStateCallback and differ
 * only in a code: started 0, resumed 1, paused 2, stopped 3, destroyed 4. Creation and state
 * saving use ActivityCallback instead.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    public final Dispatcher dispatcher;

    public LifecycleCallbacks(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        dispatcher.enqueue(new ActivityCallback(this, savedInstanceState, activity));
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        dispatcher.enqueue(new ActivityStateCallback(this, activity, 4));
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        dispatcher.enqueue(new ActivityStateCallback(this, activity, 2));
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        dispatcher.enqueue(new ActivityStateCallback(this, activity, 1));
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        // Saving state is the only callback that hands data back: a fresh sink goes out with the
        // enqueued callback, its bundle is read right after, and only a non-null bundle is merged
        // into outState.
        SavedStateSink sink = new SavedStateSink();
        dispatcher.enqueue(new ActivityCallback(this, activity, sink));
        Bundle bundle = sink.getBundle(50);
        if (bundle != null) outState.putAll(bundle);
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        dispatcher.enqueue(new ActivityStateCallback(this, activity, 0));
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        dispatcher.enqueue(new ActivityStateCallback(this, activity, 3));
    }
}
