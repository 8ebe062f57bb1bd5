package app.calendar.sync

/** What a phone-calendar sync does with one event: add a reminder, update its reminder, or leave it. */
enum class SyncAction { ADD, UPDATE, LEAVE }
