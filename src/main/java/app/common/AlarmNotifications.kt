package app.common

/** The notification id of a reminder's alert, the same wherever it is posted or cancelled. */
fun alarmNotificationId(key: String): Int = key.hashCode() and 0x7fffffff
