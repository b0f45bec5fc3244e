/*
 * Collects a hotel stay's dates, guests, rooms, contact number and payment card, checks them, and
 * submits the booking through SecureBookingViewModel. onCreate loads the view model from the
 * companion's static room and the stored stay preferences, then watches the booking state and the
 * built booking request. onViewCreated binds the layout, collects the view model's flows, and
 * registers result listeners for the room, guest and card screens. The companion fields
 * hotelRoomDetails and hotelBooking are shared static state, so they must be set before this
 * fragment is created. A tap on book runs the checks, shows the modal dialog and calls bookHotel,
 * and every booking state then dismisses that dialog.
 */
package com.telsavel.android.gm21.ui.hotel.booking

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.billing.BillingProfile
import hotel.booking.BookingState
import com.stripe.android.Stripe
import com.telsavel.android.gm21.R
import app.databinding.SecureBookingBinding as FragmentSecureBookingBinding
import com.telsavel.android.gm21.storage.PreferenceHelper
import com.telsavel.android.gm21.ui.profile.creditcard.SavedCreditCardFragment
import com.telsavel.android.gm21.ui.profile.tablet_plus.PlusMemberShipManagementViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.ui.base.viewBinding
import app.profile.model.GuestProfiles as GuestProfile
import hotel.model3.HotelDetails as HotelBooking
import hotel.model3.KeyTypeFinder.findKeyType
import hotel.model2.Room as DtoRoom
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.model.PlusChargeAmountResponse as PlusPricingEvent
import navigation.BaseContainerBinding
import navigation.PrivilegesListener as PrivilegesClickedListener
import navigation.SecureBookingCallbacks
import org.joda.time.DateTime
import org.joda.time.Days
import ui.HotelBookingResponse
import app.booking.rooms.RoomAdapter
import app.booking.rooms.RoomBookingItem
import app.booking.rooms.SpecialRequest
import util.EventName
import app.util.Language
import app.util.ModalDialog
import app.util.getDeviceLanguage
import app.util.logEvent
import util.logPurchase
import app.util.navigateSafely
import app.util.navigateSafely as navigateTo
import app.util.navigateUp
import app.util.normalizePrice
import util.setIndicatorsOrDefault
import app.util.showInformationDialog as showErrorDialog

@AndroidEntryPoint
class SecureBookingFragment : BaseContainerBinding(R.layout.fragment_secure_booking), SecureBookingCallbacks {

    companion object {
        /**
         * Read by onCreate, the room-details tap, the cancellation policy text and the privileges
         * sheet; when it is null, those taps do nothing and the view model receives null.
         */
        var hotelRoomDetails: DtoRoom? = null

        /**
         * Handed to SavedCreditCardFragment before the card chooser opens, and its distinction
         * name chooses the key-type indicator in onViewCreated.
         */
        var hotelBooking: HotelBooking? = null
    }

    private val binding by viewBinding(FragmentSecureBookingBinding::bind)

    private val plusMemberShipViewModel: PlusMemberShipManagementViewModel by viewModels()
    private val viewModel: SecureBookingViewModel by viewModels()

    /**
     * Lazy, because requireActivity only works once the fragment is attached; the same dialog is
     * shown while the view is built and while a booking is sent.
     */
    private val navigator by lazy { ModalDialog(requireActivity()) }

    /**
     * Sends each typed change of the phone field to the view model; setFieldText detaches this
     * watcher while it writes the field.
     */
    private val textWatcher = createTextWatcher { newNumber ->
        viewModel.setPhoneNumber(newNumber)
    }

    private fun popBackStack() {
        navigateUp()
    }

    private fun onPricingChanged(event: PlusPricingEvent) {
        // A null amount becomes an empty string and a null currency becomes empty, so
        // normalizePrice always receives two non-null strings.
        val price = normalizePrice(event.amount?.toString().orEmpty(), event.currency.orEmpty())
        binding.plusPricing.plusPricing = price
    }

    private fun onBackClicked(@Suppress("UNUSED_PARAMETER") it: View) {
        popBackStack()
    }

    private fun onRoomDetailsClicked(@Suppress("UNUSED_PARAMETER") it: View) {

        // With no room set, the tap does nothing.
        hotelRoomDetails?.let {
            navigateSafely(
                R.id.action_securebookingfragment_to_fragmenthoteldetailbottomsheet,
                bundleOf(
                    "BUNDLE_HOTEL_ROOM_DETAILS" to it
                )
            )
        }
    }

    private fun registerBackHandler() {

        try {
            // The callback is tied to viewLifecycleOwner, so it is removed with the view and
            // registered again on each onViewCreated; back then runs the same navigateUp as the
            // toolbar arrow.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        popBackStack()
                    }
                })
        } catch (exception: Exception) { }
    }

    override fun openRoomBooking(roomItem: RoomBookingItem) {

        // The tapped row goes to room selection, and its answer comes back through the fragment
        // result listeners below.
        navigateSafely(
            R.id.action_securebookingfragment_to_room_selection_fragment,
            bundleOf(
                "ARGUMENT_REQUIRE_RESULTS" to true,
                "ARGUMENT_ROOM_BOOKING_ITEM_SELECTED" to roomItem
            )
        )
    }

    override fun openSpecialRequest(roomItem: RoomBookingItem) {

        navigateSafely(
            R.id.action_securebookingfragment_to_requestandarrivalfragment,
            bundleOf(
                "ARGUMENT_SPECIAL_REQUEST_ROOM_ITEM" to roomItem
            )
        )
    }

    /**
     * Builds the policy sheet from up to four paragraphs. For example, no-show "No refund",
     * cancellation "Free before arrival", check-in "From 3pm" and no deposit give "No
     * refund.\n\nFree before arrival.\n\nFrom 3pm".
     */
    override fun openCancellationPolicy(roomItem: RoomBookingItem) {

        var cancellationPolicy = ""

        val dtoRoom = hotelRoomDetails
        val room = dtoRoom?.rate
        val ratePolicyText = room?.noShowPolicy

        //RATE POLICY
        if (dtoRoom != null && room != null && room.noShowPolicy.isNotBlank()) {

            if (ratePolicyText != null && ratePolicyText.isNotEmpty()) {
                cancellationPolicy = ratePolicyText + ".\n\n"
            }
        }

        if (roomItem.cancellationPolicy.isNotEmpty()) {

            // Japanese text gets no period before the check-in paragraph
            cancellationPolicy += if (Language.JA.value == getDeviceLanguage(requireContext())) {
                roomItem.cancellationPolicy + "\n\n" + roomItem.checkIn
            } else {
                roomItem.cancellationPolicy + ".\n\n" + roomItem.checkIn
            }
        } else {
            // With no cancellation text, only the check-in paragraph follows the no-show
            // paragraph.
            cancellationPolicy += roomItem.checkIn
        }

        if (roomItem.depositPolicy.isNotEmpty()) {
            cancellationPolicy += "\n\n" + roomItem.depositPolicy
        }

        val bundle = Bundle()
        bundle.putString("BUNDLE_CANCELLATION_POLICY", cancellationPolicy)
        // The deposit text is sent both inside the combined text and on its own.
        bundle.putString("BUNDLE_DEPOSIT_POLICY", roomItem.depositPolicy)

        navigateSafely(
            R.id.action_securebookingfragment_to_policyBottomSheetFragment,
            bundle
        )
    }

    override fun onRoomModelSelected(selectedRoomModel: DtoRoom) {
    }

    override fun onPrivilegesClicked() {

        val hotelData = hotelRoomDetails?.hotel?.plusAmenities

        // The sheet opens only when the room's hotel has plus amenities with a non-empty
        // privileges list.
        if (hotelData != null && hotelData.privileges.isNotEmpty()) {
            navigateSafely(
                R.id.action_securebookingfragment_to_memberOnlyPrivilegeBottomSheet,
                bundleOf(
                    "BUNDLE_HOTEL_DETAILS_MEMBER_ONLY_PRIVILEGE_TEXT" to hotelData.privileges
                )
            )
        }
    }

    override fun openPaymentDetails() {

        // The card chooser gets its inputs through its companion's fields, set here before
        // navigating, rather than through arguments; the chosen card returns through the
        // "SavedCreditCardFragment.RESULTS" listener.
        SavedCreditCardFragment.Companion.apply {
            hotelBooking = SecureBookingFragment.hotelBooking
            isEditable = false
            source = SavedCreditCardFragment.Companion.Source.FROM_SECURE_BOOKING
            selectedCard = viewModel.getSelectedCard()
        }

        navigateTo(R.id.action_securebookingfragment_to_creditcardchooser)
    }

    override fun onBookClicked() {

        // If a check fails, the method returns before the dialog is shown.
        if (!validateBooking()) return

        navigator.showDialog()

        // The plus switch's state is copied onto the view model before the booking is built.
        viewModel.isPaymentRequired = binding.plusPricing.switchChecked

        // The currency comes from the stored preference, and the CVV is the raw field text that
        // validateBooking has already checked.
        viewModel.bookHotel(
            currency = PreferenceHelper.getCurrency(requireContext()),
            promo = "",
            stripe = Stripe(requireContext(), "YOUR_STRIPE_PUBLISHABLE_KEY"),
            customerCvc = binding.cvv.text.toString()
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The companion room goes in before the preferences and setupRoomDetails, which build on
        // it.
        viewModel.setSelectedBooking(hotelRoomDetails)

        // The stay (dates, guests) is read first: the room rows, the stay texts and the booking
        // request are built from it and from the selected room.
        loadPreferences()
        viewModel.setupRoomDetails(requireContext(), hotelRoomDetails, null)

        // Observed with the fragment as owner, not the view, so the observer outlives a rebuilt
        // view; each state first dismisses the dialog shown by onBookClicked.
        viewModel.stateFlow.observe(this) { state ->

            navigator.dismissDialog()

            when (state) {

                BookingState.Idle -> {
                    navigateTo(R.id.action_secureBooking_to_idle_fragment)
                }
                BookingState.Loading -> {
                    navigateTo(R.id.action_securebookingFragment_to_loadingfragment)
                }
                BookingState.Empty -> {
                    navigateTo(R.id.action_securebookingfragment_to_emptyfragment)
                }
                is BookingState.Success -> {
                    // The purchase is logged before leaving for the confirmation screen, which
                    // receives the details built from the same response.
                    handleBooking(state.hotelBookingResponse)
                    navigateSafely(
                        R.id.action_securebookingfragment_to_bookingConfirmationFragment,
                        bundleOf("BookingConfirmationFragment.ARGUMENT_CONFIRMATION_DETAIL" to viewModel.buildConfirmation(requireContext(), state.hotelBookingResponse))
                    )
                }
                is BookingState.Failure -> {
                    showErrorDialog(
                        context = requireContext(),
                        title = resources.getString(R.string.error_occurred),
                        message = resources.getString(R.string.error_occurred_desc),
                        icon = R.drawable.ic_error_pop_up,
                        btnOneTitle = resources.getString(R.string.okay)
                    )
                }
            }
        }

        // This makes the first registration; after that, the observer registers itself again after
        // each value.
        observeBookingResult()
    }

    /**
     * resetBookingResult replaces the view model's bookingResult with a new LiveData (so a built
     * request is sent once), so the observer is registered again on the new one for the next
     * booking attempt.
     */
    private fun observeBookingResult() {
        viewModel.bookingResult.observe(this) {
            viewModel.resetBookingResult()
            viewModel.requestBooking(it)
            observeBookingResult()
        }
    }

    override fun onResume() {
        super.onResume()
        // onResume follows onViewCreated, so this hides the dialog shown there as soon as the
        // screen is back in front.
        navigator.dismissDialog()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        // Each flow is collected only while the view is STARTED and starts again after a stop;
        // collectLatest cancels a handler still running when a newer value arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.contactFlow.collectLatest { phoneNumber ->
                    setFieldText(phoneNumber)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.profileFlow.collectLatest { }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.paymentFlow.collectLatest { }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.bookingInfoState.collectLatest { state ->
                    when (state) {
                        // Only Cancel acts here: it leaves the screen, and every other state is
                        // ignored.
                        SecureBookingViewModel.BookingInfoState.Cancel -> {
                            popBackStack()
                        }
                        else -> {
                        }
                    }
                }
            }
        }

        navigator.showDialog()

        // The fragment is the row listener, so row taps reach openRoomBooking, openSpecialRequest
        // and openCancellationPolicy.
        binding.roomList.adapter = RoomAdapter(listener = this)

        // Each emission replaces the adapter's rows; the safe cast makes this a no-op if another
        // adapter is set.
        viewModel.rooms.observe(viewLifecycleOwner) {
            (binding.roomList.adapter as? RoomAdapter)?.setRooms(it)
        }

        binding.setViewModel(viewModel)
        binding.setFragment(this)
        // The plus pricing view's privileges tap runs the same handler as the callbacks interface.
        binding.plusPricing.setPrivilegesClickedListener(object : PrivilegesClickedListener {
            override fun onPrivilegesClicked() {
                this@SecureBookingFragment.onPrivilegesClicked()
            }
        })
        registerBackHandler()

        binding.toolbar.setNavigationOnClickListener(::onBackClicked)

        // Registered for each view, because the pricing observer is tied to viewLifecycleOwner and
        // a fresh fetch is sent each time.
        registerFragmentResults()

        binding.firstDivider.setOnClickListener(::onRoomDetailsClicked)

        //APPLY INDICATOR FOR THE HOTEL KEY TYPE
        hotelBooking?.distinction?.apply {

            // The indicator is applied only when the booking, its distinction, its name and the
            // found key type are all non-null.
            val keyType = this.name?.let {
                findKeyType(it)
            }

            keyType?.apply {
                //APPLY INDICATOR
                binding.formLayout.setIndicatorsOrDefault(this, marginTop = 20, marginBottom = 20)
            }
        }
    }

    /**
     * Each result key must match the key the sending screen uses, or its result is never delivered
     * here.
     */
    internal fun registerFragmentResults() {

        // Save the special request which was selected
        setFragmentResultListener("RequestAndArrivalFragment.RESULTS") { _, result ->

            val roomId = result.getInt("BUNDLE_ROOM_ID")
            // The parcelable may be null and is passed on to the view model as it is.
            val specialRequest = result.getParcelable<SpecialRequest>("BUNDLE_SPECIAL_REQUEST")

            viewModel.updateRoomRate(roomId, specialRequest)
        }

        // Set the new traveler for a given room
        setFragmentResultListener("SavedGuestFragment.RESULT") { _, result ->

            val selectedRoom = result.getInt("BUNDLE_ROOM_BOOKING_ID")
            val guestProfile = result.getParcelable<GuestProfile>("BUNDLE_GUEST_SELECTED")

            viewModel.updateRoomPayment(selectedRoom, guestProfile)
        }

        // Save the new credit card
        setFragmentResultListener("SavedCreditCardFragment.RESULTS") { _, result ->

            // Save the newly selected card
            val creditCard = result.getParcelable<BillingProfile>("BUNDLE_BILLING_PROFILE_SELECTED")

            viewModel.setSelectedCard(creditCard)
        }

        // Listen to the plus new pricing to update the secure booking screens `plusPricing` view
        plusMemberShipViewModel.plusPricing.observe(viewLifecycleOwner) {
            onPricingChanged(it)
        }
        // The fetch is sent after the observer is registered, so its answer updates the pricing
        // view.
        plusMemberShipViewModel.fetchPlusPricing(PreferenceHelper.getCurrency(requireContext()))
    }

    internal fun handleBooking(response: HotelBookingResponse) {

        // The reservation id is logged as text, and the currency comes from the view model's rate
        // info, not from the response.
        val reservationId = response.response.bookingId.toString()
        val currency = viewModel.getRoomRateInfo()?.rate?.currencyType

        val user = requireActivity()
        val userCurrency = PreferenceHelper.getCurrency(user)

        // Only rows whose result is exactly "confirmed" are logged; each logs the view model's
        // rate info, not figures from that row.
        response.response.roomRate.forEach {

            when (it.result) {

                "confirmed" -> {

                    val confirmedRoom = viewModel.getRoomRateInfo()
                    val amount = confirmedRoom?.rate?.totalRoomPrice
                    val price = confirmedRoom?.rate?.priceLabel

                    // A missing total or price label is logged as a null double.
                    requireActivity().logPurchase(userCurrency, amount?.toDouble(), price?.toDouble(), reservationId, currency)
                    logEvent(requireContext(), EventName.ECOMMERCE_PURCHASE.value)
                }
            }

        }
    }

    /**
     * Stored check-out, check-in and guest counts go to the view model before the stay summary
     * text is built from them.
     */
    internal fun loadPreferences() {

        //CHECK OUT DATE
        val checkOutDate = PreferenceHelper.getCheckOut(requireActivity())
        viewModel.setCheckOutDate(checkOutDate)

        //CHECK IN DATE
        val checkInDate = PreferenceHelper.getCheckIn(requireActivity())
        viewModel.setCheckInDate(checkInDate)

        //ADULT
        val adults = PreferenceHelper.getAdults(requireActivity())
        viewModel.setAdults(adults)

        //CHILDREN
        val children = PreferenceHelper.getChildren(requireActivity())
        viewModel.setChildren(children)

        //UPDATE TEXT
        updateNightsText()
    }

    internal fun updateNightsText() {

        val checkInDate = viewModel.getCheckInDate()
        val checkOutDate = viewModel.getCheckOutDate()

        if (checkInDate != null && checkOutDate != null) {

            // Whole days between the two dates; for example, three days apart gives 3, which takes
            // the plural string, while 1 or 0 takes the singular.
            val nights = Days.daysBetween(
                DateTime(checkInDate),
                DateTime(checkOutDate)).days

            val night =
                if (nights > 1) resources.getString(R.string.hotel_booking_nights)
                else resources.getString(R.string.hotel_booking_night)

            val guest = resources.getString(R.string.hotel_booking_guest_summary)
            // Guest count is read again from preferences, adults plus children, so 2 adults and 1
            // child give "3" before the guest text.
            val guests = PreferenceHelper.getAdults(requireActivity()) + PreferenceHelper.getChildren(requireActivity())

            viewModel.stayDatesLabel.set("$nights $night ,$guests $guest")
        }
    }

    /**
     * Only onTextChanged forwards the text; the other two callbacks do nothing.
     */
    internal fun createTextWatcher(callback: (String) -> Unit): TextWatcher {
        return object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // No-op
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                callback(s.toString())
            }

            override fun afterTextChanged(s: Editable) {
                // No-op
            }
        }

    }

    internal fun setFieldText(text: String) {

        // Without detaching, setText would fire the watcher and send the same number back to
        // setPhoneNumber, which feeds contactFlow again.
        binding.phoneNumber.removeTextChangedListener(textWatcher)
        binding.phoneNumber.setText(text)
        // The cursor is placed at the end of the new text.
        binding.phoneNumber.setSelection(text.length)
        binding.phoneNumber.addTextChangedListener(textWatcher)
    }

    /**
     * The checks run in order and the first failure shows its message and returns false; a missing
     * profile counts as a missing email.
     */
    internal fun validateBooking() = when (true) {

        (viewModel.profileFlow.value?.email.isNullOrEmpty()) -> {

            // ERROR: Place contact details
            Toast.makeText(requireContext(), resources.getString(R.string.title_error__secure_booking_contact_details_validation), Toast.LENGTH_SHORT).show()
            false
        }
        (viewModel.getSelectedCard() == null) -> {

            // ERROR: Please enter payment details
            Toast.makeText(requireContext(), resources.getString(R.string.title_error__hotel_secure_booking_payment_entered_validation), Toast.LENGTH_SHORT).show()
            false
        }
        (binding.cvv.text.toString().isEmpty()) -> {

            // ERROR: Please enter card cvv
            binding.cvv.error = resources.getString(R.string.auth_field_empty)
            // For an empty CVV, the field gets the error and the focus, while the other checks use
            // a toast.
            binding.cvv.requestFocus()
            false
        }
        (!viewModel.isCvvValid(binding.cvv.text.toString())) -> {

            // ERROR: Invalid CVV
            binding.cvv.error = getString(R.string.auth_enter_valid_cvv)
            binding.cvv.requestFocus()
            false
        }
        (!viewModel.allRoomsHaveRate()) -> {

            // ERROR: Please choose your room rate
            Toast.makeText(requireContext(), resources.getString(R.string.title_error__hotel_secure_booking_room_rate_entered_validation), Toast.LENGTH_SHORT).show()
            // Room rates are checked last, after contact, card and CVV.
            false
        }
        else -> true
    }
}
