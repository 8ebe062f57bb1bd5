package app.reminder.ui;

public abstract class ScreenLambdas {
    /**
     * Each entry pairs a fixed numeric key with the content object it renders: the help screen's
     * title ("Help") and its sections, in the order the screen shows them.
     */
    public static final V.a_2 helpTitle = new V.a_2(23482783, HelpTextPage.helpTitle, false);
    public static final V.a_2 HELP_PURPOSE = new V.a_2(-211380251, HelpTextPage.purposeHelp, false);
    public static final V.a_2 HELP_ANSWERING_ALERT = new V.a_2(1225722268, HelpTextPage.answeringAlertHelp, false);
    /**
     * These six wrap HelpContent variants 0 to 5 in order: widget, journey, postpone, calendar
     * sync, event removal and connection.
     */
    public static final V.a_2 HELP_WIDGET = new V.a_2(2025296797, HelpContent.widgetHelp, false);
    public static final V.a_2 HELP_TRAVEL_TIME = new V.a_2(-1470095970, HelpContent.journeyHelp, false);
    public static final V.a_2 HELP_DELAY_OR_SKIP = new V.a_2(-670521441, HelpContent.postponeHelp, false);
    public static final V.a_2 HELP_USING_CALENDAR = new V.a_2(129053088, HelpContent.calendarSyncHelp, false);
    public static final V.a_2 HELP_UNDO_CALENDAR = new V.a_2(928627617, HelpContent.removeEventsHelp, false);
    public static final V.a_2 HELP_CONNECT_CALENDAR = new V.a_2(1728202146, HelpContent.connectionHelp, false);
    public static final V.a_2 HELP_SLOWNESS = new V.a_2(-1767190621, HelpTextPage.slownessHelp, false);
    public static final V.a_2 HELP_VOICE = new V.a_2(-967616092, HelpTextPage.voiceHelp, false);
    public static final V.a_2 HELP_RELIABLE_ALERTS = new V.a_2(1313579874, HelpTextPage.reliableAlertsHelp, false);
    public static final V.a_2 HELP_OTHER_SETTINGS = new V.a_2(2113154403, HelpTextPage.otherSettingsHelp, false);
    public static final V.a_2 HELP_TAGS = new V.a_2(-1382238364, HelpTextPage.tagsHelp, false);
    public static final V.a_2 commonHelpTitle = new V.a_2(-1981588944, CommonContent.helpTitleContent, false);

    public static final V.a_2 allowLabel;

    static {
        // Built once when the class initialises and shared by all readers.
        allowLabel = new V.a_2(51279278, ComposableContentLambda.ALLOW_BUTTON, false);
    }
}
