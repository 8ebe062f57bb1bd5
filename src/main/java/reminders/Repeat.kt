package reminders

import java.time.DayOfWeek

/** How a spoken reminder repeats: not at all, every day ("every day/morning/evening"), or on weekdays ("every week"). */
sealed interface Repeat

/** No repeat: the reminder rings once. */
object RepeatRules : Repeat

/** Every day at the same time. */
object DailyRepeat : Repeat

/** Every week on the given days, at the same time. */
data class WeeklyRepeat(val days: Set<DayOfWeek>) : Repeat
