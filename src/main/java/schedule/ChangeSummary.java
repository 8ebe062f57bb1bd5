/*
 * Holds a shared pattern string with three digit groups for new, changed and gone counts, and a
 * helper that compares a stored time with a candidate.
 */
package schedule;

import X3.h_2;
import kotlin.jvm.internal.Intrinsics;

import java.time.Instant;
import java.time.LocalTime;
import java.time.ZoneId;

public abstract class ChangeSummary {
    public static final h_2 pattern = new h_2("(\\d+) new, (\\d+) changed, (\\d+) gone");

    // Compares only the local time of day when timeOfDay is set, otherwise the exact instant.
    public static boolean matchesTime(Long stored, long candidate, long exact, boolean timeOfDay) {
        ZoneId systemDefault = ZoneId.systemDefault();
        Intrinsics.checkNotNullParameter(systemDefault, "zone");
        if (!timeOfDay) {
            // In exact mode candidate is ignored and a null stored never matches.
            return stored != null && stored.longValue() == exact;
        }
        LocalTime localTime = null;
        // A null stored leaves localTime null; the candidate's local time is never null, so the
        // result is then false.
        if (stored != null) {
            Instant storedInstant = Instant.ofEpochMilli(stored.longValue());
            // Both sides use the system default zone, so millis for 08:00 on two different days
            // match.
            localTime = storedInstant.atZone(systemDefault).toLocalTime();
        }
        Instant candidateInstant = Instant.ofEpochMilli(candidate);
        return Intrinsics.areEqual(localTime, candidateInstant.atZone(systemDefault).toLocalTime());
    }
}
