package app.reminder.label

/** How a time label reads: MAIN is the alert's own label. */
enum class LabelVariant { MAIN }
