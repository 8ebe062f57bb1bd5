/*
 * Holds the three numbers and the notes of a parsed travel header. Equality covers all four
 * fields, the hash is folded from all four, and toString gives a readable form.
 */
package schedule;

import org.cyvetro.app.OutlinedSteps;
import kotlin.jvm.internal.Intrinsics;

/**
 * The value TravelHeaderCodec.parse builds. Equality covers all four fields, with notes compared
 * through Intrinsics.a.
 */
public final class TravelHeader {
    /**
     * there and back are the two numbers of the travel= pair in the header text, and length is the
     * number after length=.
     */
    public final int there;
    public final int back;
    public final int length;
    public final String notes;

    public TravelHeader(int there, int back, int length, String notes) {
        this.there = there;
        this.back = back;
        this.length = length;
        this.notes = notes;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TravelHeader)) {
            return false;
        }
        TravelHeader checkpoint = (TravelHeader) obj;
        // Intrinsics.areEqual treats two null notes as equal and otherwise compares the notes with
        // equals.
        if (this.there != checkpoint.there || this.back != checkpoint.back || this.length != checkpoint.length || !Intrinsics.areEqual(this.notes, checkpoint.notes)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The fields are folded with multiplier 31 in the order there, back, length, then notes is
        // added. A null notes throws here.
        return this.notes.hashCode() + OutlinedSteps.hashIntStep(this.length, OutlinedSteps.hashIntStep(this.back, Integer.hashCode(this.there) * 31, 31), 31);
    }

    public final String toString() {
        // The output starts with "Parsed(", not the class name.
        return OutlinedSteps.appendBoth(new StringBuilder("Parsed(there=").append(this.there).append(", back=").append(this.back).append(", length=")
                .append(this.length).append(", notes="), this.notes, ")");
    }
}
