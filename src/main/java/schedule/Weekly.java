/*
 * Repeat rule holding a set of days, with equality, hash and text taken from that set.
 */
package schedule;

import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

public final class Weekly extends RepeatRule {
    /**
     * The set is stored as passed, so later changes to it change this rule's equality and hash;
     * set equality ignores order.
     */
    public final Set days;

    public Weekly(Set set) {
        this.days = set;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Weekly)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.days, ((Weekly) obj).days)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.days.hashCode();
    }

    public final String toString() {
        return "Weekly(days=" + this.days + ")";
    }
}
