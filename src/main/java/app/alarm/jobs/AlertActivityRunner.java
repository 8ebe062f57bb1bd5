/*
 * Bundles three no-argument actions in one Function0 and picks one by kind, casting context and
 * owner to suit that kind. Kind 0 asks an AlertActivity to dispatch DONE for the tag and time held
 * in a Pair. Kind 1 flips the last flag of a Monthly rule and hands a new rule to a Function1. Any
 * other kind reads the saved sound URI from the chkt_channel_sound preferences and launches the
 * ringtone picker through an ActivityResultLauncher.
 */
package app.alarm.jobs;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.RingtoneManager;
import android.net.Uri;
import androidx.activity.result.ActivityResultLauncher;
import kotlin.Pair;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.cyvetro.app.alarm.AlertActivity;
import schedule.RepeatRule;
import schedule.Monthly;

public final class AlertActivityRunner implements Function0<Object> {
    public final int kind;
    /**
     * Typed as Object because its role depends on kind: an AlertActivity for 0, a Function1 for 1,
     * a Context for any other kind.
     */
    public final Object context;
    /**
     * Likewise a Pair for kind 0, a RepeatRule that must also be a Monthly for kind 1, and an
     * ActivityResultLauncher for any other kind.
     */
    public final Object owner;

    public AlertActivityRunner(Object context, int kind, Object owner) {
        this.kind = kind;
        this.context = context;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        String tag;
        long occurrenceMillis;
        Uri existingUri;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // For kind 0, owner is a Pair whose o holds the tag and whose p holds the
                // occurrence time in milliseconds.
                tag = (String) ((Pair) this.owner).getFirst();
                occurrenceMillis = ((Number) ((Pair) this.owner).getSecond()).longValue();
                AlertActivity activity = (AlertActivity) this.context;
                // Passes null where the snooze path in AlertSettingsCallback passes its minutes.
                activity.dispatchAlertAction("org.cyvetro.app.DONE", tag, occurrenceMillis, null);
                return unit;
            case 1:
                RepeatRule repeat = (RepeatRule) this.owner;
                // The cast requires the rule to be a Monthly. Example: a rule with last true makes
                // the callback receive Monthly(31, false).
                boolean last = !((Monthly) repeat).last;
                ((Function1) this.context).invoke(new Monthly(31, last));
                return unit;
            default:
                // Opens the ringtone picker with the stored notification sound preselected
                Context context = (Context) this.context;
                Intrinsics.checkNotNullParameter(context, "context");
                SharedPreferences prefs = context.getSharedPreferences("chkt_channel_sound", Context.MODE_PRIVATE);
                String savedUri = prefs.getString("sound_uri", null);
                if (savedUri != null) {
                    Object parsed;
                    try {
                        parsed = Uri.parse(savedUri);
                    } catch (Throwable ex) {
                        parsed = k2.a_2.m(ex);
                    }
                    // If the parsed value is a Result.Failure, existingUri becomes null and the
                    // picker opens with no existing URI instead of the default sound.
                    Uri parsedUri = (Uri) (parsed instanceof Result.Failure ? null : parsed);
                    existingUri = parsedUri;
                } else {
                    // With nothing stored, the default notification sound is preselected.
                    existingUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                }
                // The type extra and the existing URI both refer to notification sounds, and
                // SHOW_DEFAULT adds the system default entry to the list.
                Intent pickerIntent = new Intent("android.intent.action.RINGTONE_PICKER").putExtra("android.intent.extra.ringtone.TYPE", RingtoneManager.TYPE_NOTIFICATION).putExtra("android.intent.extra.ringtone.SHOW_DEFAULT", true).putExtra("android.intent.extra.ringtone.TITLE", "CHKT notification sound").putExtra("android.intent.extra.ringtone.EXISTING_URI", existingUri);
                Intrinsics.checkNotNullExpressionValue(pickerIntent, "putExtra(...)");
                ActivityResultLauncher activityLauncher = (ActivityResultLauncher) this.owner;
                // AlertSettingsCallback kind 3 stores a picked URI under the same sound_uri key
                // that is read here.
                activityLauncher.launch(pickerIntent);
                return unit;
        }
    }
}
