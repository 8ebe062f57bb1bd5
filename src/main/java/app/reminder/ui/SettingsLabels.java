/*
 * Holds the label values that the settings sections draw. Each field pairs its own integer with a
 * content value from HelpContent or ComposableContentLambda and the constant false. In
 * SettingsSections, allowCalendarsLabel, allowWritingLabel and disconnectLabel are invoked inside
 * buttons, and nowhereLabel, calendarAddressLabel and usernameLabel are drawn through Show.
 */
package app.reminder.ui;

/**
 * The class is abstract and holds only static fields. Each V.a_2 is built once, during class
 * initialisation, and then shared by every reader.
 */
public abstract class SettingsLabels {
    public static final V.a_2 settingsTitle;
    public static final V.a_2 howItWorksLabel;
    public static final V.a_2 allowExactAlarmsLabel;
    public static final V.a_2 checkPermissionsLabel;
    public static final V.a_2 voiceEngineSettingsLabel;
    /**
     * Drawn inside the Button that shows while READ_CALENDAR is not granted.
     */
    public static final V.a_2 allowCalendarsLabel;
    /**
     * Drawn inside the OutlinedButton that replaces the write choices while WRITE_CALENDAR is not
     * granted.
     */
    public static final V.a_2 allowWritingLabel;
    /**
     * Label of the radio line that clears the calendar written to.
     */
    public static final V.a_2 nowhereLabel;
    public static final V.a_2 removeCalendarEventsLabel;
    /**
     * Label of the server address field, which uses the Uri keyboard.
     */
    public static final V.a_2 calendarAddressLabel;
    /**
     * Label of the username field in CalendarServerSection.
     */
    public static final V.a_2 usernameLabel;
    /**
     * Drawn only while the stored DavConfig counts as configured.
     */
    public static final V.a_2 disconnectLabel;
    public static final V.a_2 chooseBackupFolderLabel;
    public static final V.a_2 exportJsonLabel;
    public static final V.a_2 exportMarkdownLabel;
    public static final V.a_2 importJsonLabel;
    public static final V.a_2 refreshLabel;
    public static final V.a_2 clearLabel;
    /**
     * RemoveEventsDialog draws ComposableContentLambda.REMOVE_THEM_BUTTON directly, so changing
     * this field does not change that dialog's confirm button.
     */
    public static final V.a_2 removeThemLabel;
    /**
     * In the same way, the dialog's dismiss button uses CANCEL_BUTTON directly, not this field.
     */
    public static final V.a_2 cancelLabel;
    /**
     * The dialog's title and text also take HelpContent.removeEventsTitle and removeEventsWarning
     * directly, so this field and the next do not reach that dialog.
     */
    public static final V.a_2 removeEventsTitle;
    public static final V.a_2 removeEventsWarning;

    static {
        // Reading HelpContent and ComposableContentLambda constants here initialises those classes
        // first. If their own initialisation reached back into this class, these fields would
        // still be null at that point.
        // Six fields (settingsTitle, nowhereLabel, calendarAddressLabel, usernameLabel,
        // removeEventsTitle, removeEventsWarning) wrap HelpContent values, and the other sixteen wrap
        // ComposableContentLambda constants. No constant is used twice in this class.
        settingsTitle = new V.a_2(291938295, HelpContent.settingsTitle, false);
        howItWorksLabel = new V.a_2(1543173960, ComposableContentLambda.HOW_IT_WORKS_BUTTON, false);
        allowExactAlarmsLabel = new V.a_2(-1476927644, ComposableContentLambda.ALLOW_EXACT_ALARMS_BUTTON, false);
        checkPermissionsLabel = new V.a_2(975201737, ComposableContentLambda.CHECK_PERMISSIONS_BUTTON, false);
        voiceEngineSettingsLabel = new V.a_2(-1307176255, ComposableContentLambda.VOICE_ENGINE_BUTTON, false);
        allowCalendarsLabel = new V.a_2(1682095206, ComposableContentLambda.ALLOW_CALENDARS_BUTTON, false);
        allowWritingLabel = new V.a_2(-440220708, ComposableContentLambda.ALLOW_WRITING_BUTTON, false);
        nowhereLabel = new V.a_2(445132390, HelpContent.nowhereLabel, false);
        removeCalendarEventsLabel = new V.a_2(1428456120, ComposableContentLambda.REMOVE_CALENDAR_EVENTS_BUTTON, false);
        calendarAddressLabel = new V.a_2(2094541300, HelpContent.calendarAddressLabel, false);
        usernameLabel = new V.a_2(581754475, HelpContent.usernameLabel, false);
        disconnectLabel = new V.a_2(-432739445, ComposableContentLambda.DISCONNECT_BUTTON, false);
        chooseBackupFolderLabel = new V.a_2(-1187132186, ComposableContentLambda.CHOOSE_BACKUP_FOLDER_BUTTON, false);
        exportJsonLabel = new V.a_2(281731075, ComposableContentLambda.EXPORT_JSON_BUTTON, false);
        exportMarkdownLabel = new V.a_2(-849338196, ComposableContentLambda.EXPORT_MARKDOWN_BUTTON, false);
        importJsonLabel = new V.a_2(-1755104409, ComposableContentLambda.IMPORT_JSON_BUTTON, false);
        refreshLabel = new V.a_2(623375689, ComposableContentLambda.REFRESH_BUTTON, false);
        clearLabel = new V.a_2(1663514290, ComposableContentLambda.CLEAR_OUTLINED_BUTTON, false);
        removeThemLabel = new V.a_2(1808978278, ComposableContentLambda.REMOVE_THEM_BUTTON, false);
        cancelLabel = new V.a_2(770393704, ComposableContentLambda.CANCEL_BUTTON, false);
        removeEventsTitle = new V.a_2(1355487085, HelpContent.removeEventsTitle, false);
        removeEventsWarning = new V.a_2(836194798, HelpContent.removeEventsWarning, false);
    }
}
