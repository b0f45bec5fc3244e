package app.calendar

import java.time.LocalDate

/** One day cell of a month grid: its [date] and where it lies relative to the month shown. */
data class CalendarDay(val date: LocalDate, val position: DayPosition) {
    val dayOfMonth: Int get() = date.dayOfMonth
}
