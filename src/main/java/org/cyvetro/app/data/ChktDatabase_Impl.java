/*
 * Concrete database behind ChktDatabase: it builds the SQLite open helper around ChktOpenDelegate,
 * watches the reminders and completion_log tables for changes, and hands out one ReminderStatusDao
 * and one CompletionLogDao per database instance, each created on first request. onOpened stores
 * the opened database and starts change tracking. clearAllTables empties both tables.
 */
package org.cyvetro.app.data;

import J1.h_2;

import android.content.Context;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import scheduler.ReminderStatusDao;
import scheduler.CompletionLogDao;
import schema.ChktOpenDelegate;

public final class ChktDatabase_Impl extends ChktDatabase {
    /**
     * Field names follow the accessors: completionDao holds a CompletionLogDao and reminderDao holds a
     * ReminderStatusDao.
     */
    public volatile CompletionLogDao completionDao;
    public volatile ReminderStatusDao reminderDao;

    @Override
    public final InvalidationTracker d() {
        // The two empty maps mean no shadow tables and no views; only reminders and completion_log
        // are watched.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "reminders", "completion_log");
    }

    @Override
    public final SupportSQLiteOpenHelper e(h_2 config) {
        // RoomOpenHelper compares these two hash strings with the identity stored in an existing
        // database file, so they have to match the schema ChktOpenDelegate creates.
        RoomOpenHelper openHelper = new RoomOpenHelper(config, new ChktOpenDelegate(this), "561a6390c4aa4ab491ac1daed8211caa", "0eca7d9f1f9390cace247c958aadec53");
        Context applicationContext = config.a;
        // Both false flags keep the database out of the no-backup directory and disallow data loss
        // on shrink.
        SupportSQLiteOpenHelper.Configuration helperConfiguration = new SupportSQLiteOpenHelper.Configuration(applicationContext, config.b, openHelper, false, false);
        return config.c.create(helperConfiguration);
    }

    @Override
    public final List f(LinkedHashMap map) {
        return new ArrayList();
    }

    @Override
    public final Set h() {
        return new HashSet();
    }

    @Override
    public final Map i() {
        HashMap map = new HashMap();
        map.put(CompletionLogDao.class, Collections.emptyList());
        map.put(ReminderStatusDao.class, Collections.emptyList());
        return map;
    }

    @Override
    public final ReminderStatusDao reminderDao() {
        // Fast path: a DAO already created is returned without taking the lock, and the volatile
        // field makes one published by another thread visible here.
        if (this.reminderDao != null) {
            return this.reminderDao;
        }
        ReminderStatusDao reminderStatusDao;
        synchronized (this) {
            // Checked again under the lock on this database, so two threads that both saw null
            // still create only one DAO.
            if (this.reminderDao == null) {
                this.reminderDao = new ReminderStatusDao(this);
            }
            reminderStatusDao = this.reminderDao;
        }
        return reminderStatusDao;
    }

    @Override
    public final CompletionLogDao completionDao() {
        if (this.completionDao != null) {
            return this.completionDao;
        }
        CompletionLogDao completionLogDao;
        synchronized (this) {
            // Same double-checked creation as reminderDao.
            if (this.completionDao == null) {
                this.completionDao = new CompletionLogDao(this);
            }
            completionLogDao = this.completionDao;
        }
        return completionLogDao;
    }

    /** Room's bookkeeping when ChktOpenDelegate opens the database: the open database and its change tracking. */
    public final void onOpened(SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
    }

    @Override
    public final void clearAllTables() {
        // Each table is emptied by its own DELETE on the writable database; the tables themselves
        // remain.
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        db.execSQL("DELETE FROM `reminders`");
        db.execSQL("DELETE FROM `completion_log`");
    }
}
