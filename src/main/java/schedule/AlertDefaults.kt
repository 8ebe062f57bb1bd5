package schedule

/** What the alert screen offers before the settings are read. */
object AlertDefaults {
    /** The snooze choices, in minutes. */
    @JvmField
    val SNOOZE_PRESETS_MINUTES: List<Int> = DurationFormat.options
}
