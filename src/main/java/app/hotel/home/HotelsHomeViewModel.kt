/*
 * Holds the hotel search screen's state: a room count and a child count, a display string for the
 * stay dates, and the nearest upcoming confirmed reservation. The UI changes the counts step by
 * step with the increment and decrement methods, or all at once through setOccupancy.
 * saveStayDates stores the chosen or default dates in preferences and publishes a formatted range.
 * loadHotelReservations fetches reservation groups in the background and posts one booking, or
 * null, to hotelReservation. The counts are plain fields rather than LiveData, so callers read the
 * values the methods return.
 */
package app.hotel.home

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.base.LocationViewModel
import app.util.DateHelper
import app.util.Language
import logging.Logger
import app.util.formatDateTime
import app.util.getDeviceLanguage
import app.util.parseDateTime
import com.telsavel.android.gm21.storage.PreferenceHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import factories.ReservationRepository
import hotel.upcoming.UpcomingHotelBookingModel
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
open class HotelsHomeViewModel @Inject constructor(
    private val reservationRepository: ReservationRepository
): LocationViewModel() {

    /**
     * Set with value rather than postValue, so saveStayDates must run on the main thread.
     */
    private val dateRange = MutableLiveData<String>()
    /**
     * Starts at 1; the step methods keep rooms within 1..9 and children within 0..5, but
     * setRoomCount and setChildCount store any value unchecked.
     */
    private var roomCount = 1
    private var childCount = 0

    private val mutableHotelReservation = MutableLiveData<UpcomingHotelBookingModel>()
    val hotelReservation: LiveData<UpcomingHotelBookingModel> = mutableHotelReservation

    fun decrementRoomCount(): Int {
        if (roomCount > 1) roomCount--
        return roomCount
    }

    fun decrementChildCount(): Int {
        if (childCount > 0) childCount--
        return childCount
    }

    fun getRoomCount(): Int {
        return roomCount
    }

    /**
     * Both stored dates are formatted Calendar times, so a later read gets a parseable string
     * either way; with a missing or empty input the default stay is used instead.
     */
    fun saveStayDates(context: Context, startDate: String?, endDate: String?) {
        val arrivingAt = Calendar.getInstance(Locale.getDefault())
        val leavingFrom = Calendar.getInstance(Locale.getDefault())
        val locale = getDeviceLanguage(context)

        if (!startDate.isNullOrEmpty() && !endDate.isNullOrEmpty()) {
            val arrivingDateTime = parseDateTime(startDate)
            val leavingDateTime = parseDateTime(endDate)

            // The dates are applied only as a pair: if either fails to parse, both calendars stay
            // at the current time, so today is saved and shown for both ends.
            if (arrivingDateTime != null && leavingDateTime != null) {
                arrivingAt.time = arrivingDateTime
                leavingFrom.time = leavingDateTime
            }

            PreferenceHelper.saveString(
                context,
                "HOTEL_ARRIVING_DATE",
                formatDateTime(arrivingAt.time)
            )
            PreferenceHelper.saveString(
                context,
                "HOTEL_LEAVING_DATE",
                formatDateTime(leavingFrom.time)
            )

            val arrivingDay = arrivingAt.get(Calendar.DAY_OF_MONTH)
            val arrivingMonth =
                arrivingAt.getDisplayName(Calendar.MONTH, Calendar.SHORT, Locale.getDefault())
            val leavingDay = leavingFrom.get(Calendar.DAY_OF_MONTH)
            val leavingMonth =
                leavingFrom.getDisplayName(Calendar.MONTH, Calendar.SHORT, Locale.getDefault())
            // The format depends on the month names only. Same month in English gives "3 - 5 Mar",
            // different months give "30 Mar - 2 Apr", and a Japanese device language puts the
            // month first and adds 日 after each day. Month names follow Locale.getDefault while
            // the Japanese choice follows the device language.
            val range = if (arrivingMonth == leavingMonth) {
                if (locale == Language.JA.code)
                    "$arrivingMonth${arrivingDay}日 - $arrivingMonth${leavingDay}日"
                else
                    "$arrivingDay - $leavingDay $arrivingMonth"
            } else {
                if (locale == Language.JA.code)
                    "$arrivingMonth${arrivingDay}日 - $leavingMonth${leavingDay}日"
                else
                    "$arrivingDay $arrivingMonth - $leavingDay $leavingMonth"
            }
            dateRange.value = range
        } else {
            // Default stay: arriving in 7 days, leaving in 8 days
            arrivingAt.add(Calendar.DATE, 7)
            leavingFrom.add(Calendar.DATE, 8)
            val arrivingDay = arrivingAt.get(Calendar.DAY_OF_MONTH)
            val arrivingMonth =
                arrivingAt.getDisplayName(Calendar.MONTH, Calendar.SHORT, Locale.getDefault())
            val leavingDay = leavingFrom.get(Calendar.DAY_OF_MONTH)
            val leavingMonth =
                leavingFrom.getDisplayName(Calendar.MONTH, Calendar.SHORT, Locale.getDefault())
            PreferenceHelper.saveString(
                context,
                "HOTEL_ARRIVING_DATE",
                formatDateTime(arrivingAt.time)
            )
            PreferenceHelper.saveString(
                context,
                "HOTEL_LEAVING_DATE",
                formatDateTime(leavingFrom.time)
            )
            val range = if (arrivingMonth == leavingMonth) {
                if (locale == Language.JA.code)
                    "$arrivingMonth${arrivingDay}日 - $arrivingMonth${leavingDay}日"
                else
                    "$arrivingDay - $leavingDay $arrivingMonth"
            } else {
                if (locale == Language.JA.code)
                    "$arrivingMonth${arrivingDay}日 - $leavingMonth${leavingDay}日"
                else
                    "$arrivingDay $arrivingMonth - $leavingDay $leavingMonth"
            }
            dateRange.value = range
        }
    }

    fun getDateRange(): LiveData<String> = dateRange

    fun getChildCount(): Int {
        return childCount
    }

    /**
     * A room count of 0 becomes 1, while the child count is stored as given. The result is rooms
     * plus children: (0, 2) gives 1 + 2 = 3, and (3, 0) gives 3.
     */
    fun setOccupancy(room: Int, child: Int): Int {
        var totalOccupancy = 0
        if (room == 0) {
            setRoomCount(1)
            totalOccupancy += 1
        } else {
            setRoomCount(room)
            totalOccupancy += room
        }

        if (child == 0) {
            setChildCount(0)
            totalOccupancy += 0
        } else {
            setChildCount(child)
            totalOccupancy += child
        }

        return totalOccupancy
    }

    fun loadHotelReservations(language: String, cookie: String) {
        // Runs on the IO dispatcher, so every result goes out through postValue.
        viewModelScope.launch (Dispatchers.IO){
            try {
                val reservationResponse = reservationRepository.loadReservationGroups(
                    cookie
                )
                if (reservationResponse.readResponse().isEmpty()) {
                    mutableHotelReservation.postValue(null)
                    return@launch
                }
                val reservationLists = reservationResponse.readResponse()

                // All groups are flattened and only "confirmed" entries are kept. Each entry is
                // paired with its arrival date, and the boolean passed marks whether its group
                // holds more than one reservation. An unparseable arrival falls back to the time
                // of parsing, which is usually already past when the later filter runs.
                val pairbooking = reservationLists.flatMap { list ->   list.filter { it.statusCode == "confirmed" }
                    .map {
                        val date = DateHelper.parseDateTime(it.arrivalDate) ?: Date()
                        date to UpcomingHotelBookingModel.fromReservation(language,it, list.size > 1)
                    }
                }

                if (pairbooking.isEmpty()) {
                    mutableHotelReservation.postValue(null)
                    return@launch
                }

                // Nearest confirmed booking that has not started yet
                val reservations = pairbooking.filter { it.first >= Date() }

                // With arrivals tomorrow and next week, tomorrow's wins; if every arrival is in
                // the past, minByOrNull yields null and null is posted.
                val reservationModel = reservations.minByOrNull { it.first }?.second

                mutableHotelReservation.postValue(reservationModel)
            } catch (e: Exception) {
                mutableHotelReservation.postValue(null)
            }
        }
    }

    /**
     * The incremented count is returned even when the cap of 9 blocks the change, so the caller
     * can always redisplay it.
     */
    fun incrementRoomCount(): Int {
        if (roomCount < 9) roomCount++
        return roomCount
    }

    fun incrementChildCount(): Int {
        if (childCount < 5) childCount++
        return childCount
    }

    fun setRoomCount(count: Int) {
        roomCount = count
    }

    fun setChildCount(count: Int) {
        childCount = count
    }

    /**
     * Uses setValue on the base class's LiveData, so it must be called on the main thread; the
     * boolean is set to false and the exception message is exposed and logged.
     */
    override fun handleError(exception: Throwable) {
        mutableBooleanData.value = false
        mutableStringData.value = exception.message
        Logger.log("Exception %s", "${exception.message} ")
    }
}
