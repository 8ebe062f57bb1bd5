package app.reminder.scheduler

import java.util.UUID

/** A reminder: one row of the `reminders` table, its 25 columns in table order. */
data class Reminder(
    @JvmField val id: String = UUID.randomUUID().toString(),
    @JvmField val tags: String = "",
    @JvmField val title: String = "",
    @JvmField val notes: String = "",
    @JvmField val dueAt: Long? = null,
    @JvmField val durationMinutes: Int = 0,
    @JvmField val repeatRule: String = "",
    @JvmField val alertMode: AlertMode = AlertMode.NOTIFY_AND_SPEAK,
    @JvmField val preTone: Boolean = false,
    @JvmField val enabled: Boolean = true,
    @JvmField val vibrate: Boolean = true,
    @JvmField val respectDnd: Boolean = false,
    @JvmField val nagIntervalMinutes: Int = 5,
    @JvmField val nagStopAfterMinutes: Int = 60,
    @JvmField val nagStartedAt: Long? = null,
    @JvmField val deleteAfterDismissed: Boolean = false,
    @JvmField val snoozedUntil: Long? = null,
    @JvmField val calendarLink: String = "",
    @JvmField val travelThereMinutes: Int = 0,
    @JvmField val travelBackMinutes: Int = 0,
    @JvmField val aheadMinutes: Int = 0,
    @JvmField val aheadAt: Long? = null,
    @JvmField val createdAt: Long = System.currentTimeMillis(),
    @JvmField val updatedAt: Long = System.currentTimeMillis(),
    @JvmField val deletedAt: Long? = null,
)
