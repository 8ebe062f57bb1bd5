/*
 * Database base class exposing the reminder-status and completion-log DAOs, with the migrations
 * that step the schema from version 3 up to 7 one version at a time. instance is volatile so an
 * assignment made on one thread is seen by others.
 */
package org.cyvetro.app.data;

import J1.t_2;

import androidx.lifecycle.K_2;

import app.reminder.scheduler.ReminderMigration;
import scheduler.ReminderStatusDao;
import scheduler.CompletionLogDao;

public abstract class ChktDatabase extends t_2 {
    public static volatile ChktDatabase instance;
    public static final K_2 cache = new K_2(24);

    public static final ReminderMigration MIGRATION_3_4 = new ReminderMigration(3, 4, 0);
    public static final ReminderMigration MIGRATION_4_5 = new ReminderMigration(4, 5, 1);
    public static final ReminderMigration MIGRATION_5_6 = new ReminderMigration(5, 6, 2);
    public static final ReminderMigration MIGRATION_6_7 = new ReminderMigration(6, 7, 3);

    public abstract ReminderStatusDao reminderDao();

    public abstract CompletionLogDao completionDao();
}
