package app.calendar

import java.time.DayOfWeek
import java.time.YearMonth

/**
 * One month of the calendar as rows of seven days. Days of the previous and next months fill the
 * first and last rows, so every row is a full week starting on the grid's first day of week.
 */
data class CalendarMonth(val yearMonth: YearMonth, val weekDays: List<List<CalendarDay>>) {

    companion object {
        /** Lays out [yearMonth] in weeks whose days come in the order of [daysOfWeek]. */
        fun of(yearMonth: YearMonth, daysOfWeek: List<DayOfWeek>): CalendarMonth {
            val first = yearMonth.atDay(1)
            val lead = (7 + first.dayOfWeek.value - daysOfWeek.first().value) % 7
            val start = first.minusDays(lead.toLong())
            val cells = lead + yearMonth.lengthOfMonth()
            val rows = (cells + 6) / 7
            val weeks = (0 until rows).map { row ->
                (0 until 7).map { col ->
                    val date = start.plusDays((row * 7 + col).toLong())
                    val position = when {
                        date.isBefore(first) -> DayPosition.PREVIOUS_MONTH
                        date.isAfter(yearMonth.atEndOfMonth()) -> DayPosition.NEXT_MONTH
                        else -> DayPosition.THIS_MONTH
                    }
                    CalendarDay(date, position)
                }
            }
            return CalendarMonth(yearMonth, weeks)
        }
    }
}
