/*
 * Zero-argument action that sends the user to a system screen chosen by kind. Kinds 0 and 4 open
 * the exact-alarm request, kinds 1 and 5 the full-screen-intent setting, kind 2 a web page for a
 * text-to-speech engine, and kind 3 the text-to-speech settings. Every other kind opens the
 * battery-optimization request. Kinds 0, 2 and 3 call startActivity directly; the rest pass an
 * action string to CalendarUtils.openAppSettings.
 */
package app.reminder.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import app.util.CalendarUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Opens a system settings screen or web page chosen by kind. */
public final class OpenSettingsAction implements Function0<Object> {
    public final int kind;
    public final Context context;

    public OpenSettingsAction(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    // Unlike kind 4, this path has no API level check and no catch around
                    // startActivity.
                    Intent intent = new Intent("android.settings.REQUEST_SCHEDULE_EXACT_ALARM");
                    this.context.startActivity(intent);
                    return Unit.INSTANCE;
                }
            case 1:
                CalendarUtils.openAppSettings(this.context, "android.settings.MANAGE_APP_USE_FULL_SCREEN_INTENT");
                return Unit.INSTANCE;
            case 2:
                {
                    // The page opens in whatever app handles a VIEW intent for that address. No
                    // catch surrounds this call.
                    Intent intent = new Intent("android.intent.action.VIEW",
                            Uri.parse("https://f-droid.org/packages/org.example.ttsengine/"));
                    this.context.startActivity(intent);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Context context = this.context;
                    // If no activity handles the TTS settings action, the
                    // ActivityNotFoundException is caught and the tap does nothing.
                    try {
                        context.startActivity(new Intent("com.android.settings.TTS_SETTINGS"));
                    } catch (ActivityNotFoundException e) {}
                    return Unit.INSTANCE;
                }
            case 4:
                // The exact-alarm settings action exists from API 31. On older releases kind 4
                // does nothing and still returns Unit.
                if (Build.VERSION.SDK_INT >= 31) {
                    CalendarUtils.openAppSettings(this.context, "android.settings.REQUEST_SCHEDULE_EXACT_ALARM");
                }
                return Unit.INSTANCE;
            case 5:
                // The full-screen-intent settings action exists from API 34. Below that, kind 5 is
                // a no-op.
                if (Build.VERSION.SDK_INT >= 34) {
                    CalendarUtils.openAppSettings(this.context, "android.settings.MANAGE_APP_USE_FULL_SCREEN_INTENT");
                }
                return Unit.INSTANCE;
            default:
                // The default branch covers every kind above 5 and any negative kind.
                CalendarUtils.openAppSettings(this.context, "android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS");
                return Unit.INSTANCE;
        }
    }
}
