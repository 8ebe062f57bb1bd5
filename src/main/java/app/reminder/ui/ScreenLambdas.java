package app.reminder.ui;

public abstract class ScreenLambdas {
    /**
     * Each entry pairs a fixed numeric key with the content object it renders.
     */
    public static final V.a_2 widgetHelpLambda = new V.a_2(23482783, ScreenContent.widgetHelpContent, false);
    public static final V.a_2 journeyHelpLambda = new V.a_2(-211380251, ScreenContent.journeyHelpContent, false);
    public static final V.a_2 snoozeHelpLambda = new V.a_2(1225722268, ScreenContent.snoozeHelpContent, false);
    /**
     * These six wrap HelpContent variants 0 to 5 in order: widget, journey, postpone, calendar
     * sync, event removal and connection. Go by the wrapped constant, not the field name.
     */
    public static final V.a_2 calendarHelpLambda = new V.a_2(2025296797, HelpContent.widgetHelp, false);
    public static final V.a_2 calendarTagHelpLambda = new V.a_2(-1470095970, HelpContent.journeyHelp, false);
    public static final V.a_2 removeHelpLambda = new V.a_2(-670521441, HelpContent.postponeHelp, false);
    public static final V.a_2 wrongCalendarHelpLambda = new V.a_2(129053088, HelpContent.calendarSyncHelp, false);
    public static final V.a_2 calendarSendHelpLambda = new V.a_2(928627617, HelpContent.removeEventsHelp, false);
    public static final V.a_2 calendarSetupLambda = new V.a_2(1728202146, HelpContent.connectionHelp, false);
    public static final V.a_2 homeLambda = new V.a_2(-1767190621, ScreenContent.homeContent, false);
    public static final V.a_2 addLambda = new V.a_2(-967616092, ScreenContent.addContent, false);
    public static final V.a_2 historyLambda = new V.a_2(1313579874, ScreenContent.historyContent, false);
    public static final V.a_2 settingsLambda = new V.a_2(2113154403, ScreenContent.settingsContent, false);
    public static final V.a_2 emptyLambda = new V.a_2(-1382238364, ScreenContent.emptyContent, false);
    public static final V.a_2 titleLambda = new V.a_2(-1981588944, CommonContent.titleContent, false);
}
