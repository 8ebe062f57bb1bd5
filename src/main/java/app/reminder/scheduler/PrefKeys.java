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
        q1.d_2 key = new q1.d_2("quiet_enabled");
        quietEnabled = key;
        q1.d_2 key2 = new q1.d_2("quiet_start");
        quietStart = key2;
        q1.d_2 key3 = new q1.d_2("quiet_end");
        quietEnd = key3;
        q1.d_2 key4 = new q1.d_2("backup_folder");
        backupFolder = key4;
        q1.d_2 key5 = new q1.d_2("backup_enabled");
        backupEnabled = key5;
        q1.d_2 key6 = new q1.d_2("snooze_minutes");
        snoozeMinutes = key6;
        q1.d_2 key7 = new q1.d_2("default_ahead_minutes");
        defaultAheadMinutes = key7;
        q1.d_2 key8 = new q1.d_2("calendar_enabled");
        calendarEnabled = key8;
        q1.d_2 key9 = new q1.d_2("calendar_watched");
        calendarWatched = key9;
        q1.d_2 key10 = new q1.d_2("calendar_write_to");
        calendarWriteTo = key10;
        q1.d_2 key11 = new q1.d_2("calendar_tagged_only");
        calendarTaggedOnly = key11;
        q1.d_2 key12 = new q1.d_2("calendar_status");
        calendarStatus = key12;
        q1.d_2 key13 = new q1.d_2("dav_url");
        davUrl = key13;
        q1.d_2 key14 = new q1.d_2("dav_user");
        davUser = key14;
        q1.d_2 key15 = new q1.d_2("dav_password");
        davPassword = key15;
        q1.d_2 key16 = new q1.d_2("dav_state");
        davState = key16;
        q1.d_2 key17 = new q1.d_2("dav_publish");
        davPublish = key17;
    }
}
