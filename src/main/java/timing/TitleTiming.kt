/*
 * Finds a trailing travel-time suffix on a title with pattern and converts each captured time to
 * minutes with parseMinutes. TitleSplit holds the minutes this yields and the shortened title.
 */
package timing

/**
 * Travel time typed on the end of a calendar title: "Dentist +1h" (an hour each way) or
 * "Dentist +1h/30m" (an hour there, half an hour back). A time is hours and minutes ("1h",
 * "1h30", "1h30m"), minutes ("45m", "45min") or a bare number of minutes.
 */
object TitleTiming {
    /**
     * The alternatives try the hours form first, then minutes with a unit, then bare digits, each
     * number being one to four digits. The plus sign must follow whitespace, so "Dentist+1h" has
     * no match.
     */
    private const val TIME = """\d{1,4}\s*h(?:\s*\d{1,4}\s*m(?:in)?)?|\d{1,4}\s*m(?:in)?|\d{1,4}"""

    /** Group 1 is the time there, group 2 the time back (empty when only one is given). */
    @JvmField
    val pattern = Regex("""\s\+\s*($TIME)(?:\s*/\s*($TIME))?\s*$""", RegexOption.IGNORE_CASE)

    /** The minutes of one time of [pattern]: "1h30m" gives 90, "45m" and "45" give 45; anything else 0. */
    @JvmStatic
    fun parseMinutes(text: String): Int {
        // Both parts are optional, so an empty or blank text matches and gives 0. A digit run too
        // large for Int gives null from toIntOrNull and so counts as 0.
        val match = Regex("""^\s*(?:(\d+)\s*h)?\s*(?:(\d+)\s*(?:m|min)?)?\s*$""", RegexOption.IGNORE_CASE)
            .find(text) ?: return 0
        val hours = match.groupValues[1].toIntOrNull() ?: 0
        val minutes = match.groupValues[2].toIntOrNull() ?: 0
        return hours * 60 + minutes
    }
}

/** A title with its travel time taken off: the minutes there and back, and the title left. */
data class TitleSplit(val beforeMinutes: Int, val afterMinutes: Int, val title: String)
