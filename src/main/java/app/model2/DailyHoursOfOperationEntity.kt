package app.model2

/**
 * Entity model for operating hours of a specific day.
 */
data class DailyHoursOfOperationEntity(
    val dayOfWeek: String,
    val closed: Boolean,
    val openingTime: String,
    val closingTime: String,
)
