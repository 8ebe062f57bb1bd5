package app.reminder.scheduler;

/**
 * Each string is the name a value is saved under. Changing one leaves the values written under the
 * old name behind. The writers fix the value types: quiet_start, quiet_end and
 * default_ahead_minutes are Integer, calendar_write_to is Long, and calendar_watched and
 * snooze_minutes are strings built with a "," separator.
 */
public abstract class PrefKeys {
    public static final q1.d_2 backupEnabled;
    public static final q1.d_2 backupFolder;
    public static final q1.d_2 calendarEnabled;
    public static final q1.d_2 calendarStatus;
    public static final q1.d_2 calendarTaggedOnly;
    public static final q1.d_2 calendarWatched;
    public static final q1.d_2 calendarWriteTo;
    public static final q1.d_2 davPassword;
    public static final q1.d_2 davPublish;
    public static final q1.d_2 davState;
    public static final q1.d_2 davUrl;
    public static final q1.d_2 davUser;
    public static final q1.d_2 defaultAheadMinutes;
    public static final q1.d_2 quietEnabled;
    public static final q1.d_2 quietEnd;
    public static final q1.d_2 quietStart;
    public static final q1.d_2 snoozeMinutes;

    static {
        quietEnabled = new q1.d_2("quiet_enabled");
        quietStart = new q1.d_2("quiet_start");
        quietEnd = new q1.d_2("quiet_end");
        backupFolder = new q1.d_2("backup_folder");
        backupEnabled = new q1.d_2("backup_enabled");
        snoozeMinutes = new q1.d_2("snooze_minutes");
        defaultAheadMinutes = new q1.d_2("default_ahead_minutes");
        calendarEnabled = new q1.d_2("calendar_enabled");
        calendarWatched = new q1.d_2("calendar_watched");
        calendarWriteTo = new q1.d_2("calendar_write_to");
        calendarTaggedOnly = new q1.d_2("calendar_tagged_only");
        calendarStatus = new q1.d_2("calendar_status");
        davUrl = new q1.d_2("dav_url");
        davUser = new q1.d_2("dav_user");
        davPassword = new q1.d_2("dav_password");
        davState = new q1.d_2("dav_state");
        davPublish = new q1.d_2("dav_publish");
    }
}
