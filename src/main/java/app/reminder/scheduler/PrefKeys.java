/*
 * Declares the data store keys that the save and set actions in this package write, so all writers
 * address the same entries. All keys are built once in the static block when the class is
 * initialised. Each field is final, so a key is never replaced after that.
 */
package app.reminder.scheduler;

import androidx.datastore.preferences.core.Preferences;

/**
 * The class is abstract and has only static members, so it cannot be instantiated directly. The
 * raw Key type means value types are not checked here; each writer fixes them, for example a Long
 * for calendar_write_to and an Integer for quiet_start.
 */
public abstract class PrefKeys {
    public static final Preferences.Key backupEnabled;
    public static final Preferences.Key backupFolder;
    public static final Preferences.Key calendarEnabled;
    public static final Preferences.Key calendarStatus;
    public static final Preferences.Key calendarTaggedOnly;
    public static final Preferences.Key calendarWatched;
    public static final Preferences.Key calendarWriteTo;
    public static final Preferences.Key davPassword;
    public static final Preferences.Key davPublish;
    public static final Preferences.Key davState;
    public static final Preferences.Key davUrl;
    public static final Preferences.Key davUser;
    public static final Preferences.Key defaultAheadMinutes;
    public static final Preferences.Key quietEnabled;
    public static final Preferences.Key quietEnd;
    public static final Preferences.Key quietStart;
    public static final Preferences.Key snoozeMinutes;

    static {
        // The string given to each key is the name it is stored under. Changing one means values
        // saved under the old name are no longer found through this key.
        quietEnabled = new Preferences.Key("quiet_enabled");
        quietStart = new Preferences.Key("quiet_start");
        quietEnd = new Preferences.Key("quiet_end");
        backupFolder = new Preferences.Key("backup_folder");
        backupEnabled = new Preferences.Key("backup_enabled");
        snoozeMinutes = new Preferences.Key("snooze_minutes");
        defaultAheadMinutes = new Preferences.Key("default_ahead_minutes");
        calendarEnabled = new Preferences.Key("calendar_enabled");
        calendarWatched = new Preferences.Key("calendar_watched");
        calendarWriteTo = new Preferences.Key("calendar_write_to");
        calendarTaggedOnly = new Preferences.Key("calendar_tagged_only");
        calendarStatus = new Preferences.Key("calendar_status");
        davUrl = new Preferences.Key("dav_url");
        davUser = new Preferences.Key("dav_user");
        davPassword = new Preferences.Key("dav_password");
        davState = new Preferences.Key("dav_state");
        davPublish = new Preferences.Key("dav_publish");
    }
}
