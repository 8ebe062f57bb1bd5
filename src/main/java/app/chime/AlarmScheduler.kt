package app.chime

import D1.buildPair
import G2.x0_2
import J1.RoomSQLiteQuery
import J1.t_2
import J2.t_2 as J2Callback
import K2.j_2
import W.Key
import W.Transformer
import Z2.Options
import androidx.lifecycle.K_2
import androidx.work.impl.WorkDatabase_Impl
import app.reminder.scheduler.AlertSession
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import com.google.android.gms.internal.ads.G3_2
import com.google.android.gms.internal.ads.H3_2
import com.google.android.gms.internal.ads.Vm
import com.google.android.gms.internal.play_billing.P1_2
import com.google.android.gms.internal.play_billing.R1
import com.google.android.gms.internal.play_billing.V1_2
import com.google.android.gms.internal.play_billing.Z1_2
import com.google.android.gms.internal.play_billing.g2_2
import com.google.android.gms.internal.play_billing.j2_2
import com.google.android.gms.internal.play_billing.k2_2
import com.google.android.gms.internal.play_billing.p0_2
import e3.DbUtil
import j2.Listener
import java.util.ArrayList
import java.util.LinkedHashMap
import l2.b_2
import m2.a_2
import o2.i_2
import o2.n_2
import org.cyvetro.app.alarm.AlarmReceiver
import app.reminder.scheduler.B_2
import v0.KeyBatch
import v0.KeyTrimmer
import x.KeyExtractor

/**
 * One type covers several roles, and the constructor picks one. kind records which role, and
 * primary and secondary hold objects for that role. Methods cast those fields, so calling a method
 * meant for another role throws ClassCastException.
 */
class AlarmScheduler(
    @JvmField var primary: Any?,
    @JvmField val kind: Int,
    @JvmField var secondary: Any?,
) : G3_2, Transformer, Listener, KeyTrimmer {

    /**
     * kind 6. Any setup failure marks vm.o instead of throwing, so the constructor always
     * completes and secondary is always the Vm.
     */
    constructor(context: Context, p: Z1_2) : this(
        p,
        6,
        null
    ) {
        val vm = Vm(0)
        try {
            n_2.b(context)
            val factory = n_2.a().c(a_2.e)
            val encoding = b_2("proto")
            val transformer = K_2(8)
            val supported = factory.p as Set<*>
            // Only the "proto" encoding is accepted. Anything else throws, and the catch below
            // handles it.
            if (!supported.contains(encoding)) {
                throw IllegalArgumentException(
                    String.format(
                        "%s is not supported byt this factory. Supported encodings are: %s.",
                        encoding, supported
                    )
                )
            }
            vm.p = B_2(factory.q as i_2, encoding, transformer, factory.r as n_2)
        } catch (e: Throwable) {
            vm.o = true
        }
        secondary = vm
    }

    /**
     * kind 5. primary collects entries for toString, and the class name of q heads the output.
     */
    constructor(q: Any?) : this(
        ArrayList<String>(),
        5,
        q
    )

    constructor(q: String, p: DbUtil, options: Options) : this(
        p,
        4,
        q
    )

    /**
     * kind 7. primary is the Context for intents, and secondary is its AlarmManager.
     */
    constructor(context: Context) : this(
        primary = context,
        kind = 7,
        secondary = null
    ) {
        secondary = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    }

    /**
     * kind 0. Backs the preference query and record upsert.
     */
    constructor(database: WorkDatabase_Impl) : this(
        database,
        kind = 0,
        secondary = null
    ) {
        secondary = DatabaseHelper(database, 1)
    }

    /**
     * kind 9. secondary holds the per-key counts reused by trimDuplicateKeys.
     */
    constructor(p: KeyExtractor) : this(
        p,
        9,
        null
    ) {
        secondary = LinkedHashMap<Any?, Int>()
    }

    /**
     * kind 11 gets a plain object in primary to lock on in setListener. Other kinds get two empty
     * maps.
     */
    constructor(kind: Int) : this(
        if (kind == 11) Any() else LinkedHashMap<Any?, Any?>(),
        kind,
        if (kind == 11) null else LinkedHashMap<Any?, Any?>()
    )

    override fun transform(key: Key, value: Any?): Any? {
        return (primary as Function2<Key, Any?, Any?>)(key, value)
    }

    /**
     * Keeps at most 7 items per extracted key, in iteration order. For example, 9 items sharing a
     * key leave 7. Counts reset on every call.
     */
    override fun trimDuplicateKeys(m: KeyBatch) {
        val counts = secondary as LinkedHashMap<Any?, Int>
        counts.clear()

        val iterator = m.o.iterator()
        while (iterator.hasNext()) {
            val next = iterator.next()
            val key = (primary as KeyExtractor).b(next)
            val count = counts[key] ?: 0

            if (count == 7) {
                iterator.remove()
            } else {
                counts[key] = count + 1
            }
        }
    }

    override fun isSameKey(first: Any?, second: Any?): Boolean {
        val extractor = primary as KeyExtractor
        return extractor.b(first) == extractor.b(second)
    }

    fun appendParam(o: Any?, s: String) {
        // Adds one entry built from s, "=" and o.toString(). A null o gives "null".
        val value = buildPair(s, "=", o.toString())
        (primary as ArrayList<String>).add(value)
    }

    /**
     * The data URI differs from buildAlarmIntent, so the ahead alarm is a separate PendingIntent.
     * Cancelling one leaves the other.
     */
    fun buildAheadIntent(s: String): PendingIntent {
        val context = primary as Context
        val intent = Intent(context, AlarmReceiver::class.java)
            .setAction("org.cyvetro.app.FIRE")
            .putExtra("reminder_id", s)
            .putExtra("kind", "ahead")
            .setData(Uri.parse("chkt://reminder/$s/ahead"))

        return PendingIntent.getBroadcast(context, (s + "ahead").hashCode(), intent, 201326592)
    }

    override fun f(error: H3_2) {
        val failure = error.toString()
        j_2.i("Failed to load URL: ${primary as String}\n" + failure)
        (secondary as J2Callback).c(null)
    }

    fun scheduleAlarm(reminder: AlertSession) {
        val reminderId = reminder.id
        val intent = buildAheadIntent(reminderId)

        val alarmManager = secondary as AlarmManager
        // Cancels first, so a reminder without aheadAt, or one that is disabled, completed or
        // past, keeps no stale ahead alarm.
        alarmManager.cancel(intent)
        val fireAt = reminder.aheadAt ?: return

        if (reminder.enabled && reminder.completedAt == null) {
            // Past times and a missing exact-alarm permission are skipped without any error.
            if (fireAt > System.currentTimeMillis() && canScheduleExactAlarms2()) {
                val context = primary as Context
                val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
                // The alarm-clock info opens the app's launch activity.
                val reminderActivityPendingIntent = PendingIntent.getActivity(context, reminderId.hashCode(), intent, 201326592)
                val alarmClockInfo = AlarmManager.AlarmClockInfo(fireAt, reminderActivityPendingIntent)
                val alarmIntent = buildAheadIntent(reminderId)
                alarmManager.setAlarmClock(alarmClockInfo, alarmIntent)
            }
        }
    }

    fun canScheduleExactAlarms2(): Boolean {
        // canScheduleExactAlarms exists only from API 31, and earlier versions are treated as
        // allowed.
        return Build.VERSION.SDK_INT < 31 || (secondary as AlarmManager).canScheduleExactAlarms()
    }

    fun cancelAlarm(reminderId: String) {
        val intent = buildAlarmIntent(reminderId)
        (secondary as AlarmManager).cancel(intent)
    }

    fun buildAlarmIntent(s: String): PendingIntent {
        val context = primary as Context
        val intent = Intent(context, AlarmReceiver::class.java)
            .setAction("org.cyvetro.app.FIRE")
            .putExtra("reminder_id", s)
            .setData(Uri.parse("chkt://reminder/$s"))

        return PendingIntent.getBroadcast(context, s.hashCode(), intent, 201326592)
    }

    fun getLongPreference(s: String): Long? {
        // Returns null both when no row matches and when long_value is NULL.
        val statement = RoomSQLiteQuery.a("SELECT long_value FROM Preference where `key`=?", 1)
        statement.r(s, 1)

        val db: t_2 = primary as WorkDatabase_Impl
        db.b()

        val cursor = DbUtil.query(
            db,
            statement
        )

        try {
            if (!cursor.moveToFirst()) {
                return null
            }

            return if (cursor.isNull(0)) {
                null
            } else {
                cursor.getLong(0)
            }
        } finally {
            // Runs on every path, including the early null return.
            cursor.close()
            statement.release()
        }
    }

    fun upsertRecord(d: ReminderRecord) {
        val db: t_2 = primary as WorkDatabase_Impl
        db.b()
        db.c()

        try {
            (secondary as DatabaseHelper).insert(d)
            db.o()
        } finally {
            // Reached even when insert throws.
            db.j()
        }
    }

    /**
     * Refreshes the ahead alarm first, then replaces the main alarm. nextFireAt takes precedence
     * over dueAt.
     */
    fun rescheduleAlarm(reminder: AlertSession) {
        scheduleAlarm(reminder)

        val reminderId = reminder.id
        cancelAlarm(reminderId)

        if (reminder.enabled && reminder.completedAt == null) {
            val fireAt = reminder.nextFireAt ?: reminder.dueAt
            if (fireAt != null) {
                if (fireAt > System.currentTimeMillis()) {
                    if (canScheduleExactAlarms2()) {
                        val context   = primary as Context
                        val activity  = PendingIntent.getActivity(
                            context,
                            reminderId.hashCode(),
                            context.packageManager.getLaunchIntentForPackage(context.packageName),
                            201326592
                        )
                        val clockInfo = AlarmManager.AlarmClockInfo(fireAt, activity)
                        val fireIntent = buildAlarmIntent(reminderId)

                        (secondary as AlarmManager).setAlarmClock(clockInfo, fireIntent)
                    }
                }
            }
        }
    }

    /**
     * Sets only the main alarm, at the explicit time l. Any existing main alarm is cancelled even
     * when nothing new is set.
     */
    fun scheduleAlarmAt(reminder: AlertSession, l: Long) {
        val reminderId = reminder.id
        cancelAlarm(reminderId)
        
        if (reminder.enabled) {
            if (reminder.completedAt == null) {
                if (l <= System.currentTimeMillis()) {
                    return
                }

                if (!canScheduleExactAlarms2()) {
                    return
                }

                val context = primary as Context
                val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
                val reminderActivityPendingIntent = PendingIntent.getActivity(context, reminderId.hashCode(), intent, 201326592)
                val alarmClockInfo = AlarmManager.AlarmClockInfo(l, reminderActivityPendingIntent)
                val alarmIntent = buildAlarmIntent(reminderId)
                val alarmManager = secondary as AlarmManager
                alarmManager.setAlarmClock(alarmClockInfo, alarmIntent)
            }
        }
    }

    /**
     * Null events are dropped. Any exception while building or sending is logged here and never
     * propagates.
     */
    fun logPurchaseEvent(event: P1_2?) {
        if (event == null) {
            return
        }

        try {
            val builder = g2_2.t()
            builder.e(primary as Z1_2)
            builder.d()
            g2_2.n(builder.p as g2_2, event)
            (secondary as Vm).b(builder.b() as g2_2)
        } catch (e: Throwable) {
            p0_2.g("BillingLogger", "Unable to log.", e)
        }
    }

    fun setListener(listener: x0_2) {
        // Readers must synchronize on the same primary object to see this assignment.
        synchronized(primary as Any) {
            secondary = listener
        }
    }

    fun logBillingEvent(event: R1?) {
        if (event == null) {
            return
        }

        try {
            val builder = g2_2.t()
            builder.e(primary as Z1_2)
            builder.d()
            g2_2.o(builder.p as g2_2, event)
            (secondary as Vm).b(builder.b() as g2_2)
        } catch (e: Throwable) {
            p0_2.g("BillingLogger", "Unable to log.", e)
        }
    }

    /**
     * A null event is not filtered here, unlike in logPurchaseEvent.
     */
    fun logSetupEvent(event: V1_2?) {
        try {
            val builder = g2_2.t()
            builder.e(primary as Z1_2)
            builder.d()
            g2_2.p(builder.p as g2_2, event)
            (secondary as Vm).b(builder.b() as g2_2)
        } catch (e: Throwable) {
            p0_2.g("BillingLogger", "Unable to log.", e)
        }
    }

    fun logPurchaseHistoryEvent(event: j2_2?) {
        try {
            val logger = secondary as Vm
            val builder = g2_2.t()
            builder.e(primary as Z1_2)
            builder.d()
            g2_2.r(builder.p as g2_2, event)
            logger.b(builder.b() as g2_2)
        } catch (e: Throwable) {
            p0_2.g("BillingLogger", "Unable to log.", e)
        }
    }

    fun logPurchaseUpdateEvent(event: k2_2?) {
        if (event == null) {
            return
        }

        try {
            val builder = g2_2.t()
            builder.e(primary as Z1_2)
            builder.d()
            g2_2.s(builder.p as g2_2, event)
            (secondary as Vm).b(builder.b() as g2_2)
        } catch (e: Throwable) {
            p0_2.g("BillingLogger", "Unable to log.", e)
        }
    }

    override fun toString(): String {
        // Only kind 5 has a custom form, for example Name{a=1, b=2}. Other kinds fall back to
        // Object.toString.
        when (this.kind) {
            5 -> {
                val appendable = StringBuilder(100)
                appendable.append(this.secondary!!::class.java.simpleName)
                appendable.append('{')
                val arrayList = primary as ArrayList<String>
                val size = arrayList.size
                var i = 0
                while (i < size) {
                    appendable.append(arrayList[i])
                    if (i < size - 1) {
                        appendable.append(", ")
                    }
                    i++
                }
                appendable.append('}')
                val charSequence = appendable.toString()
                return charSequence
            }
            else -> {}
        }
        return super.toString()
    }
}
