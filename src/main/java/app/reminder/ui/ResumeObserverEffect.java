/*
 * DisposableEffect body that creates a ResumeCounterObserver sharing the given counter and adds it
 * to owner.f() with addObserver. It returns a B.z0 built from the owner, a tag (7 for kind 0, 9
 * for any other kind) and that same observer, and the effect keeps this object as its result.
 */
package app.reminder.ui;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableIntState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** DisposableEffect body that adds a {@link ResumeCounterObserver} to the owner's lifecycle. */
public final class ResumeObserverEffect implements Function1<Object, Object> {
    public final int kind;
    public final androidx.lifecycle.t_2 owner;
    /**
     * The same MutableIntState is handed to the observer, so its increments reach whoever reads
     * this state.
     */
    public final MutableIntState counter;

    public ResumeObserverEffect(androidx.lifecycle.t_2 owner, MutableIntState counter, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.counter = counter;
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        DisposableEffectScope scope = (DisposableEffectScope) value;
        switch (kind) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(scope, "$this$DisposableEffect");
                    // A new observer is created on every invoke, so each run of the effect
                    // registers its own instance. The returned B.z0 holds that instance together
                    // with the owner.
                    ResumeCounterObserver observer = new ResumeCounterObserver(0, counter);
                    androidx.lifecycle.t_2 owner = this.owner;
                    owner.f().addObserver(observer);
                    return new B.z0(owner, 7, observer);
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(scope, "$this$DisposableEffect");
                    // Any kind other than 0 pairs observer kind 1 with tag 9.
                    ResumeCounterObserver observer = new ResumeCounterObserver(1, counter);
                    androidx.lifecycle.t_2 owner = this.owner;
                    owner.f().addObserver(observer);
                    return new B.z0(owner, 9, observer);
                }
        }
    }
}
