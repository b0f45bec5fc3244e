package app.util

/**
 * Booking status as the server writes it in status_code and in a cancellation's result.
 */
enum class ReservationStatus(val value: String) {
    CANCELLED("CANCELLED");

    val code: String get() = value

    fun readCode(): String = code
}
