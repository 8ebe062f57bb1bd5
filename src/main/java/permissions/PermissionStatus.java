/*
 * Checks, at the time of the call, the four system grants the alerts depend on and reports the
 * missing ones by name; allGranted only tests that list for emptiness. Each check runs only from
 * the Android version that has the setting, so older devices count as granted for it. A system
 * service that cannot be obtained also counts as granted.
 */
package permissions;

import android.Manifest;
import android.app.AlarmManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.PowerManager;

import java.util.ArrayList;
import java.util.List;

/**
 * What the app needs from the system for alerts to arrive on time: notifications, exact alarms,
 * full-screen alerts and freedom from battery optimisation.
 */
public final class PermissionStatus {
    private PermissionStatus() {
    }

    /** Whether every permission and setting the alerts need is granted. */
    public static boolean allGranted(Context context) {
        return missingPermissions(context).isEmpty();
    }

    /** The names of what is still missing, in the order the setup screen asks for them. */
    public static List<String> missingPermissions(Context context) {
        List<String> missing = new ArrayList<>();
        // The runtime notification permission exists from API 33; before that, posting
        // notifications needs no grant.
        if (Build.VERSION.SDK_INT >= 33
                && context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            missing.add("Notifications");
        }
        // canScheduleExactAlarms exists from API 31.
        if (Build.VERSION.SDK_INT >= 31) {
            AlarmManager alarms = context.getSystemService(AlarmManager.class);
            if (alarms != null && !alarms.canScheduleExactAlarms()) {
                missing.add("Exact alarms");
            }
        }
        // canUseFullScreenIntent exists from API 34.
        if (Build.VERSION.SDK_INT >= 34) {
            NotificationManager notifications = context.getSystemService(NotificationManager.class);
            if (notifications != null && !notifications.canUseFullScreenIntent()) {
                missing.add("Full-screen alarms");
            }
        }
        // Battery optimisation is checked on every version.
        PowerManager power = context.getSystemService(PowerManager.class);
        if (power != null && !power.isIgnoringBatteryOptimizations(context.getPackageName())) {
            missing.add("Unrestricted battery use");
        }
        return missing;
    }
}
