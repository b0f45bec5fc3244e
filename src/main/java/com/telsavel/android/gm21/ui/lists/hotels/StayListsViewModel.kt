package com.telsavel.android.gm21.ui.lists.hotels

import logging.Logger
import dagger.hilt.android.lifecycle.HiltViewModel as AssistedFactoryMarker
import app.hotellist.HotelListHotels
import hotellist.HotelListRequest as HotelStayListRequest
import app.hotellist.HotelStayListResponse
import hotellist.HotelListResponse as HotelStayListResult
import app.hotellist.PropertyIdRequest
import app.hotellist.StayListsRepository
import app.model2.AppError
import app.model2.CustomerDataEntity
import app.model2.Result
import app.profile.usecase.ProfileUseCase
import app.result.DataResult
import app.ui.base.BaseViewModel
import app.util.logException
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import feedback.FeedbackResult
import hotel.model3.HotelDetails
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AssistedFactoryMarker
class StayListsViewModel @Inject constructor(
    private val repository: StayListsRepository,
    private val profileUseCase: ProfileUseCase
) : BaseViewModel() {

    /**
     * Receives the outcome of createHotelStayListRequest: loading, then either the saved list or
     * an error. The field is a var, like the other state holders, so a reset method can swap in a
     * fresh instance.
     */
    private var stayListRequestResult: MutableLiveData<DataResult<HotelStayListResult>> =
        MutableLiveData()

    /**
     * Holds the deletion outcome as a Boolean inside success, so a failed delete that returned
     * normally still arrives as success(false).
     */
    private var deleteResult: MutableLiveData<DataResult<Boolean>> = MutableLiveData()

    /**
     * fetchHotelDetailsForEachHotel posts one success here for each hotel it fills in, not a
     * single list at the end.
     */
    private var hotelDetails: MutableLiveData<DataResult<HotelListHotels>> =
        MutableLiveData()

    /**
     * Holds the current user's stay lists exactly as fetchStayLists returns them.
     */
    private var hotelStayLists: MutableLiveData<DataResult<ArrayList<HotelStayListResponse>>> =
        MutableLiveData()

    /**
     * The first element is the list the caller passed in, echoed back unchanged. The second is the
     * list freshly fetched for the other user, so one observer receives both.
     */
    private var otherUserHotelStayLists: MutableLiveData<DataResult<Pair<ArrayList<HotelStayListResponse>,ArrayList<HotelStayListResponse>>>> =
        MutableLiveData()

    /**
     * Carries the row position and hotel the caller supplied along with the fetched stay lists, so
     * the observer can tell which row the lists belong to.
     */
    private var hotelStayListsOnList: MutableLiveData<DataResult<Triple<Int, HotelListHotels,ArrayList<HotelStayListResponse>>>> =
        MutableLiveData()

    /**
     * Holds the single stay list, including its hotels, that getHotelsByStayList loads.
     */
    private var hotelsByStayList: MutableLiveData<DataResult<HotelStayListResponse>> =
        MutableLiveData()

    /**
     * Written by loveHotelOnList as (row position, hotel, items the repository returned after
     * adding that hotel to the list).
     */
    private var hotelsOnListPage: MutableLiveData<DataResult<Triple<Int, HotelListHotels,ArrayList<HotelListHotels>>>> =
        MutableLiveData()

    /**
     * Written by loveHotelOnListOnHotelDetails with only the repository's returned items; no
     * position is attached.
     */
    private var hotelDetailsList: MutableLiveData<DataResult<ArrayList<HotelListHotels>>> =
        MutableLiveData()

    /**
     * Receives every Result that the profile use case's flow emits, passed through unchanged.
     */
    private var userProfile: MutableLiveData<Result<CustomerDataEntity, AppError>> =
        MutableLiveData()

    /**
     * Written by saveHotelIntoStayLists. On success it always carries FeedbackResult(true) rather
     * than anything the repository returns.
     */
    private var saveResult: MutableLiveData<DataResult<FeedbackResult>> = MutableLiveData()

    /**
     * Both unLoveHotelOnList and unLoveHotelOnListOnHotelDetails post here, so an observer cannot
     * tell from the value alone which call produced it.
     */
    private var hotelLoveStatus =
        MutableLiveData<DataResult<Triple<Int, HotelListHotels, Boolean>>>()

    /**
     * Written only by updateHotelStayList.
     */
    private var updateResult =
        MutableLiveData<DataResult<HotelStayListResult>>()

    /**
     * Written by loveHotelOnListOnHotelList as (row position, property id string, returned items
     * with loved set to true). Both getHotelListLoveResult and getHotelListLoveResultData expose
     * this same instance.
     */
    private var hotelListLoveResult: MutableLiveData<DataResult<Triple<Int, String, ArrayList<HotelListHotels>>>> =
        MutableLiveData()

    /**
     * Creates the list in one repository call, then, if hotel ids were given, adds them in a
     * second call that uses the new list's id.
     */
    fun createHotelStayListRequest(
        arrivalDate: String?,
        departureDate: String?,
        hotelIds: Array<Long>?,
        name: String,
        description: String?,
        isPublic: Boolean
    ) {
        // postValue is required here because the body runs on an IO thread. When several posts
        // happen before the main thread dispatches, LiveData delivers only the latest one, so a
        // quick loading state can be skipped.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                stayListRequestResult.postValue(DataResult.loading(null))
                // isTemporary is always false for lists created here. Null dates and a null
                // description are passed through as they are.
                val stayListRequest = HotelStayListRequest(
                    isTemporary = false,
                    isPublic = isPublic,
                    name = name,
                    description = description,
                    arrivalDate = arrivalDate,
                    departureDate = departureDate
                )
                val saveResponse = repository.saveStayList(stayListRequest)
                // A save that returns without an id is treated as a failure even though no
                // exception was thrown.
                if (saveResponse.id != null) {
                    if (hotelIds.isNullOrEmpty().not()) {
                        Logger.debug("createHotelStayListRequest: =%s", saveResponse.id.toString())
                        // The array is filled with placeholders and then overwritten slot by slot.
                        // For example, hotelIds [11, 42] becomes [PropertyIdRequest(11),
                        // PropertyIdRequest(42)].
                        val hotels: Array<PropertyIdRequest> =
                            Array(hotelIds!!.size) { PropertyIdRequest(0L) }
                        for (i in hotels.indices) {
                            hotels[i] = PropertyIdRequest(hotelIds[i])
                        }
                        // The result of adding hotels is only logged. Success below reports
                        // saveResponse no matter how many hotels were actually added, including
                        // when the result is null.
                        val addHotelsResponse =
                            repository.fetchHotels(saveResponse.id.toString(), hotels)
                        Logger.debug(
                            "addHotelsResponse: =%s",
                            (addHotelsResponse?.size ?: 0).toString()
                        )
                        // Both branches post the same saved list. They differ only in whether the
                        // add-hotels call was made first.
                        stayListRequestResult.postValue(DataResult.success(saveResponse))
                    } else {
                        Logger.debug("createHotelStayListRequest: =%s", saveResponse.id.toString())
                        stayListRequestResult.postValue(DataResult.success(saveResponse))
                    }
                } else {
                    // Both arguments are null here, so observers get an error that carries no
                    // exception.
                    stayListRequestResult.postValue(DataResult.error(null, null))
                }
            } catch (e: Throwable) {
                stayListRequestResult.postValue(DataResult.error(null, e))
            }
        }
    }

    fun getStayListRequestResultLiveData(): LiveData<DataResult<HotelStayListResult>> {
        return stayListRequestResult
    }

    /**
     * A null response or a non-successful one becomes success(false). Only a thrown exception
     * produces an error state.
     */
    fun deleteHotelStayList(stayListId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                deleteResult.postValue(DataResult.loading(null))
                val response = repository.deleteStayList(stayListId)
                val success = response?.isSuccessful ?: false
                deleteResult.postValue(DataResult.success(success))
                Logger.debug("deleteHotelStayList? : =%s", success.toString())
            } catch (e: Throwable) {
                deleteResult.postValue(DataResult.error(null, e))
            }
        }
    }

    /**
     * Fetches details one hotel at a time and writes them into the caller's own HotelListHotels
     * objects, which are changed in place.
     */
    fun fetchHotelDetailsForEachHotel(
        allHotels: ArrayList<HotelListHotels>,
        language: String,
        countryCode: String?,
        arrival: String,
        departure: String,
        partySize: Int
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                hotelDetails.postValue(DataResult.loading(null))
                // A repository exception for one hotel leaves the loop and goes to the outer
                // catch. Hotels that follow it are not fetched, and earlier successes are not
                // withdrawn.
                for (hotel: HotelListHotels in allHotels) {
                    val propertyId = hotel.propertyId.toString()
                    val detailsResponse = repository.fetchHotelDetailsForEachHotel(
                        propertyId,
                        language,
                        countryCode,
                        arrival,
                        departure,
                        partySize
                    )
                    // A null response skips the update for this hotel, but the name is still
                    // logged and the loop goes on.
                    if (detailsResponse != null) {
                        try {
                            var details: HotelDetails? = null
                            try {
                                // If the map entry is missing, the cast gives null. If the entry
                                // has another type, the cast throws, is logged, and details stays
                                // null. Either way the fields below are then reset to blanks or
                                // nulls instead of being left at their old values.
                                details =
                                    detailsResponse.hotelResponse[propertyId] as HotelDetails?
                            } catch (ex: Throwable) {
                                ex.logException()
                            }
                            hotel.apply {
                                city = details?.cityName ?: ""
                                stateProvince = details?.stateProvince ?: ""
                                countryName = details?.countryName ?: ""
                                feedbackStats = details?.feedbackStats
                                imageUrls = details?.images
                                isPlus = details?.isPlus
                                // lovedCount is set to 0 for every hotel, whatever the details
                                // say.
                                lovedCount = 0
                                name = details?.hotelName ?: ""
                                neighborhood = details?.neighborhood ?: ""
                                numReviews = details?.numReviews
                                distinction = details?.distinction?.name ?: ""
                            }
                            // Each hotel is posted on its own as it completes. Because postValue
                            // coalesces, an observer may see only the last hotel of a fast run.
                            hotelDetails.postValue(DataResult.success(hotel))
                        } catch (ex: Throwable) {
                            ex.logException()
                        }
                    }
                    Logger.debug(
                        "fetchHotelDetailsForEachHotel Name: =%s",
                        hotel.name.toString()
                    )
                }
            } catch (ex: Throwable) {
                // Only failures outside the inner per-hotel handlers reach this point, such as a
                // repository exception. It ends the whole run with an error.
                ex.logException()
                hotelDetails.postValue(DataResult.error(null, ex))
            }
        }
    }

    fun getDeleteResult(): LiveData<DataResult<Boolean>> {
        return deleteResult
    }

    fun getHotelDetails(): LiveData<DataResult<HotelListHotels>> {
        return hotelDetails
    }

    /**
     * Publishes the fetched lists as returned, which may be null according to the size fallback in
     * the log line.
     */
    fun fetchHotelStayLists(userId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                hotelStayLists.postValue(DataResult.loading(null))
                val response = repository.fetchStayLists(userId = userId)
                hotelStayLists.postValue(DataResult.success(response))
                Logger.debug(
                    "fetchHotelStayLists Size: =%s",
                    (response?.size ?: 0).toString()
                )
            } catch (e: Throwable) {
                hotelStayLists.postValue(DataResult.error(null, e))
            }
        }
    }

    /**
     * This and fetchHotelStayLists call the same repository method. They differ only in the
     * LiveData they use and in pairing the result with the caller's list.
     */
    fun fetchHotelStayListsForOtherUser(list:ArrayList<HotelStayListResponse>,userId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                otherUserHotelStayLists.postValue(DataResult.loading(null))
                val response = repository.fetchStayLists(userId = userId)
                otherUserHotelStayLists.postValue(DataResult.success(Pair(list,response)))
                Logger.debug(
                    "fetchHotelStayListsForOtherUser Size: =%s",
                    (response?.size ?: 0).toString()
                )
            } catch (e: Throwable) {
                otherUserHotelStayLists.postValue(DataResult.error(null, e))
            }
        }
    }

    /**
     * Same fetch as fetchHotelStayLists. The position and hotel are simply echoed back so the
     * result can be tied to the row that asked for it.
     */
    fun fetchHotelStayListsOnList(
        position: Int,
        hotel: HotelListHotels,
        userId: String
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                hotelStayListsOnList.postValue(DataResult.loading(null))
                val response = repository.fetchStayLists(userId = userId)
                hotelStayListsOnList.postValue(DataResult.success(Triple(position, hotel, response)))
                Logger.debug(
                    "fetchHotelStayListsOnList Size: =%s",
                    (response?.size ?: 0).toString()
                )
            } catch (e: Throwable) {
                hotelStayListsOnList.postValue(DataResult.error(null, e))
            }
        }
    }

    fun getHotelStayListsOnList(): LiveData<DataResult<Triple<Int, HotelListHotels,ArrayList<HotelStayListResponse>>>> {
        return hotelStayListsOnList
    }

    fun getOtherUserHotelStayLists(): LiveData<DataResult<Pair<ArrayList<HotelStayListResponse>,ArrayList<HotelStayListResponse>>>> {
        return otherUserHotelStayLists
    }

    fun getHotelStayLists(): LiveData<DataResult<ArrayList<HotelStayListResponse>>> {
        return hotelStayLists
    }

    fun getHotelsByStayList(stayListId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Besides hotelsByStayList, this method sets the base class's boolean state to
                // true before the fetch. It clears it on both the success path and the error path,
                // so the flag never stays set after the call ends.
                mutableBooleanData.postValue(true)
                hotelsByStayList.postValue(DataResult.loading(null))
                val stayList = repository.fetchStayList(stayListId)
                Logger.debug(
                    "getHotelsByStayList size: =%s",
                    (stayList.hotels?.size ?: 0).toString()
                )
                mutableBooleanData.postValue(false)
                hotelsByStayList.postValue(DataResult.success(stayList))
            } catch (ex: Throwable) {
                mutableBooleanData.postValue(false)
                hotelsByStayList.postValue(DataResult.error(null, ex))
            }
        }
    }

    fun getHotelsByStayListLiveData(): LiveData<DataResult<HotelStayListResponse>> {
        return hotelsByStayList
    }


    fun getHotelsOnListPage(): LiveData<DataResult<Triple<Int, HotelListHotels, ArrayList<HotelListHotels>>>> {
        return hotelsOnListPage
    }

    fun getHotelDetailsList(): LiveData<DataResult<ArrayList<HotelListHotels>>> {
        return hotelDetailsList
    }

    fun getHotelListLoveResult(): LiveData<DataResult<Triple<Int, String, ArrayList<HotelListHotels>>>> {
        return hotelListLoveResult
    }

    fun getUserProfileLiveData(): LiveData<Result<CustomerDataEntity, AppError>> {
        return userProfile
    }

    fun getSaveResultLiveData(): LiveData<DataResult<FeedbackResult>> {
        return saveResult
    }

    fun getHotelLoveStatus(): LiveData<DataResult<Triple<Int, HotelListHotels, Boolean>>> {
        return hotelLoveStatus
    }

    fun getUpdateResult(): LiveData<DataResult<HotelStayListResult>> {
        return updateResult
    }

    /**
     * Clears the base boolean state, posts the exception message to the base string state, and
     * logs it. It does not touch any of this class's LiveData fields.
     */
    override fun handleError(exception: Throwable) {
        // Update the state to set loading to false on error
        mutableBooleanData.postValue(false)
        mutableStringData.postValue(exception.message)
        Logger.error("Exception %s", "${exception.message} ")
    }

    /**
     * No loading value is posted and there is no try/catch here. Every value the flow emits is
     * forwarded as-is until the flow completes.
     */
    fun getUserProfile(customerId: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            profileUseCase.customerProfile(customerId)
                .collect { userProfile.postValue(it) }
        }
    }

    /**
     * A null propertyId is sent as 0. The returned items are posted together with the caller's
     * position and hotel.
     */
    fun loveHotelOnList(
        position: Int,
        stayListId: Long,
        hotel: HotelListHotels
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                hotelsOnListPage.postValue(DataResult.loading(null))
                val saveResponse = repository.fetchHotels(
                    stayListId.toString(),
                    arrayOf(PropertyIdRequest(hotel.propertyId ?: 0))
                )
                hotelsOnListPage.postValue(
                    DataResult.success(
                        Triple(position, hotel, saveResponse)
                    )
                )
                // Only the first returned item's propertyId is logged, and only when the result is
                // neither null nor empty.
                if (saveResponse.isNullOrEmpty().not()) {
                    Logger.debug("loveHotelOnList: =%s", saveResponse?.get(0)?.propertyId.toString())
                }
            } catch (e: Throwable) {
                hotelsOnListPage.postValue(DataResult.error(null, e))
            }
        }
    }

    /**
     * propertyId must be numeric. toLong throws NumberFormatException otherwise, and that is
     * caught below and posted as an error.
     */
    fun loveHotelOnListOnHotelDetails(
        position: Int,
        stayListId: Long,
        propertyId: String
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                hotelDetailsList.postValue(DataResult.loading(null))
                val saveResponse = repository.fetchHotels(
                    stayListId.toString(),
                    arrayOf(PropertyIdRequest(propertyId.toLong()))
                )
                hotelDetailsList.postValue(DataResult.success(saveResponse))
                if (saveResponse.isNullOrEmpty().not()) {
                    Logger.debug(
                        "loveHotelOnListOnDetails: =%s",
                        saveResponse?.get(0)?.propertyId.toString()
                    )
                }
            } catch (e: Throwable) {
                e.logException()
                hotelDetailsList.postValue(DataResult.error(null, e))
            }
        }
    }

    /**
     * Same add call as the other love methods. Before posting, it marks every returned item as
     * loved and tags the result with the position and the original id string.
     */
    fun loveHotelOnListOnHotelList(
        position: Int,
        stayListId: Long,
        propertyId: String
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                hotelListLoveResult.postValue(DataResult.loading(null))
                val saveResponse = repository.fetchHotels(
                    stayListId.toString(),
                    arrayOf(PropertyIdRequest(propertyId.toLong()))
                )
                // Setting the flag changes the returned objects themselves before observers
                // receive them. A null result is skipped and posted as null inside success.
                saveResponse?.forEach { loveItem ->
                    loveItem.loved = true
                }
                hotelListLoveResult.postValue(
                    DataResult.success(
                        Triple(position, propertyId, saveResponse)
                    )
                )
                if (saveResponse.isNullOrEmpty().not()) {
                    Logger.debug(
                        "loveHotelOnListOnDetails: =%s",
                        saveResponse?.get(0)?.propertyId.toString()
                    )
                }
            } catch (e: Throwable) {
                e.logException()
                hotelListLoveResult.postValue(DataResult.error(null, e))
            }
        }
    }

    /**
     * Each reset replaces the instance instead of clearing its value. Observers still attached to
     * the old instance get no further updates, so callers must fetch the new one from the getter
     * and observe it again.
     */
    fun resetHotelDetails() {
        this.hotelDetails = MutableLiveData()
    }

    fun resetHotelStayListsOnList() {
        this.hotelStayListsOnList = MutableLiveData()
    }

    fun resetOtherUserHotelStayLists() {
        this.otherUserHotelStayLists = MutableLiveData()
    }

    fun resetHotelStayLists() {
        this.hotelStayLists = MutableLiveData()
    }

    fun resetHotelsByStayList() {
        this.hotelsByStayList = MutableLiveData()
    }

    fun resetHotelsOnListPage() {
        this.hotelsOnListPage = MutableLiveData()
    }

    fun resetHotelDetailsList() {
        this.hotelDetailsList = MutableLiveData()
    }

    /**
     * Returns the same instance as getHotelListLoveResult.
     */
    fun getHotelListLoveResultData(): LiveData<DataResult<Triple<Int, String, ArrayList<HotelListHotels>>>> {
        return hotelListLoveResult
    }

    fun resetHotelLoveStatus() {
        this.hotelLoveStatus = MutableLiveData()
    }

    fun resetHotelListLoveResult() {
        this.hotelListLoveResult = MutableLiveData()
    }

    fun resetUserProfile() {
        this.userProfile = MutableLiveData()
    }

    /**
     * Save API
     */
    fun saveHotelIntoStayLists(
        hotelId: Long,
        addList: List<Long>,
        removeList: HashMap<Long, Long>
    ) {
        // Add and remove are done in one repository call. Success is posted only after that call
        // returns and the fixed delay below has passed.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                saveResult.postValue(DataResult.loading(null))
                repository.saveHotelIntoStayLists(hotelId, addList, removeList)
                // Holds the success post back by 2000 ms after the repository call returns. This
                // also keeps the loading state visible for at least that long.
                delay(2000L)
                saveResult.postValue(DataResult.success(FeedbackResult(true)))
                Logger.debug("saveHotelIntoStayLists: =%s", "true")
            } catch (ex: Throwable) {
                ex.logException()
                saveResult.postValue(DataResult.error(null, ex))
            }
        }
    }

    /**
     * Removes the entry named by the caller's hotelListItemId, whereas the details variant uses
     * hotel.id.
     */
    fun unLoveHotelOnList(
        position: Int,
        stayListId: Long,
        hotel: HotelListHotels,
        hotelListItemId: String
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                hotelLoveStatus.postValue(DataResult.loading(null))
                // The inner catch posts removal failures as errors, so the outer catch only sees failures
                // from the loading post above. When isSuccess is not true, nothing follows the
                // loading value.
                try {
                    // Only a non-null response with isSuccessful true posts a result. Its third
                    // element is always the constant true.
                    val saveResponse = repository.removeHotelFromList(
                        stayListId.toString(),
                        hotelListItemId
                    )
                    if (saveResponse?.isSuccessful == true) {
                        hotelLoveStatus.postValue(
                            DataResult.success(
                                Triple(position, hotel, true)
                            )
                        )
                    }
                } catch (ex: Throwable) {
                    ex.logException()
                    hotelLoveStatus.postValue(DataResult.error(null, ex))
                }
            } catch (e: Throwable) {
                hotelLoveStatus.postValue(DataResult.error(null, e))
            }
        }
    }

    /**
     * Identifies the entry to remove by hotel.id converted to a string, then posts to the same
     * hotelLoveStatus as unLoveHotelOnList.
     */
    fun unLoveHotelOnListOnHotelDetails(
        position: Int,
        stayListId: Long,
        hotel: HotelListHotels
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                hotelLoveStatus.postValue(DataResult.loading(null))
                val saveResponse = repository.removeHotelFromList(
                    stayListId.toString(),
                    hotel.id.toString()
                )
                if (saveResponse?.isSuccessful == true) {
                    hotelLoveStatus.postValue(
                        DataResult.success(
                            Triple(position, hotel, true)
                        )
                    )
                }
            } catch (ex: Throwable) {
                // Failures are logged and posted as errors. A response without isSuccess == true
                // posts nothing, so hotelLoveStatus stays at loading in that case.
                ex.logException()
                hotelLoveStatus.postValue(DataResult.error(null, ex))
            }
        }
    }


    /**
     * Builds the same kind of request as createHotelStayListRequest, but it is sent as an update
     * to the list with the given stayListId. The hotelIds argument is not part of that request.
     */
    fun updateHotelStayList(
        stayListId: String,
        arrivalDate: String?,
        departureDate: String?,
        hotelIds: Array<Long>?,
        name: String,
        description: String?,
        isPublic: Boolean
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                updateResult.postValue(DataResult.loading(null))
                val stayListRequest = HotelStayListRequest(
                    isTemporary = false,
                    isPublic = isPublic,
                    name = name,
                    description = description,
                    arrivalDate = arrivalDate,
                    departureDate = departureDate
                )
                // Whatever the repository returns is posted as success and its id is logged.
                // Unlike create, there is no check here for a missing id.
                val updateResponse = repository.updateStayList(stayListId, stayListRequest)
                updateResult.postValue(DataResult.success(updateResponse))
                Logger.debug("updateHotelStayList id: =%s", updateResponse.id.toString())
            } catch (e: Throwable) {
                updateResult.postValue(DataResult.error(null, e))
            }
        }
    }
}
