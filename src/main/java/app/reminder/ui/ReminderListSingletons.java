package app.reminder.ui;

/** The shared lambdas of the home list. */
public abstract class ReminderListSingletons {
    /** The list's only item while nothing is coming up. */
    public static final V.a_2 emptyListContent = new V.a_2(-1583117402, ComposableContentLambda.EMPTY_UPCOMING_ITEM, false);
}
