/*
 * Checks what starting the application does, which Robolectric runs before each test: it registers
 * the notification channels with their names, importance, sound and Do Not Disturb settings, sets
 * up the billing client, and removes channels under older ids. The second test creates the old ids
 * itself and then calls onCreate again, because the application's first start ran before those
 * channels existed.
 */
package org.cyvetro.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import billing.BillingHolder;

@RunWith(RobolectricTestRunner.class)
public class ChktApplicationTest {

    @Test
    public void startCreatesChannelsDropsOldOnesAndConnectsBilling() {
        Context context = ApplicationProvider.getApplicationContext();
        // This proves that Robolectric built the manifest's application class, so the channel
        // checks below reflect its onCreate.
        assertTrue(context instanceof ChktApplication);
        NotificationManager manager = context.getSystemService(NotificationManager.class);

        NotificationChannel alarms = manager.getNotificationChannel("alarms_quiet");
        assertEquals("Alarms", alarms.getName().toString());
        assertEquals(NotificationManager.IMPORTANCE_HIGH, alarms.getImportance());
        // The alarm channel has no channel sound, yet it vibrates and may pass Do Not Disturb. The
        // polite channel below may not pass it.
        assertNull(alarms.getSound());
        assertTrue(alarms.shouldVibrate());
        assertTrue(alarms.canBypassDnd());

        assertEquals("Silent reminders", manager.getNotificationChannel("silent").getName().toString());
        NotificationChannel polite = manager.getNotificationChannel("polite_quiet");
        assertEquals("Polite reminders", polite.getName().toString());
        assertFalse(polite.canBypassDnd());
        // Only the service channel's importance is pinned here; its name is not checked.
        assertEquals(NotificationManager.IMPORTANCE_LOW, manager.getNotificationChannel("service").getImportance());

        // client is a static field, so finding it set shows that onCreate reached the billing
        // setup.
        assertNotNull(BillingHolder.client);
    }

    @Test
    public void oldChannelIdsAreDeletedOnStart() {
        Context context = ApplicationProvider.getApplicationContext();
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        // These channels are created after the app has started, so the start-up deletion has not
        // seen them yet. The second onCreate runs that deletion over them.
        for (String id : new String[] {"alarms", "polite", "alarms_v1", "polite_v1"}) {
            manager.createNotificationChannel(new NotificationChannel(id, id, NotificationManager.IMPORTANCE_HIGH));
        }
        ((ChktApplication) context).onCreate();
        for (String id : new String[] {"alarms", "polite", "alarms_v1", "polite_v1"}) {
            // The id is passed as the assertion message, so a failure names the channel that was
            // left behind.
            assertNull(id, manager.getNotificationChannel(id));
        }
    }
}
