/*
 * Repeat rule every given number of years, with equality and hash on that count alone.
 */
package schedule;

import org.cyvetro.app.OutlinedSteps;
public final class EveryYears extends RepeatRule {

    public final int years;

    public EveryYears(int years) {
        this.years = years;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EveryYears)) {
            return false;
        }
        if (this.years != ((EveryYears) obj).years) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Integer.hashCode returns the value itself, so EveryYears(2) hashes to 2.
        return Integer.hashCode(this.years);
    }

    public final String toString() {
        // Passes the prefix builder, the count and ")" to OutlinedSteps.appendNumber and returns
        // its result.
        return OutlinedSteps.appendNumber(new StringBuilder("EveryYears(years="), this.years, ")");
    }
}
