package app.reminder.ui;

public abstract class ScreenLambdas2 {
    public static final V.a_2 historyLambda;

    static {
        ComposableContentLambda composableContentLambda = ComposableContentLambda.ALLOW_BUTTON;
        // Built once when the class initialises and shared by all readers.
        historyLambda = new V.a_2(51279278, composableContentLambda, false);
    }
}
