/*
 * Turns an alarm broadcast into a foreground start of AlertService, passing on the reminder_id and
 * kind extras; a broadcast without reminder_id is ignored.
 */
package org.cyvetro.app.alarm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

public final class AlarmReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        String stringExtra = intent.getStringExtra("reminder_id");
        if (stringExtra == null) {
            return;
        }
        // kind is copied even when null; only reminder_id is required.
        Intent intentPutExtra = new Intent(context, AlertService.class).putExtra("reminder_id", stringExtra).putExtra("kind", intent.getStringExtra("kind"));
        Intrinsics.checkNotNullExpressionValue(intentPutExtra, "putExtra(...)");
        // The started service is expected to enter the foreground soon after it starts.
        ContextCompat.startForegroundService(context, intentPutExtra);
    }
}
