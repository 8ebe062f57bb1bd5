package app.reminder.ui;

/**
 * The class is abstract and holds only static fields. Each V.a_2 is built once, during class
 * initialisation, and then shared by every reader.
 */
public abstract class ComposableLambdas {
    public static final V.a_2 screenTitle;
    public static final V.a_2 buttonLabel;
    public static final V.a_2 contentLambdaC;
    public static final V.a_2 contentLambdaD;
    public static final V.a_2 contentLambdaE;
    public static final V.a_2 contentLambdaF;
    public static final V.a_2 contentLambdaG;
    public static final V.a_2 contentLambdaH;
    public static final V.a_2 contentLambdaI;
    public static final V.a_2 contentLambdaJ;
    public static final V.a_2 contentLambdaK;
    public static final V.a_2 contentLambdaL;
    public static final V.a_2 backupButtonLabel;
    public static final V.a_2 exportJsonLabel;
    public static final V.a_2 exportMarkdownLabel;
    public static final V.a_2 importLabel;
    public static final V.a_2 reloadLabel;
    public static final V.a_2 clearLabel;
    public static final V.a_2 firstActionLabel;
    public static final V.a_2 secondActionLabel;
    public static final V.a_2 contentLambdaU;
    public static final V.a_2 contentLambdaV;

    static {
        // Reading HelpContent and ComposableContentLambda constants here initialises those classes
        // first. If their own initialisation reached back into this class, these fields would
        // still be null at that point.
        HelpContent helpContent = HelpContent.settingsPage;
        // Six fields (screenTitle, H, J, K, U, V) wrap HelpContent values, and the other sixteen wrap
        // ComposableContentLambda constants. No constant is used twice in this class.
        V.a_2 composableLambdaImpl = new V.a_2(291938295, helpContent, false);
        screenTitle = composableLambdaImpl;
        ComposableContentLambda composableContentLambda = ComposableContentLambda.HOW_IT_WORKS_BUTTON;
        buttonLabel = new V.a_2(1543173960, composableContentLambda, false);
        ComposableContentLambda composableContentLambda2 = ComposableContentLambda.ALLOW_EXACT_ALARMS_BUTTON;
        contentLambdaC = new V.a_2(-1476927644, composableContentLambda2, false);
        ComposableContentLambda composableContentLambda3 = ComposableContentLambda.CHECK_PERMISSIONS_BUTTON;
        contentLambdaD = new V.a_2(975201737, composableContentLambda3, false);
        ComposableContentLambda composableContentLambda4 = ComposableContentLambda.VOICE_ENGINE_BUTTON;
        contentLambdaE = new V.a_2(-1307176255, composableContentLambda4, false);
        ComposableContentLambda composableContentLambda5 = ComposableContentLambda.ALLOW_CALENDARS_BUTTON;
        contentLambdaF = new V.a_2(1682095206, composableContentLambda5, false);
        ComposableContentLambda composableContentLambda6 = ComposableContentLambda.ALLOW_WRITING_BUTTON;
        contentLambdaG = new V.a_2(-440220708, composableContentLambda6, false);
        HelpContent helpContent2 = HelpContent.nowherePage;
        V.a_2 composableLambdaImpl2 = new V.a_2(445132390, helpContent2, false);
        contentLambdaH = composableLambdaImpl2;
        ComposableContentLambda composableContentLambda7 = ComposableContentLambda.REMOVE_CALENDAR_EVENTS_BUTTON;
        contentLambdaI = new V.a_2(1428456120, composableContentLambda7, false);
        HelpContent helpContent3 = HelpContent.calendarAddressPage;
        V.a_2 composableLambdaImpl3 = new V.a_2(2094541300, helpContent3, false);
        contentLambdaJ = composableLambdaImpl3;
        HelpContent helpContent4 = HelpContent.usernamePage;
        V.a_2 composableLambdaImpl4 = new V.a_2(581754475, helpContent4, false);
        contentLambdaK = composableLambdaImpl4;
        ComposableContentLambda composableContentLambda8 = ComposableContentLambda.DISCONNECT_BUTTON;
        contentLambdaL = new V.a_2(-432739445, composableContentLambda8, false);
        ComposableContentLambda composableContentLambda9 = ComposableContentLambda.CHOOSE_BACKUP_FOLDER_BUTTON;
        backupButtonLabel = new V.a_2(-1187132186, composableContentLambda9, false);
        ComposableContentLambda composableContentLambda10 = ComposableContentLambda.EXPORT_JSON_BUTTON;
        exportJsonLabel = new V.a_2(281731075, composableContentLambda10, false);
        ComposableContentLambda composableContentLambda11 = ComposableContentLambda.EXPORT_MARKDOWN_BUTTON;
        exportMarkdownLabel = new V.a_2(-849338196, composableContentLambda11, false);
        ComposableContentLambda composableContentLambda12 = ComposableContentLambda.IMPORT_JSON_BUTTON;
        importLabel = new V.a_2(-1755104409, composableContentLambda12, false);
        ComposableContentLambda composableContentLambda13 = ComposableContentLambda.REFRESH_BUTTON;
        reloadLabel = new V.a_2(623375689, composableContentLambda13, false);
        ComposableContentLambda composableContentLambda14 = ComposableContentLambda.CLEAR_OUTLINED_BUTTON;
        clearLabel = new V.a_2(1663514290, composableContentLambda14, false);
        ComposableContentLambda composableContentLambda15 = ComposableContentLambda.REMOVE_THEM_BUTTON;
        firstActionLabel = new V.a_2(1808978278, composableContentLambda15, false);
        ComposableContentLambda composableContentLambda16 = ComposableContentLambda.CANCEL_BUTTON;
        secondActionLabel = new V.a_2(770393704, composableContentLambda16, false);
        HelpContent helpContent5 = HelpContent.removeEventsPage;
        V.a_2 composableLambdaImpl5 = new V.a_2(1355487085, helpContent5, false);
        contentLambdaU = composableLambdaImpl5;
        HelpContent helpContent6 = HelpContent.removeEventsWarning;
        V.a_2 composableLambdaImpl6 = new V.a_2(836194798, helpContent6, false);
        contentLambdaV = composableLambdaImpl6;
    }
}
