/*
 * Holds the timing timingOf reads for a calendar event: the core length in minutes, the lead
 * (there), the trail (back) and the notes. syncEvents compares these fields one by one against a
 * reminder's to choose between leaving and updating it, and copies them into new or changed
 * reminders.
 */
package app.calendar.sync;

import org.cyvetro.app.OutlinedSteps;
import kotlin.jvm.internal.Intrinsics;


/**
 * Value type compared over notes and all three ints; notes is checked non-null on construction.
 */
public final class EventTiming {
    public final String notes;
    public final int length;
    public final int there;
    public final int back;

    /**
     * Arguments come in the order length, there, back, notes, which differs from the order of the
     * fields.
     */
    public EventTiming(int length, int there, int back, String notes) {
        Intrinsics.checkNotNullParameter(notes, "notes");
        this.notes = notes;
        this.length = length;
        this.there = there;
        this.back = back;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EventTiming)) return false;
        EventTiming that = (EventTiming) other;
        if (!Intrinsics.areEqual(notes, that.notes)) return false;
        if (length != that.length) return false;
        if (there != that.there) return false;
        return back == that.back;
    }

    @Override
    public final int hashCode() {
        // Combines the same four fields equals compares, so equal timings hash alike.
        return Integer.hashCode(back)
        + OutlinedSteps.hashIntStep(there,
            OutlinedSteps.hashIntStep(length, notes.hashCode() * 31, 31),
        31);
    }

    @Override
    public final String toString() {
        // The text is labelled Shown rather than with the class name.
        return "Shown(notes=" + notes + ", length=" + length + ", there=" + there + ", back=" + back + ")";
    }
}
