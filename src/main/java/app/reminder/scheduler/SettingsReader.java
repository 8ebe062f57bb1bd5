/*
 * Turns each Preferences snapshot emitted upstream into one typed settings value and passes it to
 * the downstream collector, so a flow of raw preferences becomes a flow of a single setting. The
 * tag is fixed at construction and picks the branch in read. Absent keys and values of the wrong
 * type never throw: text, number and flag substitute an empty string, a fallback number or a
 * fallback flag, and list entries that fail to parse are dropped.
 */
package app.reminder.scheduler;

import androidx.datastore.preferences.core.Preferences;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import schedule.DurationFormat;

/**
 * The app's settings readers, which R8 merged into one FlowCollector: each stored Preferences is
 * read into the setting that {@code tag} picks and handed on. AppStores' collectors 0 to 7 use tags
 * 1 to 8: quiet hours, DAV connection, snooze presets, heads-up minutes, calendar settings, DAV
 * state, backup folder and calendar status.
 */
public final class SettingsReader implements FlowCollector {
    public final FlowCollector collector;
    public final int tag;

    public SettingsReader(FlowCollector collector, int tag) {
        this.collector = collector;
        this.tag = tag;
    }

    @Override
    public Object emit(Object value, Continuation completion) {
        // The value is built before forwarding, so the downstream collector only ever sees the
        // typed setting and never the Preferences object.
        return collector.emit(read((Preferences) value), completion);
    }

    private Object read(Preferences prefs) {
        switch (tag) {
            case 1:
                // Missing or non-Integer values fall back to 1320 and 420, and the enabled flag
                // falls back to false.
                return new QuietHoursSettings(number(prefs, PrefKeys.quietStart, 1320), number(prefs, PrefKeys.quietEnd, 420),
                        flag(prefs, PrefKeys.quietEnabled, false));
            case 2:
                // Missing strings become empty, while the publish flag defaults to true.
                return new DavConfig(text(prefs, PrefKeys.davUrl), text(prefs, PrefKeys.davUser),
                        text(prefs, PrefKeys.davPassword), flag(prefs, PrefKeys.davPublish, true));
            case 3: {
                List<Integer> minutes = new ArrayList<>();
                // Each comma-separated piece is trimmed and parsed: "5, 10,,x" gives [5, 10]. A
                // missing key reads as "", which splits into one empty piece that fails to parse.
                for (String part : text(prefs, PrefKeys.snoozeMinutes).split(",")) {
                    try {
                        // A number outside the int range also throws NumberFormatException here
                        // and is skipped.
                        minutes.add(Integer.parseInt(part.trim()));
                    } catch (NumberFormatException notANumber) {
                        // Empty or damaged entries are skipped.
                    }
                }
                // When nothing parses, this returns DurationFormat.options instead of an empty
                // list.
                return minutes.isEmpty() ? DurationFormat.options : minutes;
            }
            case 4:
                return number(prefs, PrefKeys.defaultAheadMinutes, 0);
            case 5: {
                // LinkedHashSet drops repeated ids and keeps the stored order, so "3,3, 7" gives
                // {3, 7}.
                Set<Long> watched = new LinkedHashSet<>();
                for (String id : text(prefs, PrefKeys.calendarWatched).split(",")) {
                    try {
                        watched.add(Long.parseLong(id.trim()));
                    } catch (NumberFormatException notAnId) {
                        // Blank or damaged entries are skipped.
                    }
                }
                // Only a Long other than 0 counts as a chosen calendar. A missing key, another
                // type or 0 all give null.
                Object writeTo = prefs.get(PrefKeys.calendarWriteTo);
                // SaveCalendarSettingsAction stores a missing calendar as 0.
                Long calendar = writeTo instanceof Long id && id != 0L ? id : null;
                // Sync defaults to off and tagged-only to on. The status is the same text that the
                // default branch returns.
                return new CalendarConfig(flag(prefs, PrefKeys.calendarEnabled, false), watched, calendar,
                        flag(prefs, PrefKeys.calendarTaggedOnly, true), text(prefs, PrefKeys.calendarStatus));
            }
            case 6:
                return text(prefs, PrefKeys.davState);
            case 7:
                // The folder is returned as stored, whatever its type, and only while the backup
                // flag is true. Otherwise the result is null even if a folder is saved.
                return flag(prefs, PrefKeys.backupEnabled, false) ? prefs.get(PrefKeys.backupFolder) : null;
            default:
                // Every tag outside 1 to 7, not only 8, lands here.
                return text(prefs, PrefKeys.calendarStatus);
        }
    }

    /**
     * text, number and flag each read one key and return the value only when it has the expected
     * type. A missing key gives null from Preferences.get, and that falls through to the fallback
     * like a wrong type does.
     */
    private static String text(Preferences prefs, Preferences.Key key) {
        Object value = prefs.get(key);
        return value instanceof String s ? s : "";
    }

    private static int number(Preferences prefs, Preferences.Key key, int fallback) {
        Object value = prefs.get(key);
        return value instanceof Integer n ? n : fallback;
    }

    private static boolean flag(Preferences prefs, Preferences.Key key, boolean fallback) {
        Object value = prefs.get(key);
        return value instanceof Boolean b ? b : fallback;
    }
}
