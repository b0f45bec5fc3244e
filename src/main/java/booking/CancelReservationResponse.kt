package booking

import app.hotel.reservation.CancelResponseModel

/**
 * Outcome of a hotel booking cancellation: Success with the server's entry, one of the known
 * refusals (told apart by the entry's error code, see ErrorType), or Error with a message.
 */
sealed class CancelReservationResponse {

    data class Success(val response: CancelResponseModel) : CancelReservationResponse()

    object OtherCancelled : CancelReservationResponse()

    object AlreadyCancelled : CancelReservationResponse()

    object CancelError : CancelReservationResponse()

    object CancelPolicyError : CancelReservationResponse()

    object SystemError : CancelReservationResponse()

    data class Error(val message: String) : CancelReservationResponse()

    /** Error codes of a refused cancellation entry. */
    enum class ErrorType(val code: Int) {
        ErrorOtherCancelled(1),
        AlreadyCancelled(2),
        ErrorCancel(3),
        ErrorCancelPolicy(4),
        ErrorSystem(5)
    }
}
