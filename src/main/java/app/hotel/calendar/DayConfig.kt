package app.hotel.calendar

import androidx.annotation.LayoutRes
import calendar.CellSize

/**
 * Configuration for calendar day cells
 */
data class DayConfig(
    val size: CellSize,
    @LayoutRes val dayViewRes: Int,
    val viewBinder: ItemViewBinderAlt<ViewContainer>
)
