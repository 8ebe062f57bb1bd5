package app.reminder.ui;

public abstract class StatsLambdas {
    public static final V.a_2 last30DaysTitle;

    static {
        HelpContent helpContent = HelpContent.last30DaysTitle;
        // Built once when the class initialises and shared by all readers.
        last30DaysTitle = new V.a_2(-1953617995, helpContent, false);
    }
}
