package app.reminder.ui;

/**
 * Go by the wrapped constant: appTitle shows the logo title row, addIcon the add icon,
 * allLabel "All", and emptyContent emits nothing.
 */
public abstract class MenuLambdas {
    public static final V.a_2 appTitle = new V.a_2(135001604, HelpContent.appTitle, false);
    public static final V.a_2 addIcon = new V.a_2(1405157083, HelpContent.addIcon, false);
    public static final V.a_2 allLabel = new V.a_2(-1822393709, HelpContent.allLabel, false);
    public static final V.a_2 deleteLabel = new V.a_2(-1781475670, CommonContent.deleteContent, false);
    public static final V.a_2 emptyContent = new V.a_2(-813202569, HelpContent.empty, false);
    public static final V.a_2 closeLabel = new V.a_2(-1260601738, CommonContent.closeContent, false);
    public static final V.a_2 skipNextLabel = new V.a_2(609064995, CommonContent.skipNextContent, false);
    public static final V.a_2 moveToHistoryLabel = new V.a_2(-1354861624, CommonContent.moveToHistoryContent, false);
}
