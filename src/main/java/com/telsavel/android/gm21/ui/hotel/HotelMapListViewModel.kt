/*
 * Holds the state behind a hotel search screen that shows results as a list or a map: guest
 * counts, stay dates, the chosen destination or near-me coordinates, and the selected sort and
 * filter options. Searches run through the repository on an IO coroutine. Each search's results
 * are marked with the user's saved stays, kept whole in hotels, then sorted and filtered into
 * displayedHotels and published through hotelListState. Deep-link entry goes through
 * fetchSuggestions, which resolves a destination and passes it to applySearchParams, which then
 * calls searchTerm. Loved and bookmark toggles report a position and the new state on their own
 * LiveData for the UI to apply.
 */
package com.telsavel.android.gm21.ui.hotel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.databinding.ObservableBoolean as BindingRef
import com.telsavel.android.gm21.ui.hotel.filter.value
import androidx.databinding.ObservableField
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.telsavel.android.gm21.ui.hotel.filter.HotelFilterHelper
import com.telsavel.android.gm21.ui.hotel.filter.SelectedHotelFilters
import com.telsavel.android.gm21.ui.hotel.filter.SortFilter
import dagger.hilt.android.lifecycle.HiltViewModel
import app.hotel.deeplink.HotelSearchDeepLinkModel
import app.hotel.deeplink.HotelSearchWithFilterDeepLinkModel
import app.hotel.HotelViewModelData
import app.hotellist.HotelListHotels
import app.hotellist.HotelStayListResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.Logger
import org.joda.time.DateTime
import org.joda.time.Days
import app.hotel.search.HotelTermSearchRepository
import app.result.DataResult
import hotel.search.DestinationsOrHotelsResponseModel
import app.util.Language
import app.util.SuggestionType
import app.util.formatDate as formatDateDefaultLocale
import app.util.formatIsoDate
import app.util.logException
import java.util.Date
import java.util.Locale
import javax.inject.Inject

@HiltViewModel
class HotelMapListViewModel @Inject constructor(private val repository: HotelTermSearchRepository):
    ViewModel() {

    var forceRefresh = false
    /**
     * Check-in and check-out feed both the request dates and the length of stay in searchTerm. If
     * either is null, the length defaults to 1 and the range text is left unchanged.
     */
    private var checkOutDate: Date? = null
    private var checkInDate: Date? = null
    private var childCount = 0
    private var adultCount = 0
    private var filtersApplied = false
    /**
     * The full, unfiltered result of the last search. applyFilters always starts from this list,
     * so changing filters never needs a new request.
     */
    private var hotels: List<HotelViewModelData>? = null
    /**
     * When true, searchTerm sends the latitude and longitude from searchParams and no location id.
     * When false, it sends the location id and no coordinates.
     */
    private var locationSearch = false

    private var selectedMarker: Marker? = null
    private var selectedHotel: HotelViewModelData? = null
    private var searchParams: DestinationsOrHotelsResponseModel? = null

    /**
     * Bound to the map/list switch. fetchSuggestions also sets it from a deep link.
     */
    val mapToggle: BindingRef = BindingRef(false)

    val destinationName: ObservableField<String> = ObservableField()
    val dateRangeText: ObservableField<String> = ObservableField()
    val guestsText: ObservableField<String> = ObservableField()

    /**
     * Source for hotelsView and hotelsTransformed. getHotelAt and the bookmark methods use its
     * list to look up positions.
     */
    private val hotelListState = MutableLiveData<List<HotelViewModelData>?>()

    /**
     * The sorted and filtered subset that was last published. searchTerm checks it to decide
     * whether to show the empty state.
     */
    private var displayedHotels: List<HotelViewModelData> = mutableListOf()

    val filterChanged = MutableLiveData<Boolean>()

    val hotelsView: LiveData<List<HotelViewModelData>?> = hotelListState
    /**
     * Mirrors hotelsView by wrapping each list in a new LiveData. As with any switchMap, its value
     * only stays current while something observes it, which getHotelAt relies on.
     */
    val hotelsTransformed: LiveData<List<HotelViewModelData>?> = hotelsView.switchMap { MutableLiveData(it) }

    private var hotelFilters = SelectedHotelFilters()
    val markers: MutableList<Marker> = mutableListOf()

    private val loadingState = MutableLiveData<Boolean>()
    val loadingLive: LiveData<Boolean> = loadingState
    private val emptyState = MutableLiveData<Boolean>()
    val emptyLive: LiveData<Boolean> = emptyState
    /**
     * Each success carries the adapter position, the hotel and that user's stay lists, so the
     * observer knows which row the lists belong to.
     */
    private var hotelDetailsState = MutableLiveData<DataResult<Triple<Int, HotelViewModelData, ArrayList<HotelStayListResponse>?>>?>()
    val hotelDetailsLive: LiveData<DataResult<Triple<Int, HotelViewModelData, ArrayList<HotelStayListResponse>?>>?>
        get() = hotelDetailsState
    var suggestions = MutableLiveData<ArrayList<HotelStayListResponse>?> ()
    var hotelsLive = MutableLiveData<List<HotelViewModelData>?>()

    var filterActive = MutableLiveData<Boolean>()
    /**
     * Each success carries the position, the new loved state and the saved-list entry from
     * setHotelLoved.
     */
    private var bookmarkState = MutableLiveData<DataResult<Triple<Int, Boolean, HotelListHotels?>>?>()
    val bookmarkLive: LiveData<DataResult<Triple<Int, Boolean, HotelListHotels?>>?>
        get() = bookmarkState
    private var bookmarkResult = MutableLiveData<DataResult<Pair<Int, Boolean>>?>()
    val bookmarkResultLive: LiveData<DataResult<Pair<Int, Boolean>>?>
        get() = bookmarkResult

    /**
     * An index of -1 means the caller does not know the position, so it is found by property id.
     * If the id is not in the current list, first() throws and an error result is posted instead
     * of success.
     */
    fun setHotelLoved(index: Int, propertyId: String, newState: Boolean, hotelLists: HotelListHotels?) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val lovedHotelLists = if(newState) hotelLists else null
                val currentHotels = hotelListState.value
                if (currentHotels != null) {
                    var i = -1
                    val updated = currentHotels.toMutableList()

                    i = updated.indexOfFirst { it.id == propertyId }
                    val hotel = updated.first{it.id == propertyId}
                    val hotelViewModelData = hotel.copy(loved = newState, hotelListHotels = lovedHotelLists)
                    // The updated copy is built but not published.
                    updated[i] = hotelViewModelData
                }
                // Because index is passed through as given unless it is -1, a stale non-negative
                // index from the caller is reported unchanged.
                var currentPosition = index
                if (currentPosition == -1) {
                    hotelListState.value?.let { hotels ->
                        currentPosition = hotels.indexOf(hotels.first { it.id == propertyId })
                    }
                }
                bookmarkState.postValue(DataResult.success(Triple(currentPosition, newState, hotelLists)))
            } catch (e: Throwable) {
                bookmarkState.postValue(DataResult.error(null, e))
            }
        }


    }

    /**
     * Clears the flags in place on the objects already published and posts no new value. Observers
     * only see the change when they next rebind those items.
     */
    fun clearHotelSelections() {
        try {
        hotelListState.value?.forEach { hotel ->
            hotel.loved = false
            hotel.bookmarked = false
             hotel.hotelListHotels=null
        }}catch (e:Exception){
            logException(null)
        }
    }
    /**
     * Guest counts are stored and the guest text is refreshed before the search starts, because
     * searchTerm reads adultCount and childCount from the fields.
     */
    fun updateSearch(
        destination: String?,
        adults: Int,
        children: Int,
        productCategory: String?,
        userCurrency: String,
        promo: String,
        userId: Long?,
        relatedSearch: String?
    ) {

        adultCount=adults
        childCount=children
        updateGuestsText()
        searchTerm(destination, productCategory, userCurrency, promo, Locale.getDefault().language, userId,
            relatedSearch)
    }

    /**
     * Replaces the LiveData instance instead of clearing its value. The public getter reads the
     * field on each access, so code that observes after this call gets a fresh, empty instance,
     * while earlier observers stay attached to the old one. The other reset methods below work the
     * same way.
     */
    fun resetBookmarkResult() {
        bookmarkResult= MutableLiveData()
    }

    fun resetHotelDetails() {
        hotelDetailsState= MutableLiveData()
    }

    fun resetHotelsLive() {
        hotelsLive= MutableLiveData()
    }

    fun resetBookmarkState() {
        bookmarkState= MutableLiveData()
    }

    /**
     * Unlike the reset methods above, this keeps the same instance and sets false directly, so it
     * must be called on the main thread.
     */
    fun resetEmptyState() {
        emptyState.value= false
    }

    /**
     * Nothing happens when coordinates is null. If searchParams was never set, the copy stays null
     * and the search goes out in location mode with null coordinates.
     */
    fun searchNearby(
        destination: String?,
        coordinates: LatLng?,
        productCategory: String?,
        userCurrency: String,
        promo: String,
        userId: Long?,
        relatedSearch: String?
    ) {
        filtersApplied = true
        coordinates?.let {
            searchParams = searchParams?.copy(
                isNearMe = true,
                lat = it.latitude,
                lng = it.longitude
            )
            locationSearch = true
            searchTerm(destination, productCategory, userCurrency, promo, Locale.getDefault().language, userId, relatedSearch)
        }
    }

    fun setAdultCount(adultCount: Int) {
        this.adultCount=adultCount
    }

    fun setCheckInDate(checkInDate: Date?) {
        this.checkInDate=checkInDate
    }

    fun getCheckInDate(): Date? = checkInDate

    fun setChildCount(childCount: Int) {
        this.childCount=childCount
    }

    /**
     * Japanese uses a month-then-day pattern with a suffix character. All other languages use day
     * then abbreviated month. For example, non-Japanese output looks like "5 Mar - 8 Mar".
     */
    fun updateDateRangeText(language: String) {
        if (checkInDate != null && checkOutDate != null) {
            val formatPattern = if (language == Language.JA.code) "MMMd\u65e5" else "d MMM"
            val start = checkInDate?.formatDateDefaultLocale(formatPattern) ?: ""
            val end = checkOutDate?.formatDateDefaultLocale(formatPattern) ?: ""
            dateRangeText.set("$start - $end")
        }
    }

    fun setCheckOutDate(checkOutDate: Date?) {
        this.checkOutDate=checkOutDate
    }

    fun getCheckOutDate(): Date? = checkOutDate

    fun setSearchParams(params: DestinationsOrHotelsResponseModel?) {
        this.searchParams = params
    }

    /**
     * Stores the params, then chooses a preset filter. Near-me results turn on location mode and
     * drop sorting. A "deals" target applies the primary sort with deals only. Any other target
     * keeps the current filters. With null params no search runs and the destination label is not
     * updated.
     */
    fun applySearchParams(destination: String?,
                          params: DestinationsOrHotelsResponseModel?,
                          productCategory: String?,
                          userCurrency: String,
                          promo: String,
                          language: String,
                          targetDestination: String?,
                          userId: Long?,
                          relatedSearch: String?)  {

        searchParams = params

        params?.let {
            // locationSearch is only switched on here, never off, so it stays true from an earlier
            // near-me search.
            if (it.isNearMe) {
                locationSearch = true
                hotelFilters = SelectedHotelFilters(sortFilter = SortFilter.SortFilterNone)
            } else if (targetDestination == "deals") {
                hotelFilters = SelectedHotelFilters(sortFilter = SortFilter.SortFilterPrimary, dealsOnly = true)
            }
            searchTerm(destination, productCategory, userCurrency, promo, language, userId, relatedSearch)
            destinationName.set(it.label)
        }
    }

    fun setHotelFilters(selectedHotelFilters: SelectedHotelFilters) {
        this.hotelFilters=selectedHotelFilters
    }

    fun setFiltersApplied(filtersApplied: Boolean) {
        this.filtersApplied=filtersApplied
    }

    fun isFiltersApplied(): Boolean = filtersApplied

    fun setHotels(hotels: List<HotelViewModelData>?) {
        this.hotels=hotels
    }

    fun getHotels(): List<HotelViewModelData>? = hotels

    fun setLocationSearch(locationSearch: Boolean) {
        this.locationSearch=locationSearch
    }

    fun isLocationSearch(): Boolean = locationSearch

    fun getAdultCount(): Int = adultCount

    fun setSelectedHotel(hotel: HotelViewModelData?) {
      selectedHotel=hotel
    }

    fun getSelectedHotel(): HotelViewModelData? = selectedHotel

    fun setHotelFilterState(filterState: SelectedHotelFilters) {
        this.hotelFilters = filterState
    }

    fun getHotelFilters(): SelectedHotelFilters = hotelFilters

    fun setSelectedMarker(marker: Marker?) {
        this.selectedMarker = marker
    }

    fun getSelectedMarker(): Marker? = selectedMarker

    /**
     * Does nothing until a search has filled hotels. Sorting and filtering work on copies made
     * with toMutableList, so the stored full list keeps its order. postValue lets searchTerm call
     * this from its IO coroutine.
     */
    fun applyFilters(selectedHotelFilters: SelectedHotelFilters) {
        hotelFilters = selectedHotelFilters
        hotels?.let { allHotels ->
            HotelMapListHybridFragment.hybridListUpdate.update(HotelMapListHybridFragment.UpdateEvent.Type.NEED_REFRESH.value)
            filterChanged.postValue(true)
            val sortedList = HotelFilterHelper.sortHotels(allHotels.toMutableList(), selectedHotelFilters)
            // Sorting runs before filtering, so the filtered list keeps the sorted order.
            displayedHotels = HotelFilterHelper.filterHotels(sortedList.toMutableList(), selectedHotelFilters)
            hotelListState.postValue(displayedHotels)
        }
    }

    fun getChildCount(): Int = childCount

    /**
     * Shows the total count only. For example, 2 adults and 1 child give "3".
     */
    fun updateGuestsText() {
        val guestsCount = adultCount + childCount
        guestsText.set(guestsCount.toString())
    }

    /**
     * The updated list is posted to hotelsLive, not hotelListState, so the main list keeps its old
     * objects. The index comes from hotelListState. It stays -1 with a success result when there
     * is no list, and an id missing from the list makes first() throw, which posts an error
     * result.
     */
    fun markHotelBookmark(propertyId: String, newState: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
            var index = -1
            val currentHotels = hotelListState.value
           currentHotels?.let {
                var i = -1
                val updated = it.toMutableList()
                i = updated.indexOfFirst { it.id == propertyId }
                val hotel = updated.first { it.id == propertyId }
                val hotelViewModelData = hotel.copy(bookmarked = newState)
                updated[i] = hotelViewModelData
                hotelsLive.postValue(updated.toList())
            }
            hotelListState.value?.let { hotels ->
                index = hotels.indexOf(hotels.first { it.id == propertyId })
            }

            bookmarkResult.postValue(DataResult.success(Pair(index, newState)))
            } catch (e: Throwable) {
                bookmarkResult.postValue(DataResult.error(null, e))
            }
        }
    }

    fun setBookmarkResult(bookmarkResult: MutableLiveData<DataResult<Pair<Int, Boolean>>?>) {
        this.bookmarkResult = bookmarkResult
    }

    fun getBookmarkResult(): MutableLiveData<DataResult<Pair<Int, Boolean>>?> = bookmarkResult

    /**
     * Loads only the user's saved stays for suggestions. Any failure posts null, so observers
     * cannot tell an error from having no data.
     */
    fun fetchHotelStayListOnly(userId: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
            var hotelStay = repository.findStays(userId.toString())
                suggestions.postValue(hotelStay)
            } catch (e: Throwable) {
                suggestions.postValue(null)
            }
        }

    }

    /**
     * Loading is posted first, so the observer can show progress before the stay lists arrive. The
     * size is logged as 0 when the repository returns null.
     */
    fun fetchHotelStayLists(
        position: Int,
        hotel: HotelViewModelData,
        userId: String
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                hotelDetailsState.postValue(DataResult.loading(null))
                var hotelStay = repository.findStays(userId)
                hotelDetailsState.postValue(DataResult.success(Triple(position, hotel, hotelStay)))
                Logger.debug("fetchHotelStayLists size: =%s", (hotelStay?.size ?: 0).toString())
            } catch (e: Throwable) {
                hotelDetailsState.postValue(DataResult.error(null, e))
            }
        }
    }



    fun getSearchParams(): DestinationsOrHotelsResponseModel? {
        return searchParams
    }

    fun fetchSuggestions(destination: String?,
                         deepLinkData: HotelSearchDeepLinkModel?,
                         hotelSearchFilterModel: HotelSearchWithFilterDeepLinkModel?,
                         productCategory: String?,
                         userCurrency: String,
                         promoCode: String,
                         language: String,
                         userId: Long?,
                         relatedSearch: String?) {

        viewModelScope.launch(Dispatchers.IO) {
            val query: String
            try {
                // A deep link takes priority over the filter model. If neither gives a query, an
                // empty string is searched.
                query = if (deepLinkData != null) deepLinkData.searchQuery ?: "" else hotelSearchFilterModel?.hotelSearchFilterQuery ?: ""
                val items = repository.getSuggestions(query, language)
                var top: DestinationsOrHotelsResponseModel? = null

                // Every item is checked and later matches overwrite earlier ones. So the last item
                // whose location id matches wins, and within one item a filter-model match is
                // applied after a deep-link match.
                items.forEach {
                    if (deepLinkData?.searchLocationId?.let { locationId -> it.locationId == locationId } == true) {
                        top = it
                    }
                    if (hotelSearchFilterModel?.hotelSearchFilterLocationId?.let { locationId -> it.locationId == locationId } == true) {
                        top = it
                    }
                }
                // Each source's language code is used only if it is non-empty, otherwise the
                // device language is used. For example, a deep link with an empty language code on
                // a device set to French resolves to "fr".
                val languageCodeText = if (deepLinkData != null) {if (!deepLinkData.languageCode.isNullOrEmpty()) deepLinkData.languageCode else Locale.getDefault().language} else if (hotelSearchFilterModel != null) {if (!hotelSearchFilterModel.hotelSearchFilterLangCode.isNullOrEmpty()) hotelSearchFilterModel.hotelSearchFilterLangCode else Locale.getDefault().language} else {Locale.getDefault().language}
                // Fallback category result if no top suggestion is found for both deepLinkData and hotelSearchFilterModel
                if (top == null && deepLinkData != null) {
                    // If the deep link has no location id, the first suggestion whose label equals
                    // the query, ignoring case, supplies one. The isBlank check stops later
                    // matches from replacing it.
                    var searchLocationIdValue = ""
                    val searchLocationIdText = deepLinkData.searchLocationId
                    if (!searchLocationIdText.isNullOrEmpty()) {
                        searchLocationIdValue = searchLocationIdText
                    } else {
                        items.forEach {
                            if (!it.locationId.isNullOrEmpty() && it.label.equals(query, true) && searchLocationIdValue.isBlank()) {
                                searchLocationIdValue = it.locationId ?: ""
                            }
                        }
                    }


                    // Built so the search can still go ahead by text when no suggestion matched.
                    // locationId may be empty if nothing matched the query.
                    top = DestinationsOrHotelsResponseModel(
                        category = SuggestionType.HOTEL_SUGGESTION_TYPE_DESTINATION.value,
                        categoryLabel = "category_label",
                        city = "",
                        stateProvince = "",
                        countryName = "",
                        isPlus = null,
                        label = deepLinkData.searchQuery ?: "",
                        hotelId = emptyList(),
                        locationId = searchLocationIdValue,
                        neighborhood = null,
                        searchQuery = deepLinkData.searchQuery,
                        isNearMe = false,
                        lat = null,
                        lng = null,
                    )
                }

                // Fallback only if top is still null
                else if (top == null && hotelSearchFilterModel != null) {
                    top = DestinationsOrHotelsResponseModel(
                        category = SuggestionType.HOTEL_SUGGESTION_TYPE_DESTINATION.value,
                        categoryLabel = "category_label",
                        city = "",
                        stateProvince = "",
                        countryName = "",
                        isPlus = null,
                        label = hotelSearchFilterModel.hotelSearchFilterQuery ?: "",
                        hotelId = emptyList(),
                        locationId = hotelSearchFilterModel.hotelSearchFilterLocationId,
                        neighborhood = null,
                        searchQuery = hotelSearchFilterModel.hotelSearchFilterQuery,
                        isNearMe = false,
                        lat = null,
                        lng = null,
                    )
                }
                if (hotelSearchFilterModel != null) {
                    // Only the exact string "true" turns the map view on. Any other value,
                    // including "TRUE", turns it off.
                    mapToggle.set(hotelSearchFilterModel.hotelSearchFilterIsMapView == "true")
                }
                // Search with the selected top result
                applySearchParams(destination, top, productCategory, userCurrency, promoCode, languageCodeText ?: "", hotelSearchFilterModel?.hotelSearchFilterType, userId, relatedSearch)
            } catch (e: Throwable) {
                // Any failure, including from the repository, is only logged. No loading, empty or
                // error state is posted, so the screen keeps whatever it showed before.
                logException(e)
            }
        }
    }

    /**
     * Returns null when no list has been observed or published yet, or when index is at or past
     * the end.
     */
    fun getHotelAt(index: Int): HotelViewModelData? {
        val list = hotelsTransformed.value
        if (list != null && index < list.size) {
            return list[index]
        }
        return null
    }

    fun setLoading(loading: Boolean) {
        this.loadingState.postValue(loading)
    }

    fun toggleMapView() {
        mapToggle.set(!mapToggle.get())
    }

    /**
     * Loading is posted before the coroutine starts, so the indicator appears even if the request
     * fails quickly.
     */
    fun searchTerm(
        destination: String?,
        productCategory: String?,
        userCurrency: String,
        promo: String,
        language: String,
        userId: Long?,
        relatedSearch: String?
    ) {
        loadingState.postValue(true)
        // Days.daysBetween counts whole days. For example, check-out three days after check-in
        // gives 3. Missing dates give 1.
        val daysCount: Int = if (checkInDate != null && checkOutDate != null) Days.daysBetween(DateTime(checkInDate), DateTime(checkOutDate)).days else 1
        viewModelScope.launch(Dispatchers.IO) {
            // The location id and the coordinates are mutually exclusive: each is sent only in its
            // own mode and the other is null.
            val placeId: String? = if (!locationSearch) searchParams?.locationId else null
            val lat: Double? = if (locationSearch) searchParams?.lat else null
            val lng: Double? = if (locationSearch) searchParams?.lng else null
            val adultsCount = adultCount.toString()
            val childrenCount = childCount.toString()
            val startDate: String? =  checkInDate?.formatIsoDate()
            val endDate: String? = checkOutDate?.formatIsoDate()
            val result = repository.getTermSearchResults(
                destination,
                lat,
                lng,
                arrivalDate = startDate,
                departureDate = endDate,
                numberOfAdults = adultsCount,
                numberOfChildren = childrenCount,
                language = language,
                locationId = placeId,
                cookie = productCategory,
                userCurrency = userCurrency,
                lengthOfStay = daysCount,
                promo = promo
            )
            if (result != null) {
                // Saved stays are only fetched for a signed-in user. If that fetch fails, the
                // error is logged and the results are still published without the markers.
                if (userId != null) {
                    try {
                        val hotelStay = repository.findStays(userId.toString())
                        if (!hotelStay.isNullOrEmpty()) {
                            hotelStay.forEach { hotelStayList ->
                                hotelStayList.hotelsList?.forEach { hotelStayItem ->
                                    result.forEach {
                                        if (it.id == hotelStayItem.propertyId.toString()) {
                                            // A stay list flagged isDefaultValue marks matching
                                            // hotels as loved, and any other list marks them as
                                            // bookmarked. Either way, the matching stay entry is
                                            // attached to the hotel so it can be changed later.
                                            if (hotelStayList.isDefaultValue == true) {
                                                it.loved = true
                                            } else {
                                                it.bookmarked = true
                                            }
                                            it.hotelListHotels = hotelStayItem
                                        }
                                    }
                                }
                            }
                        }
                    } catch (e: Throwable) {
                        logException(e)
                    }
                }
                // hotels must be set before applyFilters, because applyFilters reads the field.
                hotels = result
                applyFilters(hotelFilters)
                loadingState.postValue(false)
                // displayedHotels is assigned synchronously inside applyFilters, so this check
                // sees the new filtered list even though the LiveData post is still pending. The
                // empty state is only ever set to true here, and resetEmptyState clears it.
                if (displayedHotels.isEmpty()) {
                    emptyState.postValue(true)
                }
            } else {
                // A null response from the repository ends loading and shows the empty state,
                // leaving the previous hotels untouched.
                loadingState.postValue(false)
                emptyState.postValue(true)
            }
        }
    }
    /**
     * Each call runs in its own coroutine and reports on its own LiveData, bookmarkResult and
     * bookmarkState. Neither result is guaranteed to arrive first.
     */
    fun toggleHotelBookmark(propertyId: String, nowFavorite: Boolean, nowBookmarked: Boolean, hotelListHotels: HotelListHotels?) {
     markHotelBookmark(propertyId, nowBookmarked)
        setHotelLoved(-1, propertyId, nowFavorite, hotelListHotels)
    }
}
