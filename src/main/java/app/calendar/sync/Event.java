/*
 * Immutable value for one calendar event: an identifier, title, notes, a start time, a length in
 * minutes, all-day and cancelled flags and a recurrence rule string; equals, hashCode and toString
 * each cover all eight fields.
 */
package app.calendar.sync;

import org.cyvetro.app.OutlinedSteps;
import kotlin.jvm.internal.Intrinsics;

public final class Event {
    public final String uid;
    public final String title;
    public final String notes;
    public final long startMillis;
    public final int durationMinutes;
    public final boolean allDay;
    public final String rrule;
    public final boolean cancelled;

    public Event(String uid, String title, String notes, long startMillis, int durationMinutes, boolean allDay, String rrule, boolean cancelled) {
        this.uid = uid;
        this.title = title;
        this.notes = notes;
        this.startMillis = startMillis;
        this.durationMinutes = durationMinutes;
        this.allDay = allDay;
        this.rrule = rrule;
        this.cancelled = cancelled;
    }

    /**
     * Strings are compared with Intrinsics.areEqual, which counts two nulls as equal, while
     * primitives use ==; a difference in any single field, even only the cancelled flag, makes two
     * events unequal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Event)) return false;
        Event that = (Event) other;
        if (!Intrinsics.areEqual(uid, that.uid)) return false;
        if (!Intrinsics.areEqual(title, that.title)) return false;
        if (!Intrinsics.areEqual(notes, that.notes)) return false;
        if (startMillis != that.startMillis) return false;
        if (durationMinutes != that.durationMinutes) return false;
        if (allDay != that.allDay) return false;
        if (!Intrinsics.areEqual(rrule, that.rrule)) return false;
        return cancelled == that.cancelled;
    }

    /**
     * Folds the fields in the order equals checks them, seeding with the uid hash times 31 and
     * passing 31 as the multiplier at each step, then adds the cancelled flag's hash, so events
     * equal under equals hash alike.
     */
    @Override
    public final int hashCode() {
        return Boolean.hashCode(cancelled) + OutlinedSteps.hashStep(OutlinedSteps.hashStep(OutlinedSteps.hashIntStep(durationMinutes, OutlinedSteps.hashStep(OutlinedSteps.hashStep(OutlinedSteps.hashStep(uid.hashCode() * 31, 31, title), 31, notes), 31, startMillis), 31), 31, allDay), 31, rrule);
    }

    @Override
    public final String toString() {
        return "Event(uid=" + uid + ", title=" + title + ", notes=" + notes + ", startMillis=" + startMillis + ", durationMinutes=" + durationMinutes + ", allDay=" + allDay + ", rrule=" + rrule + ", cancelled=" + cancelled + ")";
    }
}
