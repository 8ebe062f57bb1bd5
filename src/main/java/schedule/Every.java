/*
 * Repeat rule at a fixed Duration interval, compared, hashed and printed by that interval alone.
 */
package schedule;

import kotlin.jvm.internal.Intrinsics;

import java.time.Duration;

public final class Every extends RepeatRule {
    public final Duration interval;

    public Every(Duration duration) {
        this.interval = duration;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Every)) {
            return false;
        }
        // Duration compares seconds and nanos, so an Every of 60 minutes equals an Every of 1 hour
        // and both hash alike.
        if (!Intrinsics.areEqual(this.interval, ((Every) obj).interval)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.interval.hashCode();
    }

    public final String toString() {
        return "Every(interval=" + this.interval + ")";
    }
}
