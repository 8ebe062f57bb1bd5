/*
 * Holds the reminder editor's labels as ComposableLambdaImpl wrappers around content objects
 * defined elsewhere, so callers pass a ready composable body instead of creating one on every
 * composition. The fields are assigned once in the static block and never reassigned. Each wrapper
 * is shared by every screen that uses it.
 */
package app.reminder.ui;

import V.ComposableLambdaImpl;

/**
 * All members are static final, so each lambda is built once when the class is first loaded and
 * then shared. Loading this class also initialises HelpTextPage and ComposableContentLambda,
 * because the initializer reads their static fields.
 */
public abstract class FormLabels {
    /**
     * Declared without initializers, so the static block must assign each field exactly once; a
     * missed or repeated assignment would not compile.
     */
    public static final ComposableLambdaImpl addTagLabel;
    public static final ComposableLambdaImpl alertOnceLabel;
    public static final ComposableLambdaImpl okLabel;
    public static final ComposableLambdaImpl customIntervalLabel;
    public static final ComposableLambdaImpl customRepeatLabel;
    public static final ComposableLambdaImpl dailyLabel;
    public static final ComposableLambdaImpl dayOfMonthLabel;
    public static final ComposableLambdaImpl everyLabel;
    public static final ComposableLambdaImpl fiveMinutesLabel;
    public static final ComposableLambdaImpl confirmLabel;
    public static final ComposableLambdaImpl clearLabel;
    public static final ComposableLambdaImpl lastDayLabel;
    public static final ComposableLambdaImpl minutesLabel;
    public static final ComposableLambdaImpl monthlyLabel;
    public static final ComposableLambdaImpl notesLabel;
    public static final ComposableLambdaImpl notificationAndVoiceLabel;
    public static final ComposableLambdaImpl notificationOnlyLabel;
    public static final ComposableLambdaImpl onceLabel;
    public static final ComposableLambdaImpl oneMinuteLabel;
    public static final ComposableLambdaImpl remindAboutLabel;
    public static final ComposableLambdaImpl saveReminderLabel;
    public static final ComposableLambdaImpl timesSign;
    public static final ComposableLambdaImpl twoMinutesLabel;
    public static final ComposableLambdaImpl voiceOnlyLabel;
    public static final ComposableLambdaImpl weeklyLabel;
    public static final ComposableLambdaImpl yearlyLabel;

    static {
        // saveReminderLabel, clearLabel, confirmLabel and okLabel wrap ComposableContentLambda
        // constants; the other labels wrap HelpTextPage singletons.
        // Each field gets its own integer as the first argument, and no two are the same here. The
        // third argument is false for every field.
        saveReminderLabel = new ComposableLambdaImpl(-544353219, ComposableContentLambda.SAVE_REMINDER_BUTTON, false);
        // The HelpTextPage instance fixes the text. Tag 9 is "What to remind you about", tag 17
        // the notes label, and tags 18 to 21 the alert-once and minute labels.
        remindAboutLabel = new ComposableLambdaImpl(1365362919, HelpTextPage.remindAboutLabel, false);
        // Every HelpTextPage field used in this block has the same name as the FormLabels field
        // that wraps it.
        notesLabel = new ComposableLambdaImpl(609631248, HelpTextPage.notesLabel, false);
        alertOnceLabel = new ComposableLambdaImpl(-127010926, HelpTextPage.alertOnceLabel, false);
        oneMinuteLabel = new ComposableLambdaImpl(459058939, HelpTextPage.oneMinuteLabel, false);
        twoMinutesLabel = new ComposableLambdaImpl(-2038457894, HelpTextPage.twoMinutesLabel, false);
        fiveMinutesLabel = new ComposableLambdaImpl(-241007431, HelpTextPage.fiveMinutesLabel, false);
        // clearLabel, confirmLabel and okLabel wrap three different ComposableContentLambda
        // constants. confirmLabel's constant is the one CommonContent exposes as confirmContent,
        // but here it gets a wrapper of its own.
        clearLabel = new ComposableLambdaImpl(-995628343, ComposableContentLambda.CLEAR_BUTTON, false);
        confirmLabel = new ComposableLambdaImpl(838973495, ComposableContentLambda.CONFIRM_BUTTON, false);
        okLabel = new ComposableLambdaImpl(878836926, ComposableContentLambda.OK_BUTTON, false);
        // The five repeat choices from once to yearly are assigned together; their order in this
        // block has no effect on how they are shown.
        onceLabel = new ComposableLambdaImpl(775412948, HelpTextPage.onceLabel, false);
        dailyLabel = new ComposableLambdaImpl(-478587509, HelpTextPage.dailyLabel, false);
        weeklyLabel = new ComposableLambdaImpl(1011981196, HelpTextPage.weeklyLabel, false);
        monthlyLabel = new ComposableLambdaImpl(641086667, HelpTextPage.monthlyLabel, false);
        yearlyLabel = new ComposableLambdaImpl(-1862509630, HelpTextPage.yearlyLabel, false);
        customRepeatLabel = new ComposableLambdaImpl(349906307, HelpTextPage.customRepeatLabel, false);
        dayOfMonthLabel = new ComposableLambdaImpl(303592796, HelpTextPage.dayOfMonthLabel, false);
        lastDayLabel = new ComposableLambdaImpl(-1683473035, HelpTextPage.lastDayLabel, false);
        everyLabel = new ComposableLambdaImpl(98800310, HelpTextPage.everyLabel, false);
        timesSign = new ComposableLambdaImpl(1331605219, HelpTextPage.timesSign, false);
        addTagLabel = new ComposableLambdaImpl(-1799139915, HelpTextPage.addTagLabel, false);
        // customIntervalLabel uses tag 12 while customRepeatLabel uses tag 5, yet both display
        // "Custom".
        customIntervalLabel = new ComposableLambdaImpl(2126388455, HelpTextPage.customIntervalLabel, false);
        minutesLabel = new ComposableLambdaImpl(1331321988, HelpTextPage.minutesLabel, false);
        // A new label needs its own field and a line in this block whose first argument is not
        // used by any other line, wrapping a matching content object.
        notificationAndVoiceLabel = new ComposableLambdaImpl(-1004305815, HelpTextPage.notificationAndVoiceLabel, false);
        voiceOnlyLabel = new ComposableLambdaImpl(-1943827744, HelpTextPage.voiceOnlyLabel, false);
        notificationOnlyLabel = new ComposableLambdaImpl(617986592, HelpTextPage.notificationOnlyLabel, false);
    }
}
