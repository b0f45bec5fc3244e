/*
 * Backs a hotel details screen: it loads hotel details, reviews, a list of users tied to the
 * property, and a per-date availability calendar, then turns details and availability into ordered
 * room sections. Each loader runs in viewModelScope on Dispatchers.IO and reports through a
 * MutableLiveData of DataResult, using postValue because it runs off the main thread. The screen
 * reads results through the getter methods. The calendar LiveData is swapped out by
 * clearHotelAvailabilityCalendar, so an observer must call getHotelAvailabilityCalendar again
 * after clearing. createRoomItemsFor is pure mapping over its arguments and shares no state with
 * the loaders.
 */
package com.telsavel.android.gm21.ui.hotel.details

import android.content.Context
import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.hotel.details.RoomRateCalculation
import app.hotel.home.HotelsHomeViewModel
import app.hotel.review.HotelReviewModel
import app.hotel.review.HotelReviewsResponse
import hotel.model.HotelData
import hotel.model.HotelDetailUiModel
import hotel.model2.HotelRoomSectionModel as HotelRoomSection
import hotel.model2.RoomSectionRateModel
import hotel.model3.HotelDetails
import hotel.model3.HotelDetailsAvailabilityCalendarModel
import hotel.model3.HotelDetailsAvailabilityModel
import hotel.model3.HotelDetailsGalleryModel
import logging.Logger
import app.model.RestaurantGalleryModel
import app.model2.GeolocationCountry
import app.model2.Result
import app.repository.GeolocationUseCase
import app.restaurantdetails.PeopleLikeGalleryModel
import app.result.DataResult
import app.usermapping.HotelLoversResponse
import app.usermapping.UserListItem
import app.util.CountryUtils
import app.util.ItemType
import app.util.formatDate
import app.util.formatFloatCurrencyCents
import app.util.getDeviceIso3Country
import app.util.getLabelForId
import app.util.logException
import app.util.stripTimeSuffix
import app.util.toCalendar
import com.google.gson.Gson
import com.telsavel.android.gm21.R
import com.telsavel.android.gm21.data.hoteldetails.repo.HotelDetailsRepository
import com.telsavel.android.gm21.ui.hotel.filter.HotelFilterHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import factories.ReservationRepository
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Hilt builds this view model. reservationRepository is passed only to the HotelsHomeViewModel
 * superclass, and the other two dependencies are kept here and also handed out through getters.
 */
@HiltViewModel
class HotelDetailsViewModel @Inject constructor(
    private val repository: HotelDetailsRepository,
    reservationRepository: ReservationRepository,
    private val geolocationRepository: GeolocationUseCase
) : HotelsHomeViewModel(reservationRepository) {
    /**
     * Stays null until the first getHotelReviews call. After that, every call returns this same
     * instance, whatever propertyId it is given.
     */
    private var reviewsPagingData: MutableLiveData<PagingData<HotelReviewModel>>? = null

    /**
     * Writes with .value rather than postValue, so it must run on the main thread. It sets the
     * inherited boolean LiveData to false and puts the exception message into the inherited string
     * LiveData.
     */
    override fun handleError(exception: Throwable) {
        mutableBooleanData.value = false
        mutableStringData.value = exception.message
        Logger.debug("Exception %s", exception.message + " :  " + exception.localizedMessage)
    }

    /**
     * Loading errors are posted here. It is the mutable source behind hotelDetails until
     * setHotelDetails replaces that reference.
     */
    private var hotelDetailsState = MutableLiveData<DataResult<HotelDetailUiModel>>()
    /**
     * Starts as the same object as hotelDetailsState. After setHotelDetails, getHotelDetails and
     * getHotelDetailsState return different LiveData objects.
     */
    private var hotelDetails: LiveData<DataResult<HotelDetailUiModel>> = hotelDetailsState
    /**
     * Hands the whole load to LoadHotelDetails, invoked with the coroutine scope. Only failures
     * that reach this method are turned into an error state here. The context and all search
     * parameters are passed through unchanged.
     */
    fun loadHotelDetails(
        context: Context,
        hotelId: String, checkIn: String?, checkOut: String?, adults: Int, children: Int,
        rooms: Int,
        currency: String,
        language: String,
        promo: String
    ) {

        viewModelScope.launch(Dispatchers.IO) {

            try {
                // coroutineScope waits for every child coroutine started inside it and rethrows a
                // child's failure, so errors from work LoadHotelDetails launches in this scope
                // also land in the catch below.
                coroutineScope {
                    LoadHotelDetails(this@HotelDetailsViewModel,
                        hotelId,
                        context,
                        currency,
                        rooms,
                        adults,
                        children,
                        checkIn,
                        checkOut,
                        language,
                        promo
                    )(this)
                }


            } catch (ex: Throwable) {
                ex.logException()

                // The error result carries null data and the throwable. It is posted because this
                // block runs on an IO thread.
                hotelDetailsState.postValue(DataResult.error(null, throwable = ex))
            }
        }
    }

    /**
     * Returns whichever LiveData hotelDetails currently refers to, which setHotelDetails can
     * change.
     */
    fun getHotelDetails() = hotelDetails

    fun getHotelDetailsState() = hotelDetailsState

    /**
     * Exposes the injected repository so other code can issue its own requests.
     */
    fun getRepository() = repository

    fun getGeolocationRepository() = geolocationRepository



    /**
     * Holds loading, then success (possibly with null data) or an error, as posted by
     * loadUsersListsWhoLovedHotel.
     */
    private var usersListsWhoLovedHotelState = MutableLiveData<DataResult<HotelLoversResponse>>()
    fun getUsersListsWhoLovedHotel(): LiveData<DataResult<HotelLoversResponse>> = usersListsWhoLovedHotelState

    /**
     * Null until getHotelReviews has run once.
     */
    fun getReviewsPagingData(): LiveData<PagingData<HotelReviewModel>>? = reviewsPagingData
    /**
     * Returns the cached paging stream if one exists. Because of that, updateData and propertyId
     * from later calls are never sent to the repository.
     */
    fun getHotelReviews(
        propertyId: String,
        updateData: (response: HotelReviewsResponse) -> Unit
    ): LiveData<PagingData<HotelReviewModel>> {
        reviewsPagingData?.let {
            return it
        }
        // The language is taken from the device's default locale at the first call and is not
        // refreshed afterwards.
        val language = Locale.getDefault().language
        // cachedIn(viewModelScope) keeps loaded pages across configuration changes for as long as
        // the view model lives.
        reviewsPagingData = repository.getPagedReviews(language = language, propertyId = propertyId, updateData)
            .cachedIn(viewModelScope) as MutableLiveData<PagingData<HotelReviewModel>>
        return reviewsPagingData as MutableLiveData<PagingData<HotelReviewModel>>
    }

    /**
     * Fits avatars into one row of the screen width. For example, with a 1080 px screen, a 120 px
     * image and a 15 px gap, itemWidth is 135 and 8 fit.
     */
    fun buildVisibleItems(resources: Resources, data: List<UserListItem>): ArrayList<PeopleLikeGalleryModel> {
        val screenWidthPixels = resources.displayMetrics.widthPixels
        val imageWidth = resources.getDimension(R.dimen.people_image_width).toInt()
        val imageGap: Int = resources.getDimension(R.dimen.people_image_margin_horizontal)
            .toInt()
        val itemWidth = imageWidth + imageGap
        // Integer division discards a partial slot, so an item that would only partly fit is not
        // counted.
        val numCanBeDisplayed = screenWidthPixels / itemWidth
        val result = ArrayList<PeopleLikeGalleryModel>()
        // When there are more items than fit, only numCanBeDisplayed - 1 are kept. With 8 slots
        // and 12 items, 7 are kept. When everything fits, the whole list is used unchanged.
        val hotelItems = if (data.size > numCanBeDisplayed) data.subList(0, numCanBeDisplayed - 1) else data

        hotelItems.forEach { item ->

            var extraParam = ""
            // Only verified items with a subtitle that is neither null nor the literal text "null"
            // get it appended. Every other case yields the name followed by a trailing space.
            if (item.isVerified == true) {
                if (item.subtitle != null && item.subtitle != "null")
                    extraParam = item.name + " " + item.subtitle
                else
                    extraParam = item.name + " "
            } else
                extraParam = item.name + " "

            val imageURL = if (item.imageUrl != null && !item.imageUrl.startsWith("https://")) "https://" + item.imageUrl else item.imageUrl ?: ""

            // A null id becomes an empty string, and every entry is tagged with the HOTEL item
            // type.
            result.add(PeopleLikeGalleryModel(
                imageURL,
                item.id?.toString() ?: "",
                ItemType.HOTEL.type,
                extraParam
            ))
        }
        return result    }

    /**
     * Applies the same label, URL and id mapping as buildVisibleItems, but with no screen-width
     * limit. An empty input gives an empty list.
     */
    fun mapToHotelItems(list: List<UserListItem>): List<PeopleLikeGalleryModel> {
        return list.map { item ->
            var extraParam = ""
            if (item.isVerified == true) {
                if (item.subtitle != null && item.subtitle != "null")
                    extraParam = item.name + " " + item.subtitle
                else
                    extraParam = item.name + " "
            } else
                extraParam = item.name + " "

            val imageURL = if (item.imageUrl != null && !item.imageUrl.startsWith("https://")) "https://" + item.imageUrl else item.imageUrl ?: ""

            PeopleLikeGalleryModel(
                imageURL,
                item.id?.toString() ?: "" ,
                ItemType.HOTEL.type,
                extraParam
            )

        }
    }

    /**
     * Publishes loading first, then success or error. A null repository response is reported as
     * success with null data, not as an error.
     */
    fun loadUsersListsWhoLovedHotel(propertyId: String) {

        viewModelScope.launch(Dispatchers.IO) {

            try {
                usersListsWhoLovedHotelState.postValue(DataResult.loading(null))


                val response = repository.getHotelSummary(propertyId)


                response?.let {
                    // Serialises the whole response with a new Gson instance on every call, only
                    // for logging.
                    Logger.info(
                        "getUsersListsWhoLovedHotel Response: = %s", response.let { it1 ->
                            Gson().toJson(
                                it1
                            )
                        })
                    Logger.info(
                        "getUsersListsWhoLovedHotel Size: = %s",
                        response.let { it1 -> it1.count.toString() })


                    // Inside let, it is the non-null response.
                    usersListsWhoLovedHotelState.postValue(DataResult.success(it))
                } ?: run {
                    usersListsWhoLovedHotelState.postValue(DataResult.success(null))
                }
            } catch (ex: Throwable) {


                // Any throw from the request, the logging or the serialisation ends up as an error
                // result with null data.
                usersListsWhoLovedHotelState.postValue(DataResult.error(null, throwable = ex))
            }
        }
    }

    fun mapGalleryImages(hotelGalleryData: List<HotelDetailsGalleryModel>): List<RestaurantGalleryModel>? {
        val gallery = hotelGalleryData.map { image ->
            RestaurantGalleryModel(
                image.caption, "",
                "https://" + image.hotroomsLargeUrl
            )
        }
        return gallery.toMutableList()
    }
    /**
     * Reads the field at call time, so after clearHotelAvailabilityCalendar the caller must fetch
     * and observe the new instance.
     */
    fun getHotelAvailabilityCalendar(): LiveData<DataResult<Pair<String,Map<String,HotelDetailsAvailabilityCalendarModel>?>>> {
        return hotelAvailabilityCalendar
    }
    /**
     * Replaces the LiveData rather than resetting its value. Old observers stop receiving updates,
     * and a load still running posts its later results to the new instance.
     */
    fun clearHotelAvailabilityCalendar() {
         hotelAvailabilityCalendar = MutableLiveData()
    }
    private var hotelAvailabilityCalendar = MutableLiveData<DataResult<Pair<String,Map<String,HotelDetailsAvailabilityCalendarModel>?>>>()
    /**
     * Queries availability one month at a time, for 19 consecutive months, and merges every date
     * into one map. It posts that map paired with the ISO3 country used for the requests. The
     * context parameter is not read here.
     */
    fun loadHotelAvailabilityCalendar(
        context: Context,
        hotelId: String,
        checkIn: String?,
        checkOut: String?,
        adults: Int,
        children: Int, rooms: Int, currency: String, language: String, promo: String, today: Date
    ) {
        viewModelScope.launch(Dispatchers.IO) {

            // Loading is posted before the geolocation lookup, so observers see it while the
            // country is being resolved.
            hotelAvailabilityCalendar.postValue(DataResult.loading(null))
            // A single map collects dates from all months. A date returned by more than one month
            // keeps the value from the later month.
            var hashMap = HashMap<String,HotelDetailsAvailabilityCalendarModel>()

            var isoCountry : String;
            val geoCountry = geolocationRepository.countryFromGeolocationRequest()
            // A geolocation success supplies an ISO2 code that is converted to ISO3. Any other
            // result falls back to the device's ISO3 country.
            if(geoCountry is Result.Success<*, *>){
                val geoResponseCode = (geoCountry.data as GeolocationCountry).countryCodeISO2
                isoCountry = CountryUtils.toIso3Code(geoResponseCode)
            }else{
                isoCountry = getDeviceIso3Country()
            }

            // Counts the months attempted, including failed ones. It is used only in the final log
            // line.
            var numberOfCalendarItems  = 0
            // The current month and the 18 months after it
            var list = (0..18).toList()
            try {
                list.forEach {index ->
                    numberOfCalendarItems ++
                    val startCalendar = today.toCalendar().apply {
                        add(Calendar.MONTH, index)
                    }
                    val next6Months = startCalendar.time
                    // This yyyy-MM-dd date is the only argument that changes between the monthly
                    // requests.
                    val nextMonthDate = next6Months.formatDate("yyyy-MM-dd")

                    Logger.debug("CALENDAR nextMonthDate: $nextMonthDate")

                    // The same check-in and check-out values go into every month's request, with
                    // null replaced by an empty string before stripping.
                    val checkInDate = stripTimeSuffix(checkIn ?: "")
                    val checkoutDate = stripTimeSuffix(checkOut ?: "")

                    try {
                        val response = repository.getHotelAvailability(
                            hotelId,
                            checkInDate,
                            checkoutDate,
                            adults,
                            children,
                            rooms,
                            currency,
                            language,
                            promo,
                            isoCountry,
                            nextMonthDate
                        )
                        // A null response or a null date map adds nothing for that month.
                        response?.response?.forEach { (date, calendarModel) ->
                            hashMap[date] = calendarModel
                        }
                        Logger.debug("HotelDetailsAvailabilityCalendar: ${response?.response?.size ?: 0}")
                    }catch (ex: Throwable){
                        ex.logException()
                    }
                }

                // Success is posted even if every month failed, in which case the map is empty.
                hotelAvailabilityCalendar.postValue(DataResult.success(Pair(isoCountry,hashMap)))

                Logger.debug("HotelDetailsAvailabilityCalendar ALL $numberOfCalendarItems Months : ${hashMap.size}")
            } catch (ex: Throwable) {

                // Reached only for throws outside the per-month try, such as those from forEach
                // setup or postValue.
                hotelAvailabilityCalendar.postValue(DataResult.error(null, throwable = ex))
            }


        }
    }

    /**
     * Returns an empty list unless hotelDetails is non-null, its roomData is non-empty and
     * availability is non-empty. Otherwise it builds an optional LMT section, then one section per
     * matching room, and orders them as LMT first, then fitting rooms, then the rest.
     */
    fun createRoomItemsFor(
        context: Context,
        hotelDetails: HotelDetails?,
        availability: List<HotelDetailsAvailabilityModel>?,
        currency: String,
        diffNights: Int,
        adult: Int,
        children: Int,
        rateType: String
    ): ArrayList<HotelRoomSection> {
        var roomItems = ArrayList<HotelRoomSection>()
        if (hotelDetails != null) {
            if (hotelDetails.roomData.isNotEmpty()) {
                if (!availability
                    .isNullOrEmpty()
                ) {
                    // Only the first availability entry is read, both for the LMT section and for
                    // the per-room list below.
                    val lmtValue = availability[0].lmtValue
                    val lmtPropCurr = availability[0].propCurrencyValue
                    // An LMT section is built only when there is at least one rate and roomType is
                    // positive.
                    if (lmtValue.rates != null && lmtValue.rates.isNotEmpty() &&
                        lmtValue.roomType > 0
                    ) {
                        val rates = lmtValue.rates
                        val rateModel: ArrayList<RoomSectionRateModel> = ArrayList<RoomSectionRateModel>()
                        for (item in rates) {
                            // A new calculator is made per rate, and every price and label field
                            // below comes from it.
                            val rateCalculation = RoomRateCalculation(item, diffNights, context, currency, availability, hotelDetails)
                            var perNightRate = rateCalculation.getPerNightRate(rateType)
                            // getTaxAmount(rateType) is also called for taxExclusiveAmount, so
                            // both fields get the same value.
                            val taxAmount = rateCalculation.getTaxAmount(rateType)

                            val availValue: String = rateCalculation.getSavingsLabel(perNightRate)

                            // The subtotal comes from availability[0].larValue, rounded to an Int,
                            // so every LMT rate shows the same subtotal.
                            val subTotalFormatted = rateCalculation.formatPrice(availability[0].larValue.roundToInt(), currency)
                            // The null argument takes the place of the highlighted rate that the
                            // per-room rates look up from hotelDetails.rate.
                            val strPricePerNight = rateCalculation.buildPriceLabel(null, rateType)
                            val rateLabel = rateCalculation.getRateLabel()
                            val cityTax = rateCalculation.getCityTaxAmount()
                            val totalPrice = rateCalculation.getTotalPrice()
                            val resortFeeAmount = rateCalculation.getResortFeeAmount()
                            val taxExclusiveAmount = rateCalculation.getTaxAmount(rateType)
                            val minimumRate = rateCalculation.getMinimumRate()
                            val baseRate = rateCalculation.getBaseRate()

                            val roomDescName = rateCalculation.getRoomDescription(hotelDetails.rateTypePolicy)
                            val guestsMealPlan = rateCalculation
                                .withTaxPrefix(item.mealPlanValue)

                            val isTablet = item.tabletChargesValue
                            // For LMT rates the room type fills both room-type slots, the flag is
                            // true, and the selected-room price fields are 0 and empty.
                            rateModel.add(
                                RoomSectionRateModel(
                                    lmtValue.roomType, availValue, perNightRate,
                                    "", subTotalFormatted,
                                    0, "",
                                    strPricePerNight, "", "", currency, true,
                                    lmtValue.roomType, rateLabel,
                                    item.cancellation,
                                    item.depositPolicy,
                                    roomDescName,
                                    item.dateAmount.toMutableList(),
                                    cityTax,
                                    totalPrice,resortFeeAmount, taxExclusiveAmount,
                                    minimumRate,
                                    baseRate,
                                    taxAmount,
                                    diffNights,
                                    item.subtotalTaxExclusive,
                                    item.total,
                                    rateCalculation.getDisplayRate(rateType),
                                    item.rateKeyValue ?:""
                                    ,
                                    item.ratePlanValue.toString()
                                    , item.providerIdValue ?:""
                                    , item.promoValue
                                    , hotelCurrencyType = hotelDetails.hotelCurrencyTypeValue,
                                    totalPropCurr = item.totalPropCurr ,
                                    subtotalPropCurr = item.subtotalPropCurr,
                                    subtotalTaxExclusivePropCurr = item.subtotalTaxExclusivePropCurrValue,
                                    plusEligible = item.plusEligibleValue ?: false,
                                    breakfastInclusion = guestsMealPlan,
                                    tabletCharges = isTablet ?: false,
                                    totalWithTax = item.totalWithTaxValue,
                                    displayTotalWithTaxPropCurr = item.displayTotalWithTaxPropCurrValue,
                                    propCurrency = lmtPropCurr
                                )
                            )
                        }

                        // The LMT section takes its title from R.string.propertyLMTDescription.
                        // The reordering step below matches on that title, so the title and isLmt
                        // = true must stay consistent. Its price label and both maximum
                        // occupancies are 0.
                        var item = HotelRoomSection(
                            context.getString(R.string.propertyLMTDescription), lmtValue.totalGuestOccupancy,"","", "", "",
                            rateModel, emptyList(), emptyList(), emptyList(),
                            true,
                            0.0f,
                            HotelData(hotelDetails.getHotelNameValue(),
                                hotelDetails.formatLocation(),
                                hotelDetails.isPlusEnabled,
                                hotelDetails.plusAmenitiesValue,hotelDetails.checkInTime,
                                hotelDetails.checkOutTime,hotelDetails.hotelId,
                                hotelDetails.hotelCurrencyTypeValue,
                                hotelDetails.commissionRate,hotelDetails.supportsAvailabilityCalendar
                            ),
                            0, 0, 0
                        )
                        roomItems.add(item)
                    }



                    // This list is read from the first availability entry only.
                    val availabilityList = availability[0].availabilityList
                    for (roomData in hotelDetails.roomData) {
                        if (availability.isNotEmpty() && availabilityList.isNotEmpty()) {
                            // Each roomData entry is checked against every availability item. A
                            // room type listed twice therefore yields two sections.
                            for (roomAvailItem in availabilityList) if (roomAvailItem.roomTypeValue == roomData.key) {
                                val rateModel: ArrayList<RoomSectionRateModel> = ArrayList<RoomSectionRateModel>()
                                for (item in roomAvailItem.ratesList) {

                                    var strRateAmount = ""
                                    var strLROAmount = ""

                                    val rateCalculation = RoomRateCalculation(item, diffNights, context, currency, availability, hotelDetails)
                                    val roomRates = hotelDetails.rate
                                    // Both labels stay empty unless a hotelDetails.rate entry has
                                    // a key equal to this rate's plan value. If several entries
                                    // match, the last one wins.
                                    if (roomRates != null) {
                                        for (rateItem in roomRates) {
                                            if (item.ratePlanValue == rateItem.key) {
                                                strRateAmount =
                                                    rateCalculation.getAvailabilityLabel(rateItem.value.highlightedRate)
                                                strLROAmount =
                                                    rateCalculation.buildPriceLabel(rateItem.value.highlightedRate, rateType)
                                            }
                                        }
                                    }
                                    var perNightRate = rateCalculation.getPerNightRate(rateType)
                                    val taxAmount = rateCalculation.getTaxAmount(rateType)
                                    // This is the same call as perNightRate. The "per night" tag
                                    // is filled in only when the rate is positive.
                                    val perNightRateForSelectedRooms = rateCalculation.getPerNightRate(rateType)
                                    var valForSelectedRoom = ""
                                    if (perNightRateForSelectedRooms > 0) {
                                        val perNightPriceTag =
                                            formatFloatCurrencyCents( rateCalculation.getPerNightRate(rateType), currency)
                                        // Fills the per_night_total_room_tag resource template
                                        // with the price formatted in the given currency.
                                        valForSelectedRoom = String.format(context.getString(R.string.per_night_total_room_tag), perNightPriceTag)
                                    }
                                    val rateLabel = rateCalculation.getRateLabel()
                                    val strNoOfPeople = rateCalculation.buildGuestsSummary(hotelDetails.rateTypePolicy)
                                    val rateName = rateCalculation.getRateName()
                                    val cityTax = rateCalculation.getCityTaxAmount()
                                    val totalPrice = rateCalculation.getTotalPrice()
                                    val resortFeeAmount = rateCalculation.getResortFeeAmount()
                                    val taxExclusiveAmount = rateCalculation.getTaxAmount(rateType)
                                    val minimumRate = rateCalculation.getMinimumRate()
                                    val baseRate = rateCalculation.getBaseRate()
                                    val roomDescName =
                                        rateCalculation.getRoomDescription(hotelDetails.rateTypePolicy)
                                    val isTablet = item.tabletChargesValue
                                    rateModel.add(
                                        RoomSectionRateModel(
                                            roomData.key, strRateAmount, perNightRate,
                                            "", "",
                                            perNightRateForSelectedRooms.toInt(), valForSelectedRoom,
                                            strLROAmount, strNoOfPeople, rateName, currency, false,
                                            roomAvailItem.roomTypeValue, rateLabel, item.cancellation,
                                            item.depositPolicy,
                                            roomDescName,
                                            item.dateAmount.toMutableList(),
                                            cityTax,
                                            totalPrice,resortFeeAmount, taxExclusiveAmount,
                                            minimumRate, baseRate, taxAmount, diffNights,
                                            item.subtotalTaxExclusive,
                                            item.total,
                                            rateCalculation.getDisplayRate(rateType),
                                            item.rateKeyValue ?:""
                                            , item.ratePlanValue.toString()
                                            , item.providerIdValue ?:""
                                            , item.promoValue, hotelCurrencyType = hotelDetails.hotelCurrencyTypeValue,
                                            totalPropCurr = item.totalPropCurr ,
                                            subtotalPropCurr = item.subtotalPropCurr,
                                            subtotalTaxExclusivePropCurr = item.subtotalTaxExclusivePropCurrValue,
                                            plusEligible = item.plusEligibleValue?: false,
                                            breakfastInclusion = rateCalculation
                                                .withTaxPrefix(item.mealPlanValue),
                                            tabletCharges = isTablet ?: false,
                                            totalWithTax = item.totalWithTaxValue,
                                            displayTotalWithTaxPropCurr = item.displayTotalWithTaxPropCurrValue,
                                            propCurrency = lmtPropCurr
                                        )
                                    )

                                    // Runs after each rate is added, so the list ends sorted
                                    // ascending by priceLabelValue and rateModel[0] is the
                                    // cheapest rate.
                                    if(rateModel.size > 1)
                                        rateModel.sortWith(compareBy { it.priceLabelValue })

                                }


                                // Like the LMT section, a room with no rates gets no section.
                                if (rateModel.isEmpty()) continue
                                // The section's price label is the cheapest rate's value. The
                                // image is the first image, or empty when there are none. A
                                // missing maximum occupancy becomes 0.
                                val item = HotelRoomSection(
                                    roomData.value.roomTitle ?: "",
                                    roomData.value.totalGuestOccupancy ?: "",
                                    roomData.value.getChildThresholdValue() ?: "",
                                    getLabelForId(
                                        context,
                                        roomData.value.getPrimaryBeddingOptionValue()
                                    ),
                                   (if (!roomData.value.getImagesValue().isNullOrEmpty()) roomData.value.getImagesValue()!![0] else ""),
                                    roomData.value.getRoomSizeValue() ?: "", rateModel,
                                    roomData.value.roomViewList,
                                    roomData.value.roomAmenityListValue,
                                    roomData.value.getImagesValue(),
                                    false,
                                    rateModel[0].priceLabelValue,
                                    HotelData(hotelDetails.getHotelNameValue(),
                                        hotelDetails.formatLocation(),
                                        hotelDetails.isPlusEnabled,
                                        hotelDetails.plusAmenitiesValue,hotelDetails.checkInTime,
                                        hotelDetails.checkOutTime,hotelDetails.hotelId,
                                        hotelDetails.hotelCurrencyTypeValue,
                                        hotelDetails.commissionRate,hotelDetails.supportsAvailabilityCalendar
                                    ),
                                    roomData.value.getPrimaryBeddingOptionValue(),
                                    roomData.value.getMaxOccupancyChildValue() ?: 0,
                                    roomData.value.getMaxOccupancyAdultValue() ?: 0
                                )
                                roomItems.add(item)



                            }
                        }
                    }

                    // Sorts all sections, including the LMT one, ascending by price label before
                    // they are split by fit.
                    if(roomItems.size > 1)
                        roomItems.sortWith(compareBy { it.priceLabel });

                    val fittingRooms = roomItems.filter { room ->
                        val occupancyLimit = try {
                            // A non-numeric occupancy limit counts as 0, so "4" gives 4 and "2
                            // adults" gives 0.
                            room.occupancyLimit.toIntOrNull() ?: 0
                        } catch (e: Exception) { 0 }

                        // Adults are passed as a and children as b, against the room's adult and
                        // child maximums and the parsed total limit.
                        HotelFilterHelper.fitsWithin(
                            a = adult,
                            b = children,
                            maxA = room.maxOccupancyAdult,
                            maxB = room.maxOccupancyChild,
                            maxSum = occupancyLimit
                        )
                    }

                    // This is the exact complement of fittingRooms. Because filter keeps order,
                    // both groups stay in price order.
                    val nonFittingRooms = roomItems.filter { room ->
                        val occupancyLimit = try {
                            room.occupancyLimit.toIntOrNull() ?: 0
                        } catch (e: Exception) { 0 }

                        !HotelFilterHelper.fitsWithin(
                            a = adult,
                            b = children,
                            maxA = room.maxOccupancyAdult,
                            maxB = room.maxOccupancyChild,
                            maxSum = occupancyLimit
                        )
                    }

// Combine: fitting rooms first, then non-fitting
                    roomItems = ArrayList<HotelRoomSection>().apply {
                        // Fitting rooms go first, then the rest, each still sorted by price.
                        addAll(fittingRooms)
                        addAll(nonFittingRooms)
                    }

                    roomItems.sortedWith(compareBy { it.priceLabel })

    // 1. Separate all items
                    var lmtItem = mutableListOf<HotelRoomSection>()
                    val others = mutableListOf<HotelRoomSection>()


                    // A section goes to the LMT group only when it is flagged isLmt and its title
                    // equals the LMT resource string. Everything else keeps the fit-then-price
                    // order.
                    roomItems
                        .forEach {
                            if(it.isLmt && it.roomTitle == context.getString(R.string.propertyLMTDescription))
                                lmtItem.add(it)
                            else
                                 others.add(it)

                        }


                    // The final order is the LMT section first, then fitting rooms by price, then
                    // non-fitting rooms by price.
                    roomItems = ArrayList<HotelRoomSection>()
                    if(lmtItem.isNotEmpty())
                        roomItems.addAll(lmtItem)
                    if(others.isNotEmpty())
                        roomItems.addAll(others)


                }
            }
        }

        return roomItems
    }

    /**
     * Replaces only what getHotelDetails returns. loadHotelDetails still posts errors to
     * hotelDetailsState, which is visible through getHotelDetailsState.
     */
    fun setHotelDetails(hotelDetailsState: LiveData<DataResult<HotelDetailUiModel>>) {
        this.hotelDetails = hotelDetailsState

    }


}
