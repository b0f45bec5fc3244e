package factories

import api.BookingApi
import app.hotel.reservation.CancelRequest
import booking.CancelReservationResponse as CancelResponseModel
import app.hotel.reservation.ReservationBookingResponse
import app.hotel.reservation.ReservationHotelResponse
import app.util.ReservationStatus
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import logging.Logger

/**
 * Repository for Reservation
 *
 */
class ReservationRepository @Inject
constructor(
    private val reservationService: BookingApi,
) {

    /**
     * Request data of Reservation Booking to show on the list
     *
     *
     * @return ReservationHotelResponse data class
     */
    suspend fun loadReservationGroups(
        lang: String,
    ): ReservationHotelResponse {
        // Only the first page is requested, so at most 100 entries come back.
        return reservationService.getBookings(
            1,
            "groups",
            1,
            100
        )
    }

    /**
     * Request data of Reservation Booking on detail
     *
     *
     * @return ReservationBookingResponse data class
     */
    suspend fun loadReservationDetails(
        lang: String,
        customerId: Int,
        bookingId: String
    ): ReservationBookingResponse {
        return reservationService.getBooking(
            customerId,
            bookingId,
            1,
            0,
            1,
            1,
            1
        )
    }

    /**
     * Request data of Reservation status
     *
     *
     * @return ReservationBookingResponse data class
     */
    suspend fun loadReservationStatus(
        lang: String,
        customerId: Int,
        bookingId: String
    ): ReservationBookingResponse {
        return reservationService.getGroupBooking(
            customerId,
            bookingId,
            1
        )
    }

    /**
     * Request data of Cancel Reservation Booking
     *
     *
     * @return CancelResponseModel result.
     */
    suspend fun cancelHotelReservationBooking(
        lang: String,
        customerId: Int,
        bookingId: Int,
    ): CancelResponseModel {
        // Any exception from the request or from reading the response, except cancellation, comes back as Error. It
        // carries the message, or toString() when the message is null.
        return try {
            val bodyModel =
                CancelRequest(1, customerId, bookingId, 2)

            // Make the API call using the service interface
            val response = reservationService.cancelBooking(bodyModel)
            val responseData = response.readReservations()

            // Only the first entry of the response is evaluated
            for (cancelResponse in responseData) {
                Logger.log("Response Cancel: Cancellation Number: ${cancelResponse.readCancellationNumber()}, Result: ${cancelResponse.readResult()}, Error: ${cancelResponse.readError()}")
                val cancelNumber = cancelResponse.readCancellationNumber()
                // Success needs both a non-empty cancellation number and a result equal to
                // CANCELLED. Otherwise the error code is mapped, and unknown codes give a generic
                // Error.
                return if (!cancelNumber.isNullOrEmpty() && cancelResponse.readResult() == ReservationStatus.CANCELLED.value) {
                    // Successful cancellation
                    CancelResponseModel.Success(cancelResponse)
                } else {
                    // Handle errors or invalid response
                    when (cancelResponse.readError()) {
                        CancelResponseModel.ErrorType.ErrorOtherCancelled.code -> CancelResponseModel.OtherCancelled
                        CancelResponseModel.ErrorType.AlreadyCancelled.code -> CancelResponseModel.AlreadyCancelled
                        CancelResponseModel.ErrorType.ErrorCancel.code -> CancelResponseModel.CancelError
                        CancelResponseModel.ErrorType.ErrorCancelPolicy.code -> CancelResponseModel.CancelPolicyError
                        CancelResponseModel.ErrorType.ErrorSystem.code -> CancelResponseModel.SystemError
                        else -> CancelResponseModel.Error("Error")
                    }
                }
            }

            // Reached only when the response holds no entries.
            CancelResponseModel.Error("Error")

        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            CancelResponseModel.Error(e.message ?: e.toString())
        }
    }

}
