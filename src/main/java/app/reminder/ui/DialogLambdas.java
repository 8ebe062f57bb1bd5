/*
 * Holds three V.a_2 constants, each pairing a fixed int key with a content object: the History
 * label, confirm and cancel.
 */
package app.reminder.ui;

public abstract class DialogLambdas {
    /**
     * Renders HelpContent variant 6, the "History" label.
     */
    public static final V.a_2 historyTitle = new V.a_2(-825370978, HelpContent.historyTitle, false);
    public static final V.a_2 confirmLambda = new V.a_2(-1404151613, CommonContent.confirmContent, false);
    public static final V.a_2 cancelLambda = new V.a_2(-1221302818, CommonContent.cancelContent, false);
}
