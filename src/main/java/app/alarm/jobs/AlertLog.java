/*
 * Keeps a capped alert log as one JSON array string under "lines" in the private "chkt_alert_log"
 * preferences. appendLine reads the current lines through readLines, copies them, adds a
 * timestamped entry, trims to 120 and writes the whole array back. The lock on the instance
 * serializes appends made through the same AlertLog.
 */
package app.alarm.jobs;

import android.content.Context;
import android.content.SharedPreferences;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import org.json.JSONArray;

/**
 * Keeps the most recent 120 timestamped alert log lines in shared preferences.
 */
public final class AlertLog {
    public static final AlertLog INSTANCE = new AlertLog();
    public static final DateTimeFormatter TIMESTAMP_FORMAT =
            DateTimeFormatter.ofPattern("dd/MM HH:mm:ss");

    /** Returns the stored lines, or an empty list if none are stored or they cannot be read. */
    public static List readLines(Context context) {
        String stored = context
                .getSharedPreferences("chkt_alert_log", Context.MODE_PRIVATE)
                .getString("lines", null);
        if (stored == null) {
            // An absent key returns C3.v_2.o, and appendLine copies whatever comes back with
            // toMutableList before adding to it.
            return C3.v_2.o;
        }
        try {
            JSONArray array = new JSONArray(stored);
            List<String> lines = new ArrayList<>(array.length());
            for (int index = 0; index < array.length(); index++) {
                lines.add(array.getString(index));
            }
            return lines;
        } catch (Throwable th) {
            return C3.v_2.o;
        }
    }

    public final void appendLine(Context context, String line, boolean commit) {
        SharedPreferences prefs = context.getSharedPreferences("chkt_alert_log", Context.MODE_PRIVATE);
        synchronized (this) {
            List<String> lines = CollectionsKt.toMutableList(readLines(context));
            lines.add(LocalDateTime.now().format(TIMESTAMP_FORMAT) + "  " + line);
            // Example: 120 stored lines plus the new one gives 121, and one removal from the front
            // drops the oldest entry, leaving 120.
            while (lines.size() > 120) {
                lines.remove(0);
            }
            SharedPreferences.Editor edit =
                    prefs.edit().putString("lines", new JSONArray(lines).toString());
            if (commit) {
                edit.commit();
            } else {
                edit.apply();
            }
        }
    }
}
