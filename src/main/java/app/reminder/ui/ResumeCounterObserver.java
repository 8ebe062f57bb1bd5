/*
 * Lifecycle observer that adds one to a shared MutableIntState on each ON_RESUME event, so
 * anything reading that state sees it change when the owner resumes. ResumeObserverEffect
 * registers kind 0 or kind 1 to match its own kind. Both kinds run the same increment.
 */
package app.reminder.ui;

import androidx.compose.runtime.MutableIntState;
import androidx.lifecycle.Lifecycle;

/** Increments a counter each time the observed lifecycle reaches ON_RESUME. */
public final class ResumeCounterObserver implements androidx.lifecycle.r_2 {
    /**
     * Chooses a switch branch; the two branches behave identically.
     */
    public final int kind;
    public final MutableIntState counter;

    public ResumeCounterObserver(int kind, MutableIntState counter) {
        this.kind = kind;
        this.counter = counter;
    }

    @Override
    public final void c(androidx.lifecycle.t_2 owner, Lifecycle.Event event) {
        switch (kind) {
            case 0:
                if (event == Lifecycle.Event.ON_RESUME) {
                    MutableIntState counter = this.counter;
                    counter.setIntValue(counter.getIntValue() + 1);
                }
                return;
            default:
                if (event == Lifecycle.Event.ON_RESUME) {
                    MutableIntState counter = this.counter;
                    counter.setIntValue(counter.getIntValue() + 1);
                }
                return;
        }
    }
}
