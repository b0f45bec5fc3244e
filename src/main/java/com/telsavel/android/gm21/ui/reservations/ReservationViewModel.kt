/*
 * Loads a user's hotel reservations through two repositories and publishes each request's state as
 * a DataResult in its own LiveData. Every public request method publishes a loading state, runs
 * its repository work in viewModelScope, and then replaces that state with success, or with error
 * or failure. The details request chains two calls: reservation details for an index, then a hotel
 * search built from the first reservation's property id and dates. It records that id in
 * reservationId. The list request folds the nested reservation response into one UI model per
 * booking group.
 */
package com.telsavel.android.gm21.ui.reservations

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseViewModel
import booking.CancelReservationResponse
import app.hotel.reservation.ReservationBookingResponse
import app.hotel.reservation.ReservationResponseModel
import com.telsavel.android.gm21.data.hoteldetails.repo.HotelDetailsRepository
import dagger.hilt.android.lifecycle.HiltViewModel as AssistedFactoryMarker
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger
import factories.ReservationRepository
import ui.reservation.ReservationHotelDetailsUiModel
import ui.reservation.ReservationHotelModel
import app.result.DataResult
import app.util.getDaysBetween
import app.util.getDeviceLanguage
import app.util.parseDate
import app.util.stripTimeSuffix

/**
 * The alias is Hilt's HiltViewModel annotation, so Hilt builds this class and supplies both
 * repositories through the injected constructor.
 */
@AssistedFactoryMarker
class ReservationViewModel @Inject constructor(
    private val reservationRepository: ReservationRepository,
    private val repository: HotelDetailsRepository
) : BaseViewModel() {

    /**
     * Each private MutableLiveData is written only by this class and paired with a LiveData that
     * observers read; it holds no value until its request method first runs.
     */
    private val reservationListData: MutableLiveData<DataResult<List<ReservationHotelModel>>> =
        MutableLiveData()
    var reservationList: LiveData<DataResult<List<ReservationHotelModel>>> = reservationListData

    private val multiBookingData: MutableLiveData<DataResult<ReservationBookingResponse>> =
        MutableLiveData()
    var multiBooking: LiveData<DataResult<ReservationBookingResponse>> = multiBookingData

    private val detailsData: MutableLiveData<DataResult<ReservationHotelDetailsUiModel>> =
        MutableLiveData()
    var details: LiveData<DataResult<ReservationHotelDetailsUiModel>> = detailsData

    private val cancelData: MutableLiveData<DataResult<CancelReservationResponse>> =
        MutableLiveData()
    var cancelResult: LiveData<DataResult<CancelReservationResponse>> = cancelData

    /**
     * Holds the first reservation's propId after a successful details load and stays empty until
     * then; it is also the id passed to the hotel search.
     */
    var reservationId = ""

    fun loadReservationDetails(
        context: Context,
        cookie: String,
        index: Int,
        userCurrency: String
    ) {
        // Set before launching so that observers see the loading state before any network work
        // starts.
        detailsData.value = DataResult.loading(null)
        viewModelScope.launch {
            try {

                // The repository call runs on the IO dispatcher, and the result comes back to
                // viewModelScope's main dispatcher, where LiveData.value may be assigned.
                val response = withContext(Dispatchers.IO) {
                    reservationRepository.loadReservationDetails(cookie, index, userCurrency)
                        .also {
                            Logger.log("getReservationDetailsData RESULT = $it" )
                        }
                }

                val datas = response.listReservation

                // A null or empty list ends the request with an error that carries no throwable,
                // and the hotel search is skipped.
                if (datas.isNullOrEmpty()) {
                    detailsData.value = DataResult.error("No Data", null)
                    return@launch
                }

                // Only the first reservation in the list is used, both for the dates and for the
                // id passed to the hotel search.
                val arrivalDate = stripTimeSuffix(datas[0].arrivalDate)
                val departureDate = stripTimeSuffix(datas[0].departureDate)
                // A null day count falls back to 1, so the search always receives a stay length.
                val days = getDaysBetween(arrivalDate, departureDate)?.toInt() ?: 1
                reservationId = datas[0].propId.toString()

                // This call needs the property id and dates from the first response, so it runs
                // after that response has arrived.
                val hotelDetails = withContext(Dispatchers.IO) {
                    repository.searchHotels(
                        reservationId,
                        getDeviceLanguage(context),
                        cookie,
                        arrivalDate,
                        departureDate,
                        days
                    )
                }

                Logger.log("Reservation Details BookingResponse: =%s", response.toString())
                Logger.log("Reservation Details Hotel Details: =%s", hotelDetails.toString())
                detailsData.value =
                    DataResult.success(
                        ReservationHotelDetailsUiModel(
                            datas[0],
                            hotelDetails
                        )
                    )
            } catch (ex: Throwable) {
                // Any throwable from either call, or from the date helpers, is published together
                // with the same "No Data" message.
                detailsData.value = DataResult.error("No Data", ex)
            }
        }
    }

    // Each inner list is one booking group; its first entry describes the hotel.
    private fun groupReservations(response: List<List<ReservationResponseModel>>)
            : List<ReservationHotelModel> {
        val items = mutableListOf<ReservationHotelModel>()
        response.forEach { reservationHotelModel ->
            if (!reservationHotelModel.isNullOrEmpty()) {
                val result = ReservationHotelModel(hotelName = reservationHotelModel[0].hotelName,
                    arrivalDate = reservationHotelModel[0].arrivalDate,
                    departureDate = reservationHotelModel[0].departureDate,
                    statusCode = arrayListOf<String>().apply {
                        // Collects the status of every entry in the group, in order. For example,
                        // a group of three rooms gives three status codes, roomCount 3 and
                        // isMultiBooking true, while a one-entry group gives 1 and false.
                        reservationHotelModel.forEach { item -> this.add(item.statusCode) }
                    },
                    hotelCity = reservationHotelModel[0].hotelCity,
                    groupId = reservationHotelModel[0].groupId,
                    bookingId = reservationHotelModel[0].bookingId,
                    isMultiBooking = reservationHotelModel.size > 1,
                    roomCount = reservationHotelModel.size,
                    arrivalInDateFormat = parseDate(reservationHotelModel[0].arrivalDate, "yyyy-MM-dd")
                )

                items.add(result)
            }
        }
        return items
    }

    /**
     * Reports errors through the base class's boolean and string LiveData, setting false and the
     * exception message.
     */
    override fun handleError(exception: Throwable) {
        mutableBooleanData.value = false
        mutableStringData.value = exception.message
        Logger.logError("Exception %s", "${exception.message}")
    }

    fun cancelReservationBooking(cookies: String, groupId: Int, bookingId: Int) {
        viewModelScope.launch {
            try {
                // The loading state is set inside the coroutine here, and the repository call runs
                // without the IO dispatcher switch that loadReservationDetails uses.
                cancelData.value = DataResult.loading(null)
                val cancelResponse =
                    reservationRepository.cancelHotelReservationBooking(
                        cookies,
                        groupId,
                        bookingId
                    )
                Logger.log("Cancel Response: =%s", cancelResponse.toString())
                cancelData.value = DataResult.success(cancelResponse)
            } catch (ex: Throwable) {
                cancelData.value = DataResult.error("No Data", ex)
            }
        }
    }

    fun loadHotelReservationList(cookie: String) {
        reservationListData.value = DataResult.loading(null)
        viewModelScope.launch {
            try {
                val result = reservationRepository.loadReservationGroups(cookie)
                Logger.log("ReservationResponse: =%s", result.toString())

                // The whole response is grouped before publishing, so observers receive one item
                // per non-empty booking group.
                reservationListData.value = DataResult.success(groupReservations(result.response))
            } catch (ex: Throwable) {
                // Failures here use DataResult.failure with no data rather than the "No Data"
                // error used by the details and cancel requests.
                reservationListData.value = DataResult.failure(null, ex)
            }
        }
    }

    /**
     * Takes the same cookie, index and currency arguments as loadReservationDetails and publishes
     * the repository's response unchanged.
     */
    fun loadMultiBookingData(cookie: String, index: Int, userCurrency: String) {
        multiBookingData.value = DataResult.loading(null)
        viewModelScope.launch {
            try {
                val result =
                    reservationRepository.loadReservationStatus(cookie, index, userCurrency)
                Logger.log("Reservation MultiBookingResponse: =%s", result.toString())
                multiBookingData.value = DataResult.success(result)
            } catch (ex: Throwable) {
                multiBookingData.value = DataResult.failure(null, ex)
            }
        }
    }
}
