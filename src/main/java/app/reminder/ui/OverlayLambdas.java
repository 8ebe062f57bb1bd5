package app.reminder.ui;

public abstract class OverlayLambdas {
    public static final V.a_2 overlayLambda;

    static {
        HelpContent helpContent = HelpContent.last30DaysPage;
        // Built once when the class initialises and shared by all readers.
        overlayLambda = new V.a_2(-1953617995, helpContent, false);
    }
}
