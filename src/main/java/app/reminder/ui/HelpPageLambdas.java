package app.reminder.ui;

import V.ComposableLambdaImpl;

/**
 * All members are static final, so each lambda is built once when the class is first loaded and
 * then shared. Loading this class also initialises HelpTextPage and ComposableContentLambda,
 * because the initializer reads their static fields.
 */
public abstract class HelpPageLambdas {
    public static final ComposableLambdaImpl addTagPage;
    public static final ComposableLambdaImpl alertOncePage;
    public static final ComposableLambdaImpl bodyPage;
    public static final ComposableLambdaImpl customIntervalPage;
    public static final ComposableLambdaImpl customRepeatPage;
    public static final ComposableLambdaImpl dailyPage;
    public static final ComposableLambdaImpl dayOfMonthPage;
    public static final ComposableLambdaImpl everyPage;
    public static final ComposableLambdaImpl fiveMinutesPage;
    public static final ComposableLambdaImpl footerPage;
    public static final ComposableLambdaImpl headerPage;
    public static final ComposableLambdaImpl lastDayPage;
    public static final ComposableLambdaImpl minutesPage;
    public static final ComposableLambdaImpl monthlyPage;
    public static final ComposableLambdaImpl notesHelpPage;
    public static final ComposableLambdaImpl notificationAndVoicePage;
    public static final ComposableLambdaImpl notificationOnlyPage;
    public static final ComposableLambdaImpl oncePage;
    public static final ComposableLambdaImpl oneMinutePage;
    public static final ComposableLambdaImpl remindAboutPage;
    public static final ComposableLambdaImpl rootPage;
    public static final ComposableLambdaImpl timesSymbolPage;
    public static final ComposableLambdaImpl twoMinutesPage;
    public static final ComposableLambdaImpl voiceOnlyPage;
    public static final ComposableLambdaImpl weeklyPage;
    public static final ComposableLambdaImpl yearlyPage;

    static {
        // Field names do not always describe the content. rootPage, headerPage, footerPage and
        // bodyPage wrap ComposableContentLambda constants, not help text. Check the wrapped value
        // rather than the name before reusing a field.
        ComposableContentLambda composableContentLambda = ComposableContentLambda.SAVE_REMINDER_BUTTON;
        // Each field gets its own integer as the first argument, and no two are the same here. The
        // third argument is false for every field.
        rootPage = new ComposableLambdaImpl(-544353219, composableContentLambda, false);
        // The HelpTextPage instance fixes the text. Tag 9 is "What to remind you about", tag 17
        // the notes label, and tags 18 to 21 the alert-once and minute labels.
        remindAboutPage = new ComposableLambdaImpl(1365362919, HelpTextPage.INSTANCE$9, false);
        notesHelpPage = new ComposableLambdaImpl(609631248, HelpTextPage.INSTANCE$17, false);
        alertOncePage = new ComposableLambdaImpl(-127010926, HelpTextPage.INSTANCE$18, false);
        oneMinutePage = new ComposableLambdaImpl(459058939, HelpTextPage.INSTANCE$19, false);
        twoMinutesPage = new ComposableLambdaImpl(-2038457894, HelpTextPage.INSTANCE$20, false);
        fiveMinutesPage = new ComposableLambdaImpl(-241007431, HelpTextPage.INSTANCE$21, false);
        ComposableContentLambda composableContentLambda2 = ComposableContentLambda.CLEAR_BUTTON;
        headerPage = new ComposableLambdaImpl(-995628343, composableContentLambda2, false);
        ComposableContentLambda composableContentLambda3 = ComposableContentLambda.CONFIRM_BUTTON;
        footerPage = new ComposableLambdaImpl(838973495, composableContentLambda3, false);
        ComposableContentLambda composableContentLambda4 = ComposableContentLambda.OK_BUTTON;
        bodyPage = new ComposableLambdaImpl(878836926, composableContentLambda4, false);
        oncePage = new ComposableLambdaImpl(775412948, HelpTextPage.INSTANCE, false);
        dailyPage = new ComposableLambdaImpl(-478587509, HelpTextPage.INSTANCE$1, false);
        weeklyPage = new ComposableLambdaImpl(1011981196, HelpTextPage.INSTANCE$2, false);
        monthlyPage = new ComposableLambdaImpl(641086667, HelpTextPage.INSTANCE$3, false);
        yearlyPage = new ComposableLambdaImpl(-1862509630, HelpTextPage.INSTANCE$4, false);
        customRepeatPage = new ComposableLambdaImpl(349906307, HelpTextPage.INSTANCE$5, false);
        dayOfMonthPage = new ComposableLambdaImpl(303592796, HelpTextPage.INSTANCE$6, false);
        lastDayPage = new ComposableLambdaImpl(-1683473035, HelpTextPage.INSTANCE$7, false);
        everyPage = new ComposableLambdaImpl(98800310, HelpTextPage.INSTANCE$8, false);
        timesSymbolPage = new ComposableLambdaImpl(1331605219, HelpTextPage.INSTANCE$10, false);
        addTagPage = new ComposableLambdaImpl(-1799139915, HelpTextPage.INSTANCE$11, false);
        // customIntervalPage uses tag 12 while customRepeatPage uses tag 5, yet both display
        // "Custom".
        customIntervalPage = new ComposableLambdaImpl(2126388455, HelpTextPage.INSTANCE$12, false);
        minutesPage = new ComposableLambdaImpl(1331321988, HelpTextPage.INSTANCE$13, false);
        notificationAndVoicePage = new ComposableLambdaImpl(-1004305815, HelpTextPage.INSTANCE$14, false);
        voiceOnlyPage = new ComposableLambdaImpl(-1943827744, HelpTextPage.INSTANCE$15, false);
        notificationOnlyPage = new ComposableLambdaImpl(617986592, HelpTextPage.INSTANCE$16, false);
    }
}
