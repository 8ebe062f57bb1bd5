/*
 * Immutable settings holding an enabled flag, a watched set of Long values, an optional writeTo
 * value, a taggedOnly flag and a status string. A bitmask copy builds changed instances, while
 * equality and hashing cover all five fields.
 */
package app.reminder.scheduler;

import org.cyvetro.app.OutlinedSteps;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashSet;
import java.util.Set;

public final class CalendarConfig {
    public final boolean enabled;

    public final Set<Long> watched;

    /**
     * Null when unset; the no-argument constructor starts it null.
     */
    public final Long writeTo;

    public final boolean taggedOnly;

    public final String status;

    public CalendarConfig() {
        // Defaults are: disabled, the C3.x_2.o set, no writeTo, taggedOnly true and an empty
        // status.
        this(false, C3.x_2.o, null, true, "");
    }

    public CalendarConfig(boolean enabled, Set watched, Long writeTo, boolean taggedOnly, String status) {
        // watched and status must not be null, but writeTo may be.
        Intrinsics.checkNotNullParameter(watched, "watched");
        Intrinsics.checkNotNullParameter(status, "status");

        this.enabled = enabled;
        this.watched = watched;
        this.writeTo = writeTo;
        this.taggedOnly = taggedOnly;
        this.status = status;
    }

    // Each set bit of mask keeps the original's value for that field.
    public static CalendarConfig copy(CalendarConfig calendarConfig, boolean enabled, LinkedHashSet watched, Long writeTo, boolean taggedOnly, int mask) {
        boolean newEnabled = enabled,
                newTaggedOnly = taggedOnly;
        Set newWatched = watched;
        Long newWriteTo = writeTo;

        // Bit 1 keeps enabled, 2 keeps watched, 4 keeps writeTo and 8 keeps taggedOnly. For
        // example, mask 6 keeps the original set and writeTo, while enabled and taggedOnly come
        // from the arguments.
        if((mask & 1) != 0) {
            newEnabled = calendarConfig.enabled;
        }

        if((mask & 2) != 0) {
            newWatched = calendarConfig.watched;
        }

        if((mask & 4) != 0) {
            newWriteTo = calendarConfig.writeTo;
        }

        if((mask & 8) != 0) {
            newTaggedOnly = calendarConfig.taggedOnly;
        }

        // status cannot be set through copy and always carries over from the original.
        String status = calendarConfig.status;

        calendarConfig.getClass();
        Intrinsics.checkNotNullParameter(newWatched, "watched");
        Intrinsics.checkNotNullParameter(status, "status");

        return new CalendarConfig(newEnabled, newWatched, newWriteTo, newTaggedOnly, status);
    }

    public final boolean equals(final Object obj) {
        if(this == obj) {
            return true;
        }
        if(!(obj instanceof CalendarConfig)) {
            return false;
        }
        CalendarConfig other = (CalendarConfig) obj;
        if(this.enabled != other.enabled) {
            return false;
        }
        // watched is compared by set equality, so element order and set class do not matter.
        if(!Intrinsics.areEqual(this.watched, other.watched)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.writeTo, other.writeTo)) {
            return false;
        }
        if(this.taggedOnly != other.taggedOnly) {
            return false;
        }
        if(!Intrinsics.areEqual(this.status, other.status)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hash = Boolean.hashCode(this.enabled) * 31;
        int hash1 = (this.watched.hashCode() + hash) * 31;
        Long writeTo = this.writeTo;
        // A null writeTo contributes 0 to the hash.
        int hash2 = OutlinedSteps.hashStep((hash1 + (writeTo == null ? 0 : writeTo.hashCode())) * 31, 31, this.taggedOnly);
        return this.status.hashCode() + hash2;
    }

    public final String toString() {
        final StringBuilder sb = new StringBuilder("CalendarConfig(enabled=");
        sb.append(this.enabled);
        sb.append(", watched=");
        sb.append(this.watched);
        sb.append(", writeTo=");
        sb.append(this.writeTo);
        sb.append(", taggedOnly=");
        sb.append(this.taggedOnly);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(")");

        return sb.toString();
    }
}
