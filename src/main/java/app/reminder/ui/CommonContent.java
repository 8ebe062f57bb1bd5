package app.reminder.ui;

import kotlin.jvm.functions.Function3;

/**
 * Button labels that several lambda holders wrap under their own names. Most are the shared
 * ComposableContentLambda constants; "Move to History" is the one label nothing else draws.
 */
public abstract class CommonContent {
    /** "Close", a text button's label. */
    public static final ComposableContentLambda closeContent = ComposableContentLambda.CLOSE_BUTTON;
    /** "Skip next", an outlined button's label. */
    public static final ComposableContentLambda skipNextContent = ComposableContentLambda.SKIP_NEXT_BUTTON;
    /**
     * "Move to History", an outlined button's label. A button's content only: ComposableLambdaImpl
     * takes a block's arity from the first FunctionN it implements, and a TextLabel is a Function2.
     */
    public static final Function3 moveToHistoryContent = new TextLabel("Move to History", 0)::invoke;
    /** "OK", a text button's label. */
    public static final ComposableContentLambda confirmContent = ComposableContentLambda.CONFIRM_BUTTON;
    /** "Cancel", a text button's label. */
    public static final ComposableContentLambda cancelContent = ComposableContentLambda.CANCEL_BUTTON;
    /** "Delete", an outlined button's label (the editor's, through MenuLambdas.deleteLabel). */
    public static final ComposableContentLambda deleteContent = ComposableContentLambda.DELETE_BUTTON;
    /** "Help", a title. */
    public static final HelpTextPage helpTitleContent = HelpTextPage.helpTitle;
}
