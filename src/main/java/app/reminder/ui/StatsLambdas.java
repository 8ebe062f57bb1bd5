/*
 * Exposes one static value wrapping HelpContent.last30DaysTitle, built once at class load and
 * shared by every caller.
 */
package app.reminder.ui;

public abstract class StatsLambdas {
    public static final V.a_2 last30DaysTitle;

    static {
        // Built once when the class initialises and shared by all readers.
        last30DaysTitle = new V.a_2(-1953617995, HelpContent.last30DaysTitle, false);
    }
}
