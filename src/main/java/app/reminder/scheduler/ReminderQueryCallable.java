package app.reminder.scheduler;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import org.cyvetro.app.data.ChktDatabase_Impl;

/**
 * Runs one of several reminder reads against dao.database, picked by kind. The result is either a
 * List of Reminder or a single Reminder, and the raw Callable type leaves the cast to the caller.
 */
public final class ReminderQueryCallable implements Callable {
    // Selects which query variant call() runs.
    public final int kind;
    public final ReminderDao dao;
    public final J1.x_2 statement;


    /**
     * kind stays fixed for the life of the object, and finalize() branches on it as well as
     * call(). The same statement object serves every call().
     */
    public ReminderQueryCallable(ReminderDao dao, J1.x_2 query, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.statement = query;
    }

    /**
     * Turns every row into a new Reminder, in cursor order. An empty result gives an empty list,
     * never null. Both kind 0 and kind 3 land here.
     */
    private final Object readReminders() {
        J1.x_2 statement = this.statement;
        Cursor query = e3.b_2.E((ChktDatabase_Impl) dao.database, statement);
        try {
            // Columns are found by name, so the SELECT may list them in any order. Every one of
            // these names still has to be present in the result.
            int columnIndexOrThrow = p0.c_2.D(query, "id");
            int columnIndexOrThrow2 = p0.c_2.D(query, "tags");
            int columnIndexOrThrow3 = p0.c_2.D(query, "title");
            int columnIndexOrThrow4 = p0.c_2.D(query, "notes");
            int columnIndexOrThrow5 = p0.c_2.D(query, "dueAt");
            int columnIndexOrThrow6 = p0.c_2.D(query, "durationMinutes");
            int columnIndexOrThrow7 = p0.c_2.D(query, "repeatRule");
            int columnIndexOrThrow8 = p0.c_2.D(query, "alertMode");
            int columnIndexOrThrow9 = p0.c_2.D(query, "preTone");
            int columnIndexOrThrow10 = p0.c_2.D(query, "enabled");
            int columnIndexOrThrow11 = p0.c_2.D(query, "vibrate");
            int columnIndexOrThrow12 = p0.c_2.D(query, "respectDnd");
            int columnIndexOrThrow13 = p0.c_2.D(query, "nagIntervalMinutes");
            int columnIndexOrThrow14 = p0.c_2.D(query, "nagStopAfterMinutes");
            int columnIndexOrThrow15 = p0.c_2.D(query, "nagStartedAt");
            int columnIndexOrThrow16 = p0.c_2.D(query, "deleteAfterDismissed");
            int columnIndexOrThrow17 = p0.c_2.D(query, "snoozedUntil");
            int columnIndexOrThrow18 = p0.c_2.D(query, "calendarLink");
            int columnIndexOrThrow19 = p0.c_2.D(query, "travelThereMinutes");
            int columnIndexOrThrow20 = p0.c_2.D(query, "travelBackMinutes");
            int columnIndexOrThrow21 = p0.c_2.D(query, "aheadMinutes");
            int columnIndexOrThrow22 = p0.c_2.D(query, "aheadAt");
            int columnIndexOrThrow23 = p0.c_2.D(query, "createdAt");
            int columnIndexOrThrow24 = p0.c_2.D(query, "updatedAt");
            int columnIndexOrThrow25 = p0.c_2.D(query, "deletedAt");
            // getCount() only presizes the list; rows are still added one at a time as
            // moveToNext() advances.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                String string = query.getString(columnIndexOrThrow);
                String string2 = query.getString(columnIndexOrThrow2);
                String string3 = query.getString(columnIndexOrThrow3);
                String string4 = query.getString(columnIndexOrThrow4);
                // Nullable timestamps go through isNull() first. getLong() on a NULL column yields
                // 0, which would turn "not set" into the epoch.
                Long valueOf = query.isNull(columnIndexOrThrow5) ? null : Long.valueOf(query.getLong(columnIndexOrThrow5));
                // Plain int and long columns get no null check, so a NULL there reads as 0.
                int i = query.getInt(columnIndexOrThrow6);
                String string5 = query.getString(columnIndexOrThrow7);
                // alertMode is a text column and becomes an AlertMode here;
                // ReminderUpdateStatement writes it as the enum name().
                AlertMode m = androidx.lifecycle.K_2.m(query.getString(columnIndexOrThrow8));
                // Flags are stored as integers. Any non-zero value is true; 0 or NULL is false.
                boolean z = query.getInt(columnIndexOrThrow9) != 0;
                boolean z2 = query.getInt(columnIndexOrThrow10) != 0;
                boolean z3 = query.getInt(columnIndexOrThrow11) != 0;
                boolean z4 = query.getInt(columnIndexOrThrow12) != 0;
                int i6 = query.getInt(columnIndexOrThrow13);
                int i7 = query.getInt(columnIndexOrThrow14);
                Long valueOf2 = query.isNull(columnIndexOrThrow15) ? null : Long.valueOf(query.getLong(columnIndexOrThrow15));
                boolean z5 = query.getInt(columnIndexOrThrow16) != 0;
                Long valueOf3 = query.isNull(columnIndexOrThrow17) ? null : Long.valueOf(query.getLong(columnIndexOrThrow17));
                String string6 = query.getString(columnIndexOrThrow18);
                int i8 = query.getInt(columnIndexOrThrow19);
                int i9 = query.getInt(columnIndexOrThrow20);
                int i10 = query.getInt(columnIndexOrThrow21);
                Long valueOf4 = query.isNull(columnIndexOrThrow22) ? null : Long.valueOf(query.getLong(columnIndexOrThrow22));
                long j = query.getLong(columnIndexOrThrow23);
                long j2 = query.getLong(columnIndexOrThrow24);
                Long valueOf5 = query.isNull(columnIndexOrThrow25) ? null : Long.valueOf(query.getLong(columnIndexOrThrow25));
                // Argument order must match the Reminder constructor exactly. Neighbours often
                // share a type (the leading Strings, the int minute counts, the Long timestamps),
                // so a swap still compiles.
                arrayList.add(new Reminder(string, string2, string3, string4, valueOf, i, string5, m, z, z2, z3, z4, i6, i7, valueOf2, z5, valueOf3, string6, i8, i9, i10, valueOf4, j, j2, valueOf5));
            }
            return arrayList;
        } finally {
            // The cursor is closed before statement.d(), and both run even when reading a row
            // throws.
            query.close();
            statement.d();
        }
    }

    @Override
    public final Object call() {
        // Kinds 0 and 3 read a list through readReminders(). Kind 1 reads a list but leaves
        // statement.d() to finalize(). Kind 2 reads at most one row. Any other value, negatives
        // included, reads a list in the default branch.
        switch (kind) {
            case 0:
                return readReminders();
            case 1:
                // This variant keeps the query; it is released in finalize().
                ReminderDao dao = this.dao;
                Cursor query = e3.b_2.E((ChktDatabase_Impl) dao.database, this.statement);
                try {
                    int columnIndexOrThrow = p0.c_2.D(query, "id");
                    int columnIndexOrThrow2 = p0.c_2.D(query, "tags");
                    int columnIndexOrThrow3 = p0.c_2.D(query, "title");
                    int columnIndexOrThrow4 = p0.c_2.D(query, "notes");
                    int columnIndexOrThrow5 = p0.c_2.D(query, "dueAt");
                    int columnIndexOrThrow6 = p0.c_2.D(query, "durationMinutes");
                    int columnIndexOrThrow7 = p0.c_2.D(query, "repeatRule");
                    int columnIndexOrThrow8 = p0.c_2.D(query, "alertMode");
                    int columnIndexOrThrow9 = p0.c_2.D(query, "preTone");
                    int columnIndexOrThrow10 = p0.c_2.D(query, "enabled");
                    int columnIndexOrThrow11 = p0.c_2.D(query, "vibrate");
                    int columnIndexOrThrow12 = p0.c_2.D(query, "respectDnd");
                    int columnIndexOrThrow13 = p0.c_2.D(query, "nagIntervalMinutes");
                    int columnIndexOrThrow14 = p0.c_2.D(query, "nagStopAfterMinutes");
                    int columnIndexOrThrow15 = p0.c_2.D(query, "nagStartedAt");
                    int columnIndexOrThrow16 = p0.c_2.D(query, "deleteAfterDismissed");
                    int columnIndexOrThrow17 = p0.c_2.D(query, "snoozedUntil");
                    int columnIndexOrThrow18 = p0.c_2.D(query, "calendarLink");
                    int columnIndexOrThrow19 = p0.c_2.D(query, "travelThereMinutes");
                    int columnIndexOrThrow20 = p0.c_2.D(query, "travelBackMinutes");
                    int columnIndexOrThrow21 = p0.c_2.D(query, "aheadMinutes");
                    int columnIndexOrThrow22 = p0.c_2.D(query, "aheadAt");
                    int columnIndexOrThrow23 = p0.c_2.D(query, "createdAt");
                    int columnIndexOrThrow24 = p0.c_2.D(query, "updatedAt");
                    int columnIndexOrThrow25 = p0.c_2.D(query, "deletedAt");
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        String string = query.getString(columnIndexOrThrow);
                        String string2 = query.getString(columnIndexOrThrow2);
                        String string3 = query.getString(columnIndexOrThrow3);
                        String string4 = query.getString(columnIndexOrThrow4);
                        Long valueOf = query.isNull(columnIndexOrThrow5) ? null : Long.valueOf(query.getLong(columnIndexOrThrow5));
                        int i = query.getInt(columnIndexOrThrow6);
                        String string5 = query.getString(columnIndexOrThrow7);
                        AlertMode m = androidx.lifecycle.K_2.m(query.getString(columnIndexOrThrow8));
                        int i2 = query.getInt(columnIndexOrThrow9);
                        boolean z = i2 != 0;
                        int i3 = query.getInt(columnIndexOrThrow10);
                        boolean z2 = i3 != 0;
                        int i4 = query.getInt(columnIndexOrThrow11);
                        boolean z3 = i4 != 0;
                        int i5 = query.getInt(columnIndexOrThrow12);
                        boolean z4 = i5 != 0;
                        int i6 = query.getInt(columnIndexOrThrow13);
                        int i7 = query.getInt(columnIndexOrThrow14);
                        Long valueOf2 = query.isNull(columnIndexOrThrow15) ? null : Long.valueOf(query.getLong(columnIndexOrThrow15));
                        boolean z5 = query.getInt(columnIndexOrThrow16) != 0;
                        Long valueOf3 = query.isNull(columnIndexOrThrow17) ? null : Long.valueOf(query.getLong(columnIndexOrThrow17));
                        String string6 = query.getString(columnIndexOrThrow18);
                        int i8 = query.getInt(columnIndexOrThrow19);
                        int i9 = query.getInt(columnIndexOrThrow20);
                        int i10 = query.getInt(columnIndexOrThrow21);
                        Long valueOf4 = query.isNull(columnIndexOrThrow22) ? null : Long.valueOf(query.getLong(columnIndexOrThrow22));
                        long j = query.getLong(columnIndexOrThrow23);
                        long j2 = query.getLong(columnIndexOrThrow24);
                        Long valueOf5 = query.isNull(columnIndexOrThrow25) ? null : Long.valueOf(query.getLong(columnIndexOrThrow25));
                        arrayList.add(new Reminder(string, string2, string3, string4, valueOf, i, string5, m, z, z2, z3, z4, i6, i7, valueOf2, z5, valueOf3, string6, i8, i9, i10, valueOf4, j, j2, valueOf5));
                    }
                    return arrayList;
                } finally {
                    // Only the cursor is closed here; the statement is left for finalize().
                    query.close();
                }
            // Single-row read: the first row becomes a Reminder, or the result is null when there
            // are no rows. Any further rows are ignored.
            case 2:
                ReminderDao dao2 = this.dao;
                Cursor query2 = e3.b_2.E((ChktDatabase_Impl) dao2.database, this.statement);
                try {
                    int columnIndexOrThrow26 = p0.c_2.D(query2, "id");
                    int columnIndexOrThrow27 = p0.c_2.D(query2, "tags");
                    int columnIndexOrThrow28 = p0.c_2.D(query2, "title");
                    int columnIndexOrThrow29 = p0.c_2.D(query2, "notes");
                    int columnIndexOrThrow30 = p0.c_2.D(query2, "dueAt");
                    int columnIndexOrThrow31 = p0.c_2.D(query2, "durationMinutes");
                    int columnIndexOrThrow32 = p0.c_2.D(query2, "repeatRule");
                    int columnIndexOrThrow33 = p0.c_2.D(query2, "alertMode");
                    int columnIndexOrThrow34 = p0.c_2.D(query2, "preTone");
                    int columnIndexOrThrow35 = p0.c_2.D(query2, "enabled");
                    int columnIndexOrThrow36 = p0.c_2.D(query2, "vibrate");
                    int columnIndexOrThrow37 = p0.c_2.D(query2, "respectDnd");
                    int columnIndexOrThrow38 = p0.c_2.D(query2, "nagIntervalMinutes");
                    int columnIndexOrThrow39 = p0.c_2.D(query2, "nagStopAfterMinutes");
                    int columnIndexOrThrow40 = p0.c_2.D(query2, "nagStartedAt");
                    int columnIndexOrThrow41 = p0.c_2.D(query2, "deleteAfterDismissed");
                    int columnIndexOrThrow42 = p0.c_2.D(query2, "snoozedUntil");
                    int columnIndexOrThrow43 = p0.c_2.D(query2, "calendarLink");
                    int columnIndexOrThrow44 = p0.c_2.D(query2, "travelThereMinutes");
                    int columnIndexOrThrow45 = p0.c_2.D(query2, "travelBackMinutes");
                    int columnIndexOrThrow46 = p0.c_2.D(query2, "aheadMinutes");
                    int columnIndexOrThrow47 = p0.c_2.D(query2, "aheadAt");
                    int columnIndexOrThrow48 = p0.c_2.D(query2, "createdAt");
                    int columnIndexOrThrow49 = p0.c_2.D(query2, "updatedAt");
                    int columnIndexOrThrow50 = p0.c_2.D(query2, "deletedAt");
                    // Stays null unless moveToFirst() finds a row.
                    Reminder reminder = null;
                    if (query2.moveToFirst()) {
                        String string7 = query2.getString(columnIndexOrThrow26);
                        String string8 = query2.getString(columnIndexOrThrow27);
                        String string9 = query2.getString(columnIndexOrThrow28);
                        String string10 = query2.getString(columnIndexOrThrow29);
                        Long valueOf6 = query2.isNull(columnIndexOrThrow30) ? null : Long.valueOf(query2.getLong(columnIndexOrThrow30));
                        int i12 = query2.getInt(columnIndexOrThrow31);
                        String string11 = query2.getString(columnIndexOrThrow32);
                        AlertMode m2 = androidx.lifecycle.K_2.m(query2.getString(columnIndexOrThrow33));
                        int i13 = query2.getInt(columnIndexOrThrow34);
                        boolean z6 = i13 != 0;
                        int i14 = query2.getInt(columnIndexOrThrow35);
                        boolean z7 = i14 != 0;
                        int i15 = query2.getInt(columnIndexOrThrow36);
                        boolean z8 = i15 != 0;
                        int i16 = query2.getInt(columnIndexOrThrow37);
                        boolean z9 = i16 != 0;
                        int i17 = query2.getInt(columnIndexOrThrow38);
                        int i18 = query2.getInt(columnIndexOrThrow39);
                        Long valueOf7 = query2.isNull(columnIndexOrThrow40) ? null : Long.valueOf(query2.getLong(columnIndexOrThrow40));
                        boolean z10 = query2.getInt(columnIndexOrThrow41) != 0;
                        Long valueOf8 = query2.isNull(columnIndexOrThrow42) ? null : Long.valueOf(query2.getLong(columnIndexOrThrow42));
                        String string12 = query2.getString(columnIndexOrThrow43);
                        int i19 = query2.getInt(columnIndexOrThrow44);
                        int i20 = query2.getInt(columnIndexOrThrow45);
                        int i21 = query2.getInt(columnIndexOrThrow46);
                        Long valueOf9 = query2.isNull(columnIndexOrThrow47) ? null : Long.valueOf(query2.getLong(columnIndexOrThrow47));
                        long j3 = query2.getLong(columnIndexOrThrow48);
                        long j4 = query2.getLong(columnIndexOrThrow49);
                        // deletedAt is read inline as the last argument, still through isNull(),
                        // so a NULL column gives null.
                        reminder = new Reminder(string7, string8, string9, string10, valueOf6, i12, string11, m2, z6, z7, z8, z9, i17, i18, valueOf7, z10, valueOf8, string12, i19, i20, i21, valueOf9, j3, j4, query2.isNull(columnIndexOrThrow50) ? null : Long.valueOf(query2.getLong(columnIndexOrThrow50)));
                    }
                    return reminder;
                } finally {
                    query2.close();
                    // Runs after the cursor is closed, the same order as in readReminders().
                    this.statement.d();
                }
            case 3:
                return readReminders();
            // Same row mapping as readReminders() and case 1. A change to the columns or to the
            // Reminder constructor has to be made in all four copies.
            default:
                ReminderDao dao3 = this.dao;
                Cursor query3 = e3.b_2.E((ChktDatabase_Impl) dao3.database, this.statement);
                try {
                    int columnIndexOrThrow51 = p0.c_2.D(query3, "id");
                    int columnIndexOrThrow52 = p0.c_2.D(query3, "tags");
                    int columnIndexOrThrow53 = p0.c_2.D(query3, "title");
                    int columnIndexOrThrow54 = p0.c_2.D(query3, "notes");
                    int columnIndexOrThrow55 = p0.c_2.D(query3, "dueAt");
                    int columnIndexOrThrow56 = p0.c_2.D(query3, "durationMinutes");
                    int columnIndexOrThrow57 = p0.c_2.D(query3, "repeatRule");
                    int columnIndexOrThrow58 = p0.c_2.D(query3, "alertMode");
                    int columnIndexOrThrow59 = p0.c_2.D(query3, "preTone");
                    int columnIndexOrThrow60 = p0.c_2.D(query3, "enabled");
                    int columnIndexOrThrow61 = p0.c_2.D(query3, "vibrate");
                    int columnIndexOrThrow62 = p0.c_2.D(query3, "respectDnd");
                    int columnIndexOrThrow63 = p0.c_2.D(query3, "nagIntervalMinutes");
                    int columnIndexOrThrow64 = p0.c_2.D(query3, "nagStopAfterMinutes");
                    int columnIndexOrThrow65 = p0.c_2.D(query3, "nagStartedAt");
                    int columnIndexOrThrow66 = p0.c_2.D(query3, "deleteAfterDismissed");
                    int columnIndexOrThrow67 = p0.c_2.D(query3, "snoozedUntil");
                    int columnIndexOrThrow68 = p0.c_2.D(query3, "calendarLink");
                    int columnIndexOrThrow69 = p0.c_2.D(query3, "travelThereMinutes");
                    int columnIndexOrThrow70 = p0.c_2.D(query3, "travelBackMinutes");
                    int columnIndexOrThrow71 = p0.c_2.D(query3, "aheadMinutes");
                    int columnIndexOrThrow72 = p0.c_2.D(query3, "aheadAt");
                    int columnIndexOrThrow73 = p0.c_2.D(query3, "createdAt");
                    int columnIndexOrThrow74 = p0.c_2.D(query3, "updatedAt");
                    int columnIndexOrThrow75 = p0.c_2.D(query3, "deletedAt");
                    ArrayList arrayList2 = new ArrayList(query3.getCount());
                    while (query3.moveToNext()) {
                        String string13 = query3.getString(columnIndexOrThrow51);
                        String string14 = query3.getString(columnIndexOrThrow52);
                        String string15 = query3.getString(columnIndexOrThrow53);
                        String string16 = query3.getString(columnIndexOrThrow54);
                        Long valueOf10 = query3.isNull(columnIndexOrThrow55) ? null : Long.valueOf(query3.getLong(columnIndexOrThrow55));
                        int i22 = query3.getInt(columnIndexOrThrow56);
                        String string17 = query3.getString(columnIndexOrThrow57);
                        AlertMode m3 = androidx.lifecycle.K_2.m(query3.getString(columnIndexOrThrow58));
                        int i23 = query3.getInt(columnIndexOrThrow59);
                        boolean z11 = i23 != 0;
                        int i24 = query3.getInt(columnIndexOrThrow60);
                        boolean z12 = i24 != 0;
                        int i25 = query3.getInt(columnIndexOrThrow61);
                        boolean z13 = i25 != 0;
                        int i26 = query3.getInt(columnIndexOrThrow62);
                        boolean z14 = i26 != 0;
                        int i27 = query3.getInt(columnIndexOrThrow63);
                        int i28 = query3.getInt(columnIndexOrThrow64);
                        Long valueOf11 = query3.isNull(columnIndexOrThrow65) ? null : Long.valueOf(query3.getLong(columnIndexOrThrow65));
                        boolean z15 = query3.getInt(columnIndexOrThrow66) != 0;
                        Long valueOf12 = query3.isNull(columnIndexOrThrow67) ? null : Long.valueOf(query3.getLong(columnIndexOrThrow67));
                        String string18 = query3.getString(columnIndexOrThrow68);
                        int i29 = query3.getInt(columnIndexOrThrow69);
                        int i30 = query3.getInt(columnIndexOrThrow70);
                        int i31 = query3.getInt(columnIndexOrThrow71);
                        Long valueOf13 = query3.isNull(columnIndexOrThrow72) ? null : Long.valueOf(query3.getLong(columnIndexOrThrow72));
                        long j5 = query3.getLong(columnIndexOrThrow73);
                        long j6 = query3.getLong(columnIndexOrThrow74);
                        Long valueOf14 = query3.isNull(columnIndexOrThrow75) ? null : Long.valueOf(query3.getLong(columnIndexOrThrow75));
                        arrayList2.add(new Reminder(string13, string14, string15, string16, valueOf10, i22, string17, m3, z11, z12, z13, z14, i27, i28, valueOf11, z15, valueOf12, string18, i29, i30, i31, valueOf13, j5, j6, valueOf14));
                    }
                    return arrayList2;
                } finally {
                    query3.close();
                    this.statement.d();
                }
        }
    }

    /**
     * Only kind 1 calls statement.d() here, pairing with the one branch of call() that skips it.
     * Every other kind goes straight to Object.finalize().
     */
    @Override
    public void finalize() throws Throwable {
        switch (kind) {
            case 1: {
                statement.d();
                return;
            }
            default: {
                super.finalize();
                return;
            }
        }
    }
}
