/*
 * Holds the state of a hotel booking screen and turns the user's choices into a
 * HotelBookingRequest. On creation it collects membership, guests, billing profiles and the user's
 * profile into state flows. The screen then pushes dates, guest counts, the chosen room and card
 * through the setters, and setupRoomDetails fills the display labels and the room list. bookHotel
 * saves the phone number, builds the request from that shared state and posts it to bookingResult.
 * requestBooking sends a request to the repository and publishes the reply on stateFlow, and
 * buildConfirmation turns a reply into a BookingConfirmationViewModel.
 */
package com.telsavel.android.gm21.ui.hotel.booking

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.billing.BillingProfile
import hotel.booking.Billing as BillingInfo
import hotel.booking.BookingState
import hotel.booking.DailyRate
import hotel.booking.GuestInfo
import hotel.booking.HotelBookingRequest
import booking.confirmation.BookingConfirmationViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import com.stripe.android.Stripe as P_2
import com.stripe.android.ApiResultCallback as b_2
import androidx.databinding.ObservableField as B_2
import androidx.databinding.ObservableInt as D_2
import app.profile.model.GuestProfiles as GuestProfile
import hotel.model.HotelData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.model2.BillingProfileEntity
import app.model2.CustomerDataEntity
import app.model2.Membership
import app.model2.Result
import app.model2.toDataModel
import org.joda.time.DateTime
import org.joda.time.Days
import data.hotel.booking.HotelBookingRepository
import ui.HotelBookingResponse
import ui.RoomRate
import hotel.model2.Room
import hotel.model2.RoomModel
import app.booking.rooms.RoomBookingItem
import app.booking.rooms.SpecialRequest
import app.profile.usecase.BillingUseCase
import app.profile.usecase.GuestsUseCase
import app.profile.usecase.MembershipUseCase
import app.profile.usecase.ProfileUseCase
import app.util.CreditCardUtils
import app.util.Language
import app.util.doNothing
import app.util.formatDate
import app.util.formatFloatCurrencyDecimals
import app.util.formatIsoDate
import app.util.getDeviceLanguage
import app.util.logException
import app.util.toSupportedLanguage
import com.stripe.android.model.RadarSession as U_2
import java.util.Date
import java.util.Locale
import javax.inject.Inject

@HiltViewModel
class SecureBookingViewModel @Inject constructor(
    private val hotelBookingRepository: HotelBookingRepository,
    private val profileUseCase: ProfileUseCase,
    private val guestsUseCase: GuestsUseCase,
    private val billingUseCase: BillingUseCase,
    private val membershipUseCase: MembershipUseCase) : ViewModel() {

    /**
     * Guest counts are copied into every RoomRate and into the RoomBookingItem built by
     * setupRoomDetails, so set them before calling either.
     */
    var numberOfAdults: Int = 0
        private set
    var numberOfChildren: Int = 0
        private set

    /**
     * Read by setupRoomDetails for the date range and night count, and by createBookingRequest for
     * arrival and departure, so set these dates first.
     */
    var selectedCheckInDate: Date? = null
        private set

    var selectedCheckOutDate: Date? = null
        private set

    /**
     * Starts null until myProfile emits a success; setPhoneNumber edits it in place, and bookHotel
     * reads the phone from it.
     */
    private val _contact : MutableStateFlow<CustomerDataEntity?> = MutableStateFlow(null)
    val profileFlow: StateFlow<CustomerDataEntity?> = _contact.asStateFlow()

    /** The contact's phone number, once the profile has loaded. */
    val contactFlow: Flow<String> = _contact.filterNotNull().map { it.phone }

    /**
     * Publishes the billing profiles from billingUseCase; an empty list until the first success,
     * and also when the result carries no profiles.
     */
    private val _guests : MutableStateFlow<List<BillingProfileEntity>> = MutableStateFlow(emptyList())
    val paymentFlow: StateFlow<List<BillingProfileEntity>> = _guests.asStateFlow()

    private val _membership: MutableStateFlow<Membership?> = MutableStateFlow(null)
    val membership: StateFlow<Membership?> = _membership.asStateFlow()

    /**
     * The first guest from guestsUseCase converted with toDataModel, or null when the guest list
     * is empty.
     */
    private val _billingInfoDetails: MutableStateFlow<GuestProfile?> = MutableStateFlow(null)
    val billingInfoDetails: StateFlow<GuestProfile?> = _billingInfoDetails.asStateFlow()

    /**
     * Receives the finished request from bookHotel; resetBookingResult swaps in a new instance, so
     * observers must subscribe again after a reset.
     */
    var bookingResult: MutableLiveData<HotelBookingRequest> = MutableLiveData()

    /**
     * cardVisibility and newCardVisibility are always set as opposite 0/1 values by
     * setSelectedCard.
     */
    val cardVisibility: D_2 = D_2()
    // No card is selected at first, so the new-card row shows.
    val newCardVisibility: D_2 = D_2(1)
    val cardType: D_2 = D_2()
    val cardLastDigits: B_2<String> = B_2()
    val hotelNameTitle: B_2<String> = B_2()
    val hotelAddressText: B_2<String> = B_2()
    val dateRangeText: B_2<String> = B_2()
    val stayDatesLabel: B_2<String> = B_2()
    val taxLabel: B_2<String> = B_2()
    val feeLabel: B_2<String> = B_2()
    val totalLabel: B_2<String> = B_2()

    /** The selected card's holder name. */
    val holderName: B_2<String> = B_2()

    /** The contact's phone number, in step with profileFlow. */
    val contactPhone: B_2<String> = B_2()

    /** The CVV text shown by the binding; the screen reads the CVV from its own field. */
    val cvv: B_2<String> = B_2()

    /**
     * Holds at most one item, because setupRoomDetails replaces the whole list; room edits are
     * keyed by item id.
     */
    private val _roomsInfo = MutableLiveData<List<RoomBookingItem>>()
    val rooms: LiveData<List<RoomBookingItem>> = _roomsInfo

    /**
     * Set only through setSelectedBooking; it decides card visibility and supplies the figures for
     * buildConfirmation.
     */
    var selectedRoom: Room? = null
        private set

    /**
     * The rooms that go into the request, added once each by setupRoomDetails; bookHotel takes its
     * hotel data and tablet-charge check from the first entry.
     */
    private val _selectedPrices = mutableListOf<Room>()

    /** Whether the booking screen stays open; Cancel asks the screen to close. */
    sealed class BookingInfoState {
        object Idle : BookingInfoState()
        object Cancel : BookingInfoState()
    }

    private val _bookingInfoState = MutableStateFlow<BookingInfoState>(BookingInfoState.Idle)
    val bookingInfoState: StateFlow<BookingInfoState> = _bookingInfoState.asStateFlow()

    private var _bookingState: MutableLiveData<BookingState> = MutableLiveData()
    val stateFlow: LiveData<BookingState> = _bookingState

    /**
     * The card whose id goes into the request's billing and whose account type is used for the CVV
     * check.
     */
    private var selectedCard: BillingProfile? = null
        private set

    /**
     * isPaymentRequired, isCvvValid and isSaveCardChecked are read when the request is built, so
     * they must hold their final values before bookHotel runs.
     */
    var isPaymentRequired = false

    var isCvvValid = false

    var isSaveCardChecked = false
        private set

    /**
     * False when no room is selected, when it has no hotel, or when isPlus is null or false.
     */
    fun isCardVisible(): Boolean {
        return selectedRoom?.hotel?.isPlus == true
    }
    /**
     * Four collectors run for the life of the ViewModel; error results are ignored, so each flow
     * keeps its last successful value.
     */
    init {
        viewModelScope.launch(Dispatchers.Main) {
            membershipUseCase.membership().collect { result ->
                when (result) {
                    is Result.Success -> {
                        _membership.value = (result.data)
                    }
                    is Result.Error -> {

                    }
                }
            }
        }
        viewModelScope.launch(Dispatchers.Main) {
            guestsUseCase.guests().collect { result ->
                when (result) {
                    is Result.Success -> {
                        _billingInfoDetails.value = result.data.guests.firstOrNull()?.toDataModel()
                    }
                    is Result.Error -> {

                    }
                }
            }
        }
        viewModelScope.launch(Dispatchers.Main) {
            billingUseCase.profiles().collect { result ->
                when (result) {
                    is Result.Success -> {
                        _guests.value = result.data?.profiles.orEmpty()
                    }
                    is Result.Error -> {

                    }
                }
            }
        }
        viewModelScope.launch(Dispatchers.Main) {
            profileUseCase.myProfile().collect { result ->
                when (result) {
                    is Result.Success -> {
                        _contact.value = result.data
                        // Keeps the bound phone text in step with the loaded profile;
                        // setPhoneNumber later updates both together.
                        contactPhone.set(result.data.phone)

                    }
                    is Result.Error -> {

                    }
                }
            }
        }

    }

    /**
     * For example, a Plus hotel with an invalid CVV but isPaymentRequired true gives true, while a
     * hotel that is not Plus always gives false.
     */
    fun canProceedBooking(): Boolean = isCardVisible() && (isCvvValid || isPaymentRequired)

    /**
     * Returns false when no card is selected. It does not write the isCvvValid property; the
     * caller sets that, and canProceedBooking and both flags read it.
     */
    fun isCvvValid(cvv: String): Boolean {
        val card = selectedCard ?: return false
        val cardType = CreditCardUtils.parseCardType(card.accountType)
        return CreditCardUtils.isValidCvv(cvv, cardType)
    }

    /**
     * Gives 1 only for a Plus hotel with an invalid CVV, payment required and saving not checked.
     * With saving checked, the same case gives 0 here and 1 from getSaveCardFlag, so at most one
     * of the two flags is 1.
     */
    fun getAddPlusTabletFlag(): Int {
        return if (isCardVisible() && !isCvvValid && !isSaveCardChecked && isPaymentRequired) {
            1
        } else {
            0
        }
    }

    // Same as getAddPlusTabletFlag, but for the case where the card is to be saved
    fun getSaveCardFlag(): Int {
        return if (isCardVisible() && !isCvvValid && isSaveCardChecked && isPaymentRequired) {
            1
        } else {
            0
        }
    }

    /**
     * Runs on the main dispatcher and posts the repository's BookingState to stateFlow when
     * bookHotel returns.
     */
    fun requestBooking(bookingRequest: HotelBookingRequest) {
        viewModelScope.launch(Dispatchers.Main) {
            doNothing(bookingRequest,)
            val bookingResponse = hotelBookingRepository.bookHotel(bookingRequest)
            _bookingState.value = bookingResponse
        }
    }

    fun resetBookingResult() {
        bookingResult = MutableLiveData()
    }

    /**
     * A null card only switches visibility back to the new-card row; selectedCard and the card
     * labels keep their last values.
     */
    fun setSelectedCard(card: BillingProfile?) {
        if (card != null) {
            cardVisibility.set(1)
            newCardVisibility.set(0)
        } else {
            cardVisibility.set(0)
            newCardVisibility.set(1)
        }

        if (card != null) {
            selectedCard = card
            cardType.set(CreditCardUtils.getCardIconResFor(card.accountType))
            cardLastDigits.set(card.accountNumber)
            holderName.set(card.nameOnAccount)
        }
    }

    /**
     * Does nothing if either date is null, and leaves dateRangeText unchanged. Only the pattern
     * depends on language; the month names come from the default locale.
     */
    fun setupStayInformation(language: String?, checkInDate: Date?, checkOutDate: Date?) {
        if (checkInDate == null || checkOutDate == null) return

        val locale = Locale.getDefault()
        val pattern = if (Language.JA.code == language) {
            "yyyy年MM月dd日"
        } else {
            "MMM dd, yyyy"
        }

        dateRangeText.set(
            "${checkInDate.formatDate(pattern, locale)} - ${checkOutDate.formatDate(pattern, locale)}")
    }

    /**
     * Reads the stored dates and guest counts, so the setters must run before this call. Calling
     * it with a null room still updates the hotel labels to null and the date range.
     */
    fun setupRoomDetails(context: Context, room: Room?, guestProfiles: GuestProfile?) {
        // contains uses equals, so passing the same room again does not add it twice.
        if (room != null && !_selectedPrices.contains(room)) {
            _selectedPrices.add(room)
        }

        val filterHotel = room?.hotel
        hotelNameTitle.set(filterHotel?.hotelName)

        setupStayInformation(getDeviceLanguage(context), selectedCheckInDate,
            selectedCheckOutDate)

        hotelAddressText.set(filterHotel?.address)

        // The fee label shows dueNowAmount, the tax label shows dueCheckoutAmount and the total
        // shows totalRoomPrice, all in the rate's currency.
        room?.rate?.let { rateData ->
            val currencyType = rateData.currencyType

            val formattedBaseCharge =
                formatFloatCurrencyDecimals(
                    rateData.dueNowAmount,
                    currencyType
                )

            val formattedDiscountCharge =
                formatFloatCurrencyDecimals(
                    rateData.dueCheckoutAmount,
                    currencyType
                )

            val formattedTotalCharge =
                formatFloatCurrencyDecimals(
                    rateData.totalRoomPrice,
                    currencyType
                )
            feeLabel.set(formattedBaseCharge)
            taxLabel.set(formattedDiscountCharge)
            totalLabel.set(formattedTotalCharge)
        }

        // Joda's daysBetween counts whole 24-hour periods: a 14:00 check-in and an 11:00 check-out
        // three calendar days later gives 2. If either date is missing, this gives 1.
        val nightsCount = if (selectedCheckInDate != null && selectedCheckOutDate != null) {
            org.joda.time.Days.daysBetween(DateTime(selectedCheckInDate),
                DateTime(selectedCheckOutDate)).days
        } else 1

        // Replaces the list with one new item, so guest profiles or special requests set earlier
        // on the old item are lost, except that guestProfiles is taken from the argument.
        room?.let {
            _roomsInfo.value = RoomBookingItem.create(RoomModel(it), numberOfChildren, numberOfAdults, nightsCount).let { item ->
                listOf(item.copy(guestProfiles = guestProfiles))
            }
        }
    }

    fun setCheckInDate(date: Date?) {
        selectedCheckInDate = date
    }

    fun setCheckOutDate(date: Date?) {
        selectedCheckOutDate = date
    }

    fun setAdults(number: Int) {
        numberOfAdults = number
    }

    fun setChildren(number: Int) {
        numberOfChildren = number
    }
    fun setSaveCreditCard(saveCreditCard: Boolean) {
        isSaveCardChecked = saveCreditCard
    }

    fun getSelectedCard(): BillingProfile? = selectedCard

    fun getCheckInDate(): Date? = selectedCheckInDate

    fun getCheckOutDate(): Date? = selectedCheckOutDate

    fun getRoomRateInfo(): Room? = selectedRoom

    fun setBillingInfo(billingInfo: BillingProfile?) {
        selectedCard = billingInfo
    }

    fun setSelectedBooking(selectedPrice: Room?) {
        selectedRoom = selectedPrice
    }

    fun setPhoneNumber(phoneNumber: String) {
        // If the profile has not loaded yet, _contact stays null and contactPhone is set to null.
        _contact.update { current ->
            current?.copy(phone = phoneNumber)
        }
        contactPhone.set(_contact.value?.phone)
    }

    /**
     * Needs setupRoomDetails to have added at least one room, or first() throws
     * NoSuchElementException. The CVV, promo and currency go into the request unchanged.
     */
    fun bookHotel(
        currency: String,
        promo: String,
        stripe: P_2,
        customerCvc: String,
    ) {
        viewModelScope.launch(Dispatchers.Main) {
            // The phone number is read when the coroutine starts, after any setPhoneNumber
            // calls.
            val phoneNumber = profileFlow.value?.phone
            // Collecting the update flow suspends until it completes, so the profile update
            // finishes before the request is built. Its results are discarded.
            profileUseCase.updateCustomerProfile(
                phone = phoneNumber
            ).collect {  }
            val hotelData = _selectedPrices.first().hotel

            val request = createBookingRequest(customerCvc, hotelData, currency,
                promo, null)

            // Only rates with tabletCharges true call createRadarSession. Both callbacks post the
            // request, with radarSessionId set to the result's id on success or to null on error,
            // so an error does not stop the booking.
            if (_selectedPrices.first().rate.tabletCharges == true) {
                stripe.createRadarSession(null, object :
                    b_2<U_2> {
                    override fun onError(e: Exception) {
                        logException(e)
                        request.radarSessionId = null
                        bookingResult.value = request
                    }

                    override fun onSuccess(result: U_2) {
                        request.radarSessionId = result.id
                        bookingResult.value = request

                    }

                })
            } else {
                request.radarSessionId = null
                bookingResult.value = request

            }
        }
    }

    /**
     * Does nothing when no list is published or no item has this id. Otherwise it copies the item
     * with the new guest profile and publishes a new list, so LiveData observers see a change.
     */
    fun updateRoomPayment(roomId: Int, billingProfile: GuestProfile?) {
        val currentList = _roomsInfo.value ?: return
        val mutableList = currentList.toMutableList()
        val index      = mutableList.indexOfFirst { it.id == roomId }
        if (index == -1) return
        mutableList[index] = mutableList.first { it.id == roomId }.copy(guestProfiles = billingProfile)
        _roomsInfo.value = mutableList.toList()
    }

    /**
     * Missing dates become empty strings. The flags are computed from the current fields at call
     * time. Because selectedCard?.id.toString() runs on a nullable value, a missing card gives the
     * text "null".
     */
    private fun createBookingRequest(
        cardCvv: String,
        hotel: HotelData,
        userCurrency: String,
        promo: String,
        token: String?
    ): HotelBookingRequest {
        val checkInDate = selectedCheckInDate?.formatIsoDate()?:""
        val checkOutDate = selectedCheckOutDate?.formatIsoDate()?: ""
        val propertyId = hotel.propertyId
        val hotelCurrency = hotel.hotelCurrencyType
        val commission = hotel.commission.toString()
        val language = Locale.getDefault().language.toSupportedLanguage()
        val addPlusTabletFlag = getAddPlusTabletFlag()
        val canProceed = canProceedBooking()
        val saveCardFlag = getSaveCardFlag()
        val billing = BillingInfo(selectedCard?.id.toString(), cardCvv)
        // Each selected room becomes one RoomRate. Its guest info and special request are found by
        // matching RoomBookingItem ids against rate.roomId, and the arrival hour defaults to 24
        // when there is no request or arrival time.
        val rooms = _selectedPrices.map { item ->
            val specialRequest = getSpecialRequestFor(item.rate.roomId)
            val dailyRates = item.rate.dateAmount.map { dateAmount ->
                DailyRate(
                    dateAmount.amountPropCurr,
                    dateAmount.date,
                    dateAmount.productId.toString(),
                    dateAmount.rateCategoryId.toString()
                )
            }
            RoomRate(
                numberOfAdults,
                numberOfChildren,
                item.bedTypeId.toString(),
                ArrayList(),
                dailyRates,
                getGuestInfo(item.rate.roomId),
                specialRequest?.comment ?: "",
                specialRequest?.arrivalTime?.hour ?: 24,
                item.rate.providerId,
                item.rate.dateAmount.firstOrNull()?.rateCategoryId.toString(),
                item.rate.rateKey,
                item.rate.roomId.toString(),
                item.rate.subtotal,
                item.rate.total,
                item.rate.subtotalTaxExclusive,
                promo,
            )
        }
        return HotelBookingRequest(
            arrival = checkInDate,
            billing = billing,
            commissionPct = commission,
            departure = checkOutDate,
            includePlusPrivileges = canProceed,
            plusPurchase = saveCardFlag,
            languageCode = language,
            addTabletPlusTrial = addPlusTabletFlag,
            propertyId = propertyId,
            rateCurrencyCode = hotelCurrency,
            roomRate = rooms,
            userCurrency = userCurrency,
            radarSessionId = token,
        )

    }

    /**
     * With no matching item, the text fields become empty strings, but id becomes the text "null"
     * because toString is applied to a nullable value.
     */
    private fun getGuestInfo(roomId: Int): GuestInfo {
        val guestDetails = _roomsInfo.value?.firstOrNull { it.id == roomId }?.guestProfiles
        return GuestInfo(
            emailAddress = guestDetails?.email.orEmpty(),
            firstName = guestDetails?.firstName.orEmpty(),
            id = guestDetails?.id.toString(),
            lastName = guestDetails?.lastName.orEmpty(),
            phone = guestDetails?.phone.orEmpty(),
        )
    }

    /**
     * True when no list has been published. Otherwise it is true only if every item has a guest
     * profile; rates and special requests are not checked.
     */
    fun allRoomsHaveRate() = _roomsInfo.value?.all { it.guestProfiles != null } ?: true

    /**
     * A null request is ignored. Otherwise it follows the same copy-and-republish steps as
     * updateRoomPayment, but sets specialRequest instead.
     */
    fun updateRoomRate(roomId: Int, rate: SpecialRequest?) {
        if (rate != null) {
            val currentList = _roomsInfo.value ?: return
            val mutableList = currentList.toMutableList()
            val index = mutableList.indexOfFirst { it.id == roomId }
            if (index == -1) return
            mutableList[index] = mutableList.first { it.id == roomId }.copy(specialRequest = rate)
            _roomsInfo.value = mutableList.toList()
        }
    }

    /**
     * Reads the prices from selectedRoom, not from _selectedPrices, so setSelectedBooking must
     * have been called. A zero or missing resort fee or city tax becomes null rather than a
     * formatted zero; a resort fee of 12.5 is formatted in the rate's currency.
     */
    fun buildConfirmation(context: Context, hotelBookingResponse: HotelBookingResponse) : BookingConfirmationViewModel {
        val resortFee = if ((selectedRoom?.rate?.resortFees ?: 0f) == 0f) {
            null
        } else {
            formatFloatCurrencyDecimals(
                selectedRoom?.rate?.resortFees ?: 0f,
                selectedRoom?.rate?.currencyType
            )
        }
        val cityTax = if ((selectedRoom?.rate?.cityTax ?: 0f) == 0f) {
            null
        } else {
            formatFloatCurrencyDecimals(
                selectedRoom?.rate?.cityTax ?: 0f,
                selectedRoom?.rate?.currencyType
            )
        }
        // The first room's confirmation number (the booking id text), or empty when there are none.
        val guestName = if (hotelBookingResponse.response.roomRate.isNotEmpty()) {
            hotelBookingResponse.response.roomRate[0].confirmationNumber
        } else {
            ""
        }
        val bookingId = hotelBookingResponse.response.bookingId
        val checkInDate = selectedRoom?.hotel?.checkInTime ?: 0f
        val checkOutDate = selectedRoom?.hotel?.checkOutTime ?: 0f
        val hotelName = selectedRoom?.hotel?.hotelName.orEmpty()
        val hotelAddress = selectedRoom?.hotel?.address.orEmpty()
        // Both labels are read as they stand; an unset label becomes an empty string.
        val occupancyInfo = stayDatesLabel.get().orEmpty()
        val dateRange = dateRangeText.get().orEmpty()
        // The total comes from totalRoomPrice, the amount due from subtotalTaxExclusive and the
        // balance from taxAndFees; missing values are formatted as 0.
        val total = formatFloatCurrencyDecimals(
            selectedRoom?.rate?.totalRoomPrice ?: 0f,
            selectedRoom?.rate?.currencyType
        )
        val totalDue = formatFloatCurrencyDecimals(
            selectedRoom?.rate?.subtotalTaxExclusive ?: 0f,
            selectedRoom?.rate?.currencyType
        )
        val balance = formatFloatCurrencyDecimals(
            selectedRoom?.rate?.taxAndFees ?: 0f,
            selectedRoom?.rate?.currencyType
        )

        // The arguments are positional, so their order must match the BookingConfirmationViewModel
        // constructor.
        val viewModel = BookingConfirmationViewModel(
            bookingId,
            hotelName,
            hotelAddress,
            dateRange,
            occupancyInfo,
            totalDue,
            balance,
            cityTax,
            total,
            checkInDate,
            checkOutDate,
            resortFee,
            guestName
        )

        return viewModel

    }


    fun getSpecialRequestFor(roomId: Int): SpecialRequest? {
        // Returns null when no room list has been published or no item has this roomId;
        // createBookingRequest calls this for every selected room.
        return _roomsInfo.value?.firstOrNull { it.id == roomId }?.specialRequest
    }
}
