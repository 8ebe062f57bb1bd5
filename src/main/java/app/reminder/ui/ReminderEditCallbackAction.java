/*
 * A single Function1 class whose invoke does one of four jobs chosen by kind, casting source,
 * extra and target to whatever that job needs. Kind 0 stores a minute value into an int state and
 * may seed a second one, and kind 1 adds one interval for a list to listScope.a, plus an
 * empty-list entry when the list is empty. Kind 2 keeps access to a picked Uri and starts a
 * BackupScheduler job, and every other kind refreshes the permission states from a Context. A kind
 * paired with the wrong objects fails with ClassCastException.
 */
package app.reminder.ui;

import android.content.Context;
import android.net.Uri;

import adapters.IndexedLambda;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import app.reminder.scheduler.ReminderRescheduler;
import java.util.List;
import app.ui.transform.SwitchTransform;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import permissions.PermissionStatus;
import rows.ListItemContent;

public final class ReminderEditCallbackAction implements Function1<Object, Object> {
    /**
     * The three-argument constructor fixes this at 3, which falls to the default permission
     * branch.
     */
    public final int kind;
    public final Object source;
    public final Object extra;
    public final Object target;

    /**
     * Here extra is grantedState and target is missingState, matching the writes in the default
     * branch.
     */
    public ReminderEditCallbackAction(Context context, MutableState grantedState, MutableState missingState) {
        this.kind = 3;
        this.source = context;
        this.extra = grantedState;
        this.target = missingState;
    }

    /**
     * The parameter order is source, target, extra, with target before extra.
     */
    public ReminderEditCallbackAction(Object source, Object target, Object extra, int kind) {
        this.kind = kind;
        this.source = source;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        Object extra = this.extra;
        Object source = this.source;
        switch (this.kind) {
            case 0:
                {
                    int minutes = (Integer) obj;
                    MutableIntState primaryState = (MutableIntState) source;
                    // Example: primary 0, secondary 0, extra 10 and input 15 give secondary 10 and
                    // primary 15. An input of 0, or a non-zero primary, leaves the secondary
                    // untouched.
                    if (minutes > 0) {
                        if (primaryState.getIntValue() == 0) {
                            MutableIntState secondaryState = (MutableIntState) target;
                            if (secondaryState.getIntValue() == 0) {
                                secondaryState.setIntValue(((Number) ((MutableState) extra).getValue()).intValue());
                            }
                        }
                    }
                    // The primary state always takes the new value, including 0 or a negative
                    // number.
                    primaryState.setIntValue(minutes);
                    return unit;
                }
            case 1:
                {
                    v.i_2 listScope = (v.i_2) obj;
                    SwitchTransform keyFunction = new SwitchTransform(11);
                    // source must be a List. Its size is the interval's item count, keys come from
                    // IndexedLambda over SwitchTransform(11), and content types come from
                    // IndexedItemLookup(2).
                    List list = (List) source;
                    int size = list.size();
                    IndexedLambda indexedKey = new IndexedLambda(keyFunction, 17, list);
                    IndexedItemLookup contentType = new IndexedItemLookup(2, list);
                    ListItemContent itemContent = new ListItemContent(list, (Function1) target, (MutableState) extra);
                    V.a_2 content = new V.a_2(-632812321, itemContent, true);
                    v.h_2 interval = new v.h_2(indexedKey, contentType, content);
                    listScope.a.addInterval(size, interval);
                    // The entry is added after the zero-size interval, so an empty list still
                    // contributes ReminderListSingletons.emptyListContent.
                    if (list.isEmpty()) {
                        v.i_2.N(listScope, ReminderListSingletons.emptyListContent);
                    }
                    return unit;
                }
            case 2:
                {
                    Uri uri = (Uri) obj;
                    // A null Uri returns at once, without taking a permission or starting a job.
                    if (uri != null) {
                        Context context = (Context) source;
                        // Keeps read and write access to the picked document.
                        context.getContentResolver().takePersistableUriPermission(uri, 3);
                        // extra must be the ReminderRescheduler used for the backup, and target
                        // must be the CoroutineScope passed to Z3.y_2.u.
                        Function2 job = (scope, continuation) -> new BackupScheduler((ReminderRescheduler) extra, uri, context).invoke((CoroutineScope) scope, (Continuation) continuation);
                        Z3.y_2.u((CoroutineScope) target, null, 0, job, 3);
                    }
                    return unit;
                }
            default:
                {
                    Context context = (Context) source;
                    // The argument obj is ignored, and both states are refreshed together from the
                    // same Context on each call.
                    Boolean granted = PermissionStatus.allGranted(context);
                    ((MutableState) extra).setValue(granted);
                    List missing = PermissionStatus.missingPermissions(context);
                    ((MutableState) target).setValue(missing);
                    return unit;
                }
        }
    }
}
