package app.reminder.ui;

/**
 * The class is abstract and holds only static fields. Each V.a_2 is built once, during class
 * initialisation, and then shared by every reader.
 */
public abstract class ComposableLambdas {
    public static final V.a_2 settingsTitle;
    public static final V.a_2 howItWorksLabel;
    public static final V.a_2 allowExactAlarmsLabel;
    public static final V.a_2 checkPermissionsLabel;
    public static final V.a_2 voiceEngineSettingsLabel;
    public static final V.a_2 allowCalendarsLabel;
    public static final V.a_2 allowWritingLabel;
    public static final V.a_2 nowhereLabel;
    public static final V.a_2 removeCalendarEventsLabel;
    public static final V.a_2 calendarAddressLabel;
    public static final V.a_2 usernameLabel;
    public static final V.a_2 disconnectLabel;
    public static final V.a_2 chooseBackupFolderLabel;
    public static final V.a_2 exportJsonLabel;
    public static final V.a_2 exportMarkdownLabel;
    public static final V.a_2 importJsonLabel;
    public static final V.a_2 refreshLabel;
    public static final V.a_2 clearLabel;
    public static final V.a_2 removeThemLabel;
    public static final V.a_2 cancelLabel;
    public static final V.a_2 removeEventsTitle;
    public static final V.a_2 removeEventsWarning;

    static {
        // Reading HelpContent and ComposableContentLambda constants here initialises those classes
        // first. If their own initialisation reached back into this class, these fields would
        // still be null at that point.
        HelpContent helpContent = HelpContent.settingsTitle;
        // Six fields (settingsTitle, nowhereLabel, calendarAddressLabel, usernameLabel,
        // removeEventsTitle, removeEventsWarning) wrap HelpContent values, and the other sixteen wrap
        // ComposableContentLambda constants. No constant is used twice in this class.
        V.a_2 composableLambdaImpl = new V.a_2(291938295, helpContent, false);
        settingsTitle = composableLambdaImpl;
        ComposableContentLambda composableContentLambda = ComposableContentLambda.HOW_IT_WORKS_BUTTON;
        howItWorksLabel = new V.a_2(1543173960, composableContentLambda, false);
        ComposableContentLambda composableContentLambda2 = ComposableContentLambda.ALLOW_EXACT_ALARMS_BUTTON;
        allowExactAlarmsLabel = new V.a_2(-1476927644, composableContentLambda2, false);
        ComposableContentLambda composableContentLambda3 = ComposableContentLambda.CHECK_PERMISSIONS_BUTTON;
        checkPermissionsLabel = new V.a_2(975201737, composableContentLambda3, false);
        ComposableContentLambda composableContentLambda4 = ComposableContentLambda.VOICE_ENGINE_BUTTON;
        voiceEngineSettingsLabel = new V.a_2(-1307176255, composableContentLambda4, false);
        ComposableContentLambda composableContentLambda5 = ComposableContentLambda.ALLOW_CALENDARS_BUTTON;
        allowCalendarsLabel = new V.a_2(1682095206, composableContentLambda5, false);
        ComposableContentLambda composableContentLambda6 = ComposableContentLambda.ALLOW_WRITING_BUTTON;
        allowWritingLabel = new V.a_2(-440220708, composableContentLambda6, false);
        HelpContent helpContent2 = HelpContent.nowhereLabel;
        V.a_2 composableLambdaImpl2 = new V.a_2(445132390, helpContent2, false);
        nowhereLabel = composableLambdaImpl2;
        ComposableContentLambda composableContentLambda7 = ComposableContentLambda.REMOVE_CALENDAR_EVENTS_BUTTON;
        removeCalendarEventsLabel = new V.a_2(1428456120, composableContentLambda7, false);
        HelpContent helpContent3 = HelpContent.calendarAddressLabel;
        V.a_2 composableLambdaImpl3 = new V.a_2(2094541300, helpContent3, false);
        calendarAddressLabel = composableLambdaImpl3;
        HelpContent helpContent4 = HelpContent.usernameLabel;
        V.a_2 composableLambdaImpl4 = new V.a_2(581754475, helpContent4, false);
        usernameLabel = composableLambdaImpl4;
        ComposableContentLambda composableContentLambda8 = ComposableContentLambda.DISCONNECT_BUTTON;
        disconnectLabel = new V.a_2(-432739445, composableContentLambda8, false);
        ComposableContentLambda composableContentLambda9 = ComposableContentLambda.CHOOSE_BACKUP_FOLDER_BUTTON;
        chooseBackupFolderLabel = new V.a_2(-1187132186, composableContentLambda9, false);
        ComposableContentLambda composableContentLambda10 = ComposableContentLambda.EXPORT_JSON_BUTTON;
        exportJsonLabel = new V.a_2(281731075, composableContentLambda10, false);
        ComposableContentLambda composableContentLambda11 = ComposableContentLambda.EXPORT_MARKDOWN_BUTTON;
        exportMarkdownLabel = new V.a_2(-849338196, composableContentLambda11, false);
        ComposableContentLambda composableContentLambda12 = ComposableContentLambda.IMPORT_JSON_BUTTON;
        importJsonLabel = new V.a_2(-1755104409, composableContentLambda12, false);
        ComposableContentLambda composableContentLambda13 = ComposableContentLambda.REFRESH_BUTTON;
        refreshLabel = new V.a_2(623375689, composableContentLambda13, false);
        ComposableContentLambda composableContentLambda14 = ComposableContentLambda.CLEAR_OUTLINED_BUTTON;
        clearLabel = new V.a_2(1663514290, composableContentLambda14, false);
        ComposableContentLambda composableContentLambda15 = ComposableContentLambda.REMOVE_THEM_BUTTON;
        removeThemLabel = new V.a_2(1808978278, composableContentLambda15, false);
        ComposableContentLambda composableContentLambda16 = ComposableContentLambda.CANCEL_BUTTON;
        cancelLabel = new V.a_2(770393704, composableContentLambda16, false);
        HelpContent helpContent5 = HelpContent.removeEventsTitle;
        V.a_2 composableLambdaImpl5 = new V.a_2(1355487085, helpContent5, false);
        removeEventsTitle = composableLambdaImpl5;
        HelpContent helpContent6 = HelpContent.removeEventsWarning;
        V.a_2 composableLambdaImpl6 = new V.a_2(836194798, helpContent6, false);
        removeEventsWarning = composableLambdaImpl6;
    }
}
