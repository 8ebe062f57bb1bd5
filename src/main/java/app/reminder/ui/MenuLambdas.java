package app.reminder.ui;

/**
 * Go by the wrapped constant: dayLambda shows the logo title row, weekLambda the add icon,
 * monthLambda "All", and filterLambda emits nothing.
 */
public abstract class MenuLambdas {
    public static final V.a_2 dayLambda = new V.a_2(135001604, HelpContent.appTitle, false);
    public static final V.a_2 weekLambda = new V.a_2(1405157083, HelpContent.addButton, false);
    public static final V.a_2 monthLambda = new V.a_2(-1822393709, HelpContent.allLabel, false);
    public static final V.a_2 sortLambda = new V.a_2(-1781475670, CommonContent.sortContent, false);
    public static final V.a_2 filterLambda = new V.a_2(-813202569, HelpContent.empty, false);
    public static final V.a_2 viewLambda = new V.a_2(-1260601738, CommonContent.viewContent, false);
    public static final V.a_2 exportLambda = new V.a_2(609064995, CommonContent.exportContent, false);
    public static final V.a_2 importLambda = new V.a_2(-1354861624, CommonContent.importContent, false);
}
