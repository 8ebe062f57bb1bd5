/*
 * Immutable value describing one calendar event: its id, the calendar it belongs to, its text, its
 * start instant in epoch milliseconds, its length in minutes, an all-day flag and an optional
 * recurrence rule string. Only title is required to be non-null; description and rrule may be
 * null. equals compares all eight fields and hashCode mixes the same eight, so two events with
 * identical content but different eventId stay distinct.
 */
package app.calendar.sync;

import org.cyvetro.app.OutlinedSteps;
import kotlin.jvm.internal.Intrinsics;

public final class EventInfo {
    public final long eventId;
    public final long calendarId;
    public final String title;
    public final String description;
    public final long startMillis;
    public final int durationMinutes;
    public final boolean allDay;
    public final String rrule;

    public EventInfo(long eventId, long calendarId, String title, String description, long startMillis, int durationMinutes, boolean allDay, String rrule) {
        // A null title is rejected before any field is set, so a constructed event never holds
        // one.
        Intrinsics.checkNotNullParameter(title, "title");
        this.eventId = eventId;
        this.calendarId = calendarId;
        this.title = title;
        this.description = description;
        this.startMillis = startMillis;
        this.durationMinutes = durationMinutes;
        this.allDay = allDay;
        this.rrule = rrule;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EventInfo)) {
            return false;
        }
        EventInfo that = (EventInfo) other;
        return this.eventId == that.eventId && this.calendarId == that.calendarId && Intrinsics.areEqual(this.title, that.title) && Intrinsics.areEqual(this.description, that.description) && this.startMillis == that.startMillis && this.durationMinutes == that.durationMinutes && this.allDay == that.allDay && Intrinsics.areEqual(this.rrule, that.rrule);
    }

    @Override
    public final int hashCode() {
        // A null rrule adds 0 in place of its hash; the other fields are folded in the order
        // eventId, calendarId, title, description, startMillis, durationMinutes, allDay.
        return (this.rrule == null ? 0 : this.rrule.hashCode()) + OutlinedSteps.hashStep(OutlinedSteps.hashIntStep(this.durationMinutes, OutlinedSteps.hashStep(OutlinedSteps.hashStep(OutlinedSteps.hashStep(OutlinedSteps.hashStep(Long.hashCode(this.eventId) * 31, 31, this.calendarId), 31, this.title), 31, this.description), 31, this.startMillis), 31), 31, this.allDay);
    }

    @Override
    public final String toString() {
        return OutlinedSteps.appendBoth(new StringBuilder("Event(id=").append(this.eventId).append(", calendarId=").append(this.calendarId)
                .append(", title=").append(this.title).append(", description=").append(this.description)
                .append(", startMillis=").append(this.startMillis).append(", durationMinutes=").append(this.durationMinutes)
                .append(", allDay=").append(this.allDay).append(", rrule="), this.rrule, ")");
    }
}
