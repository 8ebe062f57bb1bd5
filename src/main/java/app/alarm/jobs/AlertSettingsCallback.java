/*
 * Groups five one-argument callbacks behind one Function1 and picks one by kind. Kind 0 sends
 * SNOOZE with the chosen minutes for a tag and time Pair. Kind 1 fills a lazy row with a header
 * and one item per tag. Kind 2 records typed text and reports a valid clock time as minutes. Kind
 * 3 stores the sound chosen in the ringtone picker and refreshes its title. Any other kind
 * launches a coroutine that saves an updated snooze list.
 */
package app.alarm.jobs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import androidx.compose.runtime.MutableState;
import app.reminder.scheduler.ReminderRescheduler;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import org.cyvetro.app.alarm.AlertActivity;
import app.reminder.ui.ActionButtonContent;
import app.reminder.ui.SaveSnoozePresetsJob;
import app.reminder.ui.IndexedItemLookup;
import app.reminder.ui.ItemListContent;
import app.util.AppUtils;

public final class AlertSettingsCallback implements Function1<Object, Object> {
    public final int kind;
    public final Object target;
    public final Object value;

    public AlertSettingsCallback(Object target, int kind, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Integer minutes = (Integer) obj;
                // value must be a Pair of tag and occurrence time, as AlertScreenContent builds
                // it.
                String tag = (String) ((Pair) this.value).getFirst();
                long occurrenceMillis = ((Number) ((Pair) this.value).getSecond()).longValue();
                AlertActivity activity = (AlertActivity) this.target;
                // Unlike DONE, the chosen minutes go in the last argument.
                activity.dispatchAlertAction("org.cyvetro.app.SNOOZE", tag, occurrenceMillis, minutes);
                return unit;
            case 1:
                v.i_2 rowScope = (v.i_2) obj;
                Intrinsics.checkNotNullParameter(rowScope, "$this$LazyRow");
                MutableState tagState = (MutableState) this.value;
                ActionButtonContent header = new ActionButtonContent(tagState, 0);
                // The header item built from ActionButtonContent goes in before the tag items, so
                // it always comes first.
                v.i_2.N(rowScope, new V.a_2(885944672, header, true));
                List tags = (List) this.target;
                int size = tags.size();
                IndexedItemLookup lookup = new IndexedItemLookup(1, tags);
                ItemListContent itemContent = new ItemListContent(tags, tagState);
                V.a_2 composableFactory = new V.a_2(-632812321, itemContent, true);
                v.h_2 item = new v.h_2(null, lookup, composableFactory);
                // One interval covers all tags at once. An empty list gives a zero-count interval
                // after the header.
                rowScope.a.addInterval(size, item);
                return unit;
            case 2:
                // Accepts "H:MM" or "HH:MM" and reports the time as minutes after midnight
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "v");
                MutableState textState = (MutableState) this.target;
                // The raw text is stored before any parsing, so the field keeps what was typed
                // even when it is not a valid time.
                textState.setValue(text);
                // Examples: "7:05" gives 7*60+5 = 425; "24:00" fails the hour check; "9:75"
                // matches but minute 75 is rejected; "123:00" fails the pattern.
                Pattern pattern = Pattern.compile("^(\\d{1,2}):(\\d{2})$");
                Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
                // Spaces around the time are ignored when matching, but textState holds the
                // untrimmed text.
                String clean = StringsKt.trim(text).toString();
                Intrinsics.checkNotNullParameter(clean, "input");
                Matcher matcher = pattern.matcher(clean);
                Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");
                X3.e_2 match = e2.f.m(matcher, 0, clean);
                if (match != null) {
                    // Both groups are made only of ASCII digits, so parseInt succeeds. Only the
                    // upper bounds of 24 and 60 can reject a value.
                    int hour = Integer.parseInt((String) match.getGroupValues().get(1));
                    int minute = Integer.parseInt((String) match.getGroupValues().get(2));
                    if (hour < 0 || hour >= 24) {
                        return unit;
                    }
                    if (minute >= 0 && minute < 60) {
                        int total = hour * 60;
                        ((Function1) this.value).invoke(Integer.valueOf(total + minute));
                    }
                }
                return unit;
            case 3:
                g.a_2 result = (g.a_2) obj;
                Intrinsics.checkNotNullParameter(result, "result");
                // Any other result leaves the stored sound unchanged.
                if (result.o == Activity.RESULT_OK) {
                    Intent data = result.getData();
                    Uri picked = null;
                    // From API 33 the picked URI is read through D.j_2.m. Earlier versions read
                    // the untyped parcelable extra directly.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        if (data != null) {
                            picked = (Uri) D.j_2.m(data);
                        }
                    } else if (data != null) {
                        picked = (Uri) data.getParcelableExtra("android.intent.extra.ringtone.PICKED_URI");
                    }
                    Context context = (Context) this.target;
                    Intrinsics.checkNotNullParameter(context, "context");
                    SharedPreferences prefs = context.getSharedPreferences("chkt_channel_sound", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = prefs.edit();
                    String uriText;
                    // A null pick stores null under sound_uri, and AlertActivityRunner reads that
                    // back as absent and preselects the default notification sound.
                    if (picked == null || (uriText = picked.toString()) == null) {
                        uriText = null;
                    }
                    editor.putString("sound_uri", uriText).apply();
                    ((MutableState) this.value).setValue(AppUtils.getRingtoneTitle(context, picked));
                }
                return unit;
            default:
                // Reached for any kind above 3.
                List updated = (List) obj;
                Intrinsics.checkNotNullParameter(updated, "updated");
                CoroutineScope scope = (CoroutineScope) this.target;
                ReminderRescheduler rescheduler = (ReminderRescheduler) this.value;
                // Every update hands the whole updated list, together with the rescheduler, to a
                // new SaveSnoozePresetsJob.
                Z3.y_2.u(scope, null, 0, (Function2) (s, continuation) -> new SaveSnoozePresetsJob(rescheduler, updated).invoke((Continuation) continuation), 3);
                return unit;
        }
    }
}
