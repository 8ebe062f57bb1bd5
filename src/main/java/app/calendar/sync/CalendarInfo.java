/*
 * Immutable value holding one calendar's numeric id, display name, account and whether it can be
 * written to. equals compares all four fields, using null-safe checks for the two strings, and
 * hashCode draws on the same four fields, so instances can serve as map keys or set members.
 * toString prints every field in a Calendar(...) form.
 */
package app.calendar.sync;

import org.cyvetro.app.OutlinedSteps;
import kotlin.jvm.internal.Intrinsics;

public final class CalendarInfo {
    public final long calendarId;
    public final String displayName;
    public final String account;
    public final boolean writable;

    /**
     * No argument is checked here: displayName and account may be null, and equals and toString
     * accept that.
     */
    public CalendarInfo(long calendarId, String displayName, String account, boolean writable) {
        this.calendarId = calendarId;
        this.displayName = displayName;
        this.account = account;
        this.writable = writable;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CalendarInfo)) {
            return false;
        }
        CalendarInfo that = (CalendarInfo) other;
        return this.calendarId == that.calendarId && Intrinsics.areEqual(this.displayName, that.displayName) && Intrinsics.areEqual(this.account, that.account) && this.writable == that.writable;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.writable) + OutlinedSteps.hashStep(OutlinedSteps.hashStep(Long.hashCode(this.calendarId) * 31, 31, this.displayName), 31, this.account);
    }

    @Override
    public final String toString() {
        return "Calendar(id=" + this.calendarId + ", displayName=" + this.displayName + ", account=" + this.account + ", writable=" + this.writable + ")";
    }
}
