package app.alarm.jobs;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.RingtoneManager;
import android.net.Uri;
import org.cyvetro.app.alarm.AlertActivity;
import schedule.Checkable;
import schedule.Monthly;

public final class AlertActivityRunner implements O3.a_2 {
    public final int kind;
    public final Object context;
    public final Object owner;

    public AlertActivityRunner(Object obj, int i, Object obj2) {
        this.kind = i;
        this.context = obj;
        this.owner = obj2;
    }

    @Override
    public final Object b() {
        String tag;
        long occurrenceMillis;
        int none;
        Uri existingUri;
        B3.o_2 unit = B3.o_2.a;
        // Each kind casts context and owner to different types, so a caller must pair kind with
        // matching objects.
        switch (this.kind) {
            case 0:
                // For kind 0, owner is a B3.h_2 whose o holds the tag and whose p holds the
                // occurrence time in milliseconds.
                tag = (String) ((B3.h_2) this.owner).o;
                occurrenceMillis = ((Number) ((B3.h_2) this.owner).p).longValue();
                none = AlertActivity.NONE;
                AlertActivity activity = (AlertActivity) this.context;
                activity.dispatchAlertAction("org.cyvetro.app.DONE", tag, occurrenceMillis, null);
                return unit;
            case 1:
                Checkable it = (Checkable) this.owner;
                // For kind 1, owner must be a Monthly. The new Monthly(31, ...) flips its last
                // flag.
                boolean z2 = !((Monthly) it).last;
                ((O3.c_2) this.context).j(new Monthly(31, z2));
                return unit;
            default:
                // Opens the ringtone picker with the stored notification sound preselected
                Context context2 = (Context) this.context;
                P3.i_2.f(context2, "context");
                SharedPreferences prefs = context2.getSharedPreferences("chkt_channel_sound", 0);
                String str = prefs.getString("sound_uri", null);
                // A stored string that throws on parse gives a null existing URI, not the default
                // sound.
                if (str != null) {
                    Object parsed;
                    try {
                        parsed = Uri.parse(str);
                    } catch (Throwable ex) {
                        parsed = k2.a_2.m(ex);
                    }
                    Uri fallback = (Uri) (parsed instanceof B3.j_2 ? null : parsed);
                    existingUri = fallback;
                } else {
                    // With nothing stored, the default notification sound (type 2) is preselected.
                    existingUri = RingtoneManager.getDefaultUri(2);
                }
                Intent intentPutExtra = new Intent("android.intent.action.RINGTONE_PICKER").putExtra("android.intent.extra.ringtone.TYPE", 2).putExtra("android.intent.extra.ringtone.SHOW_DEFAULT", true).putExtra("android.intent.extra.ringtone.TITLE", "CHKT notification sound").putExtra("android.intent.extra.ringtone.EXISTING_URI", existingUri);
                P3.i_2.e(intentPutExtra, "putExtra(...)");
                e.f activityLauncher = (e.f) this.owner;
                activityLauncher.Y(intentPutExtra);
                return unit;
        }
    }
}
