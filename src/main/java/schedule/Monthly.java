/*
 * Repeat rule for a day of the month plus a last flag, with equality on both fields.
 */
package schedule;

public final class Monthly extends RepeatRule {
    public final int dayOfMonth;
    public final boolean last;

    public Monthly(int dayOfMonth, boolean last) {
        this.dayOfMonth = dayOfMonth;
        this.last = last;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Monthly)) {
            return false;
        }
        Monthly monthly = (Monthly) obj;
        if (this.dayOfMonth != monthly.dayOfMonth || this.last != monthly.last) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Hash is 31 times the day plus the flag's hash; Boolean.hashCode gives 1231 for true and
        // 1237 for false, so Monthly(15, true) hashes to 465 + 1231 = 1696.
        return Boolean.hashCode(this.last) + (Integer.hashCode(this.dayOfMonth) * 31);
    }

    public final String toString() {
        return "Monthly(dayOfMonth=" + this.dayOfMonth + ", last=" + this.last + ")";
    }
}
