package app.calendar

/** Where a day cell of a month grid lies: in the month shown, or in the week's overlap with the month before or after. */
enum class DayPosition {
    PREVIOUS_MONTH,
    THIS_MONTH,
    NEXT_MONTH
}
