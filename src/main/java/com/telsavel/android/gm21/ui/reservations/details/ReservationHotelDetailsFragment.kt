/*
 * Shows one hotel reservation and the actions a guest can take from it. onCreate reads the booking
 * id and asks ReservationViewModel to load the details. onViewCreated then wires the toolbar and
 * click handlers and starts observing the view model's details. Each successful result binds the
 * hotel header, image pager, stay details, billing lines, member section, amounts and cancel
 * button. It also stores the manageBooking and calendarEvent state that later click handlers read.
 * Clicks lead to room price, amenities, cancellation, member privileges, a hotel list search, map
 * directions or the device calendar.
 */
package com.telsavel.android.gm21.ui.reservations.details

import android.Manifest
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.hilt.resources.AmenitiesModel
import dagger.hilt.android.AndroidEntryPoint
import ui.reservation.CalendarModel
import cancel.CancelData
import app.city.CityResponseModel
import com.telsavel.android.gm21.R
import app.databinding.DetailScreenBinding3 as FragmentReservationHotelDetailsBinding
import com.telsavel.android.gm21.storage.PreferenceHelper
import com.telsavel.android.gm21.ui.home.restaurants.DashboardActivity
import com.telsavel.android.gm21.ui.reservations.ReservationViewModel
import app.ui.base.viewBinding
import app.model2.mapApiException
import hotel.model3.HotelDetails
import hotel.model3.KeyTypeFinder.findKeyType
import app.hotel.reservation.BookingInfoModel
import app.hotel.reservation.ReservationResponseModel
import reservation.BaseReservationFragment
import app.ui.reservations.ManageBooking
import app.ui.reservations.ResultsAdapter
import app.result.ResourceStatus
import restaurants.state.RestaurantFlowData
import restaurants.state.RestaurantFlowHolder
import app.reservations.hilt.SessionManager
import app.reservations.hilt.ReservationFormatter.formatStayDates as format
import app.util.DateHelper as CalendarManager
import app.util.applyPageTransformer
import app.util.buildFilterData
import app.util.formatFloatCurrencyCents
import app.util.getBookingStatusText
import app.util.getDateWithoutTime
import app.util.getDaysBetween
import app.util.getDeviceLanguage
import app.util.getScreenWidth
import app.util.hasCalendarPermission
import app.util.logException
import app.util.navigateSafely
import app.util.navigateUp
import app.util.openMapsDirections
import app.util.parseDate
import app.util.setIndicators
import app.util.showErrorDialog

/**
 * Hilt entry-point fragment whose layout comes from BaseReservationFragment. Its bind* methods are
 * public, but those that read manageBooking only work after the first successful load.
 */
@AndroidEntryPoint
class ReservationHotelDetailsFragment :
    BaseReservationFragment(R.layout.fragment_reservation_hotel_details) {

    /**
     * Built with the generated bind function; every bind* method and click wiring writes through
     * this binding.
     */
    val binding by viewBinding(FragmentReservationHotelDetailsBinding::bind)
    /**
     * Stays 0 when the fragment has no arguments or the key is absent, since Bundle.getInt returns
     * 0 for a missing key, and the load is then requested with 0.
     */
    var bookingId = 0
    /**
     * Assigned only in the SUCCESS branch of observeReservation. bindMemberSection's caller,
     * bindManageButtons and bindCancelButton read it, so calling them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var manageBooking: ManageBooking
    /**
     * Null until the first successful load; the add-to-calendar click does nothing while it is
     * null.
     */
    private var calendarEvent: CalendarModel? = null
    /**
     * Set only when the hotel has a non-empty amenity list and never cleared afterwards, so a
     * later load with no amenities keeps the earlier value.
     */
    private var amenitiesList: AmenitiesModel? = null
    private val reservationViewModel by viewModels<ReservationViewModel>()

    /**
     * Shows the loading indicator before navigating; onStop hides it once this fragment stops. The
     * whole reservation model travels as a parcelable under the room-price key.
     */
    private fun navigateToRoomPrice(data: ReservationResponseModel, view: View) {
        loadingIndicator().show()
        val bundle = Bundle().apply {
            putParcelable("BUNDLE_ROOM_PRICE_DATA", data)
        }
        navigateSafely(R.id.reservationHotelDetailsFragment_to_reservationHotelRoomPriceFragment, bundle)
    }

    /**
     * Called from initViews, which runs inside onViewCreated, so viewLifecycleOwner exists and the
     * callback is removed when this view is destroyed.
     */
    private fun registerBackPressHandler() {
        try {
            requireActivity()
                .onBackPressedDispatcher
                .addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() = navigateBack()
                })
        } catch (e: Exception) {
        }
    }

    /**
     * Builds a one-button notice from the shared no-cancel dialog layout, reusing buttonConfirm as
     * OK and hiding the icon and delete button.
     */
    fun showCancelDialog(context: Context) {
        try {
            val builder = AlertDialog.Builder(context)
            // Declared before the builder creates the dialog so the OK listener can capture it and
            // dismiss the instance assigned later.
            var dialog: AlertDialog? = null

            val inflater = LayoutInflater.from(context)
            val dialogView = inflater.inflate(R.layout.layout_dialog_hotel_no_cancel, null)
            builder.setView(dialogView)
            // Not cancelable, so only the OK button or the linked keyword in the description
            // closes it.
            builder.setCancelable(false)

            val buttonConfirm = dialogView.findViewById<Button>(R.id.buttonConfirm)
            val textDialogDescription = dialogView.findViewById<TextView>(R.id.textDialogDescription)
            val textDialogTitle = dialogView.findViewById<TextView>(R.id.textDialogTitle)
            val buttonDelete = dialogView.findViewById<Button>(R.id.buttonDelete)
            val imageDialogIcon = dialogView.findViewById<ImageView>(R.id.imageDialogIcon)

            imageDialogIcon.visibility = View.INVISIBLE
            textDialogTitle.text = getString(R.string.views_hotel_booking_no_cancellation_title)
            val text = getString(R.string.views_hotel_booking_no_cancellation_description)
            textDialogDescription.text = text
            buttonConfirm.text = getString(R.string.common_ok)
            buttonConfirm.setOnClickListener { dialog?.dismiss() }
            buttonConfirm.visibility = View.VISIBLE
            buttonDelete.visibility = View.GONE

            dialog = builder.create()
            // Runs after create() because the keyword's click handler needs the dialog instance to
            // dismiss.
            linkifyNonRefundable(textDialogDescription, text, dialog)

            dialog.show()

            // Changed after show() so the window's current attributes are copied first. Then only
            // the width (from a dimension resource) and wrap-content height are overridden.
            val layoutParams = WindowManager.LayoutParams()
            layoutParams.copyFrom(dialog.window?.attributes)
            layoutParams.width = context.resources.getDimensionPixelSize(R.dimen.dimenDialogLayoutWidth)
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT

            // A transparent window background leaves only the inflated layout's own background
            // visible.
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.window?.attributes = layoutParams

            dialogView.invalidate()
        } catch (e: Exception) {
            // Any failure while building or showing the dialog is logged instead of propagating to
            // the caller.
            logException(e)
        }
    }

    /**
     * Turns the first occurrence of the lowercased non-refundable keyword into a tappable span
     * that dismisses the dialog. If the keyword is absent, plain text is set. The contains test
     * matches the lowercased keyword exactly, while indexOf locates it ignoring case.
     */
    fun linkifyNonRefundable(view: TextView, text: String, dialog: AlertDialog) {
        val keyword = getString(R.string.views_reservation_room_non_refundable_link_text).lowercase()
        if (text.contains(keyword)) {
            val startIndex = text.indexOf(keyword, 0, true)
            // End is exclusive: a 14-character keyword found at index 20 spans characters 20 to
            // 33, with setSpan given 20 and 34.
            val endIndex = startIndex + keyword.length
            val spannableString = SpannableStringBuilder()
            spannableString.append(text)
            spannableString.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        dialog.dismiss()
                    }
                },
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Without LinkMovementMethod the TextView does not route taps to the ClickableSpan.
            view.movementMethod = LinkMovementMethod.getInstance()
            view.setText(spannableString, TextView.BufferType.SPANNABLE)
        } else {
            view.text = text
        }
    }

    /**
     * Returns a pair of (peekCardWidthPx, startItemWidthPx) for the pager.
     *
     * - peekCardWidthPx  = 40 % of screen width
     * - startItemWidthPx = remaining space after subtracting peekCardWidthPx and the page margin
     */
    fun computePagerWidths(activity: FragmentActivity): Pair<Int, Int> {
        val screenW = getScreenWidth(activity)
        // Example: a 1080 px screen with a 32 px pager margin gives a peek of 432 px and a start
        // item of 1080 − 432 − 32 = 616 px.
        val peekCardWidth = (screenW * 0.4).toInt()
        val startItemW = screenW - peekCardWidth - activity.resources.getDimensionPixelOffset(R.dimen.dimenCardPagerMargin)
        return peekCardWidth to startItemW
    }

    /**
     * Returns "" for null or empty text; otherwise each non-overlapping "\n\n" collapses to "\n".
     * So "A\n\nB" becomes "A\nB", and three newlines in a row become two.
     */
    fun formatRoomDescription(roomData: ReservationResponseModel): String {
        val roomDescription = roomData.roomInfoTextValue
        return if (!roomDescription.isNullOrEmpty()) {
            if (roomDescription.contains("\n\n")) roomDescription.replace("\n\n", "\n") else "$roomDescription"
        } else {
            ""
        }
    }

    private fun readBookingIdArgument() {
        arguments?.let {
            bookingId = it.getInt("BUNDLE_BOOKING_ID")
        }
    }

    /**
     * The back handler is registered before the toolbar is set up; avatarImage acts as the back
     * control and firstButton adds the stay to the calendar.
     */
    override fun initViews() {
        registerBackPressHandler()
        setUpToolbar(
            getString(R.string.views_reservation_details_title),
            binding.appBar,
            binding.textLabel2,
            binding.leftPanel,
            binding.toolbar
        )
        binding.avatarImage.setOnClickListener(::onBackButtonClick)
        binding.firstButton.setOnClickListener(::onAddToCalendarClick)
    }

    /**
     * The load starts here, before any view exists; results arrive through the observer that
     * onViewCreated registers on the view lifecycle. The request always names "USD", but each
     * success later replaces rateCurrencyCode with the hotel's currency.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readBookingIdArgument()
        val token = PreferenceHelper.getToken(requireContext())
        reservationViewModel.loadReservationDetails(requireContext(), token, bookingId, "USD")
    }

    override fun onStop() {
        super.onStop()
        // Hides an indicator left showing by a navigation or by a load still in progress when the
        // fragment stops.
        loadingIndicator().hide()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        // initViews must run first because observeReservation's binds assume the toolbar and view
        // bindings are ready.
        observeReservation()
    }

    private fun onBackButtonClick(view: View) {
        navigateBack()
    }

    /**
     * Does nothing before the first successful load. With calendar permission it adds the event at
     * once; otherwise it requests read and write access and lets onPermissionResult finish the
     * job.
     */
    private fun onAddToCalendarClick(view: View) {
        val eventModel = calendarEvent ?: return
        if (hasCalendarPermission(requireContext())) {
            CalendarManager.CalendarHelper.addEventToCalendar(requireContext(), eventModel)
        } else {
            permissionLauncher.launch(
                arrayOf(
                    Manifest.permission.READ_CALENDAR,
                    Manifest.permission.WRITE_CALENDAR
                )
            )
        }
    }

    /**
     * Opens the search flow for the given hotel.
     * Stores the data into RestaurantFlowHolder.
     */
    private fun openSearchResult(hotelResponseModel: HotelDetails) {
        // Builds a custom, not-near-me location from the hotel's name, coordinates, city and
        // country, leaving the other text fields blank and the numeric field 0. The restaurant
        // list and facets are reset so the next screen starts empty.
        val data = RestaurantFlowData()
        data.fromHotelDetails = true
        data.location = CityResponseModel(
            hotelResponseModel.hotelName,
            hotelResponseModel.coordinatesValue.latitude,
            hotelResponseModel.coordinatesValue.longitude,
            "",
            hotelResponseModel.cityLabel,
            "",
            "",
            "",
            hotelResponseModel.countryNameValue,
            "",
            "",
            "",
            0,
            isNearMe = false,
            isCustom = true
        )
        data.restaurantList = ArrayList()
        data.facetData = null
        // Replaces whatever flow data the shared holder held before, so the destination reads this
        // hotel's location.
        RestaurantFlowHolder.flowData = data

        val bundle = Bundle()
        bundle.putBoolean("RETURN_FROM_SEARCH", false)
        navigateSafely(R.id.reservationHotelDetailsFragment_to_hotelListFragment, bundle)
    }

    /**
     * Registered as a property initializer so registration happens while the fragment is being
     * created, which registerForActivityResult requires before the fragment is started.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            onPermissionResult(permissions)
        }

    /**
     * Counts granted entries, so one or both grants pass the first test, but hasCalendarPermission
     * still decides. A dismissed request gives an empty map, a count of 0, and the error toast.
     */
    private fun onPermissionResult(permissions: Map<String, Boolean>) {
        val granted = permissions.count { it.value }
        if ((granted == 1 || granted == 2) && hasCalendarPermission(requireContext())) {
            calendarEvent?.let { CalendarManager.CalendarHelper.addEventToCalendar(requireContext(), it) }
        } else {
            Toast.makeText(context, getString(R.string.common_error), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Ignored until bindHotelGallery has built amenitiesList from a non-empty amenity list.
     */
    private fun onAmenitiesClick(view: View) {
        if (amenitiesList != null) {
            loadingIndicator().show()
            val bundle = Bundle().apply {
                putParcelable("BUNDLE_HOTEL_DETAILS_AMENITIES_LIST", amenitiesList)
            }
            navigateSafely(R.id.reservationHotelDetailsFragment_to_reservationAmenitiesFragment, bundle)
        }
    }

    /**
     * An empty providerId shows the no-cancel dialog instead of navigating. Otherwise the cancel
     * screen gets a non-refundable flag and the booking number, customer id and policy text.
     */
    private fun onCancelClick(data: ReservationResponseModel, view: View) {
        if (data.providerId.isEmpty()) {
            showCancelDialog(requireContext())
        } else {
            loadingIndicator().show()
            val bundle = Bundle().apply {
                putBoolean(
                    "BUNDLE_RESERVATION_ROOM_RATE_NON_REFUNDABLE",
                    data.rateRulesValue?.contains("rate_label_non_refundable") == true
                        || data.rateRulesValue == "rate_label_non_refundable|None"
                )
                putParcelable(
                    "BUNDLE_CANCEL_DATA",
                    CancelData(
                        data.bookingNumber,
                        data.customerIdValue,
                        data.cancelPolicyText
                    )
                )
            }
            navigateSafely(R.id.reservationHotelDetailsFragment_to_reservationHotelCancelFragment, bundle)
        }
    }

    private fun onHotelClick(hotelData: HotelDetails, view: View) {
        openSearchResult(hotelData)
    }

    /**
     * Builds the map label "name, neighborhood address\ncity, country", skipping each empty part
     * together with its separator. For example, a hotel with only a name, city and country yields
     * "Hotel A, City B, Country C".
     */
    private fun onDirectionsClick(hotelDetails: HotelDetails, view: View) {
        val neighborhood = hotelDetails.neighborhoodValue.orEmpty()
        // Only the first address line is used; a null or empty address list gives "".
        val address = hotelDetails.address?.firstOrNull().orEmpty()
        val city = hotelDetails.cityLabel.orEmpty()
        val country = hotelDetails.countryNameValue.orEmpty()

        fun appendAddress(append: String): String {
            var result = append
            if (neighborhood.isNotEmpty()) {
                result += "$neighborhood "
            }
            if (address.isNotEmpty()) {
                result += "$address\n"
            }
            if (city.isNotEmpty()) {
                result += "$city, "
            }
            if (country.isNotEmpty()) {
                result += country
            }
            return result
        }

        var labelToShowInMap = ""
        labelToShowInMap += "${hotelDetails.hotelName}, "
        labelToShowInMap = appendAddress(labelToShowInMap)

        openMapsDirections(this, labelToShowInMap)
    }

    /**
     * Receives manageBooking.isConfirmed from observeReservation; the privilege button's listener
     * is attached only when shown. Room type and description are written in either case.
     */
    fun bindMemberSection(data: ReservationResponseModel, isMember: Boolean) {
        if (isMember) {
            binding.logoImage.visibility = View.VISIBLE
            binding.fifthButton.visibility = View.VISIBLE
            binding.fifthButton.setOnClickListener { onMemberPrivilegeClick(data, it) }
        } else {
            binding.logoImage.visibility = View.GONE
            binding.fifthButton.visibility = View.GONE
        }
        binding.textLabel21.text = data.roomTypeValue
        binding.textLabel20.text = formatRoomDescription(data)
    }

    private fun onMemberPrivilegeClick(data: ReservationResponseModel, view: View) {
        val privileges = data.plusAmenitiesValue.memberOnlyPrivileges
        // An empty privilege list makes the click a no-op.
        if (privileges.isNotEmpty()) {
            val bundle = Bundle().apply {
                putStringArrayList(
                    "BUNDLE_HOTEL_DETAILS_MEMBER_ONLY_PRIVILEGE_TEXT",
                    privileges as ArrayList<String>
                )
            }
            navigateSafely(
                R.id.reservationHotelDetailsFragment_to_reservationMemberOnlyPrivilegeRoomFragment,
                bundle
            )
        }
    }

    /**
     * Reads manageBooking, so it runs after that field is assigned. The currency code comes from
     * the reservation, which observeReservation has already overwritten with the hotel's currency
     * when a hotel was found.
     */
    fun bindManageButtons(data: ReservationResponseModel) {
        binding.textLabel27.text = getString(R.string.common_paid_amount)
        binding.textLabel28.text = formatFloatCurrencyCents(
            manageBooking.paidAmount,
            data.rateCurrencyCode
        )

        binding.textLabel26.text = formatFloatCurrencyCents(
            manageBooking.remainingAmount,
            data.rateCurrencyCode
        )

        binding.textLabel23.text = formatFloatCurrencyCents(
            manageBooking.nights,
            data.rateCurrencyCode
        )

        binding.textLabel16.text = manageBooking.currency
    }

    fun bindViewRoomButton(data: ReservationResponseModel) {
        binding.thirdButton.setOnClickListener { navigateToRoomPrice(data, it) }
    }

    /**
     * The guest name is written only when guest info exists; otherwise the label keeps its layout
     * text.
     */
    fun bindStayDetails(data: ReservationResponseModel) {
        binding.textLabel11.text = getBookingStatusText(data.statusCode, requireContext())
        binding.textLabel7.text = data.reservationNumberValue
        data.guestInfoValue?.let {
            binding.textLabel10.text = "${it.firstName} ${it.lastName}"
        }
        val deviceLanguage = getDeviceLanguage(requireContext())
        binding.textLabel4.text = format(
            deviceLanguage,
            data.arrivalDate,
            data.departureDateText
        )
        // A null day count falls back to 0. Only counts above 1 take the plural word, so 3 gives
        // "3 <plural>" while 1 and 0 take the singular.
        val daysBetween = getDaysBetween(data.departureDateText, data.arrivalDate) ?: 0L
        val nightsText = if (daysBetween > 1L) {
            "$daysBetween ${getString(R.string.views_reservation_details_nights_plural)}"
        } else {
            "$daysBetween ${getString(R.string.views_reservation_details_nights_singular)}"
        }
        binding.textLabel5.text = nightsText

        // Adults and children follow the same rule: above 1 is plural, and 0 or 1 use the singular
        // word.
        val adultsText = if (data.numAdultsValue > 1) {
            "${data.numAdultsValue} ${getString(R.string.views_reservation_room_price_reservation_adult)}"
        } else {
            "${data.numAdultsValue} ${getString(R.string.views_reservation_room_price_reservation_adult_singular)}"
        }

        val childrenText = if (data.numChildrenValue > 1) {
            "${data.numChildrenValue} ${getString(R.string.views_reservation_room_price_reservation_children)}"
        } else {
            "${data.numChildrenValue} ${getString(R.string.views_reservation_room_price_reservation_children_singular)}"
        }

        binding.textLabel6.text = "$adultsText, $childrenText"
    }

    /**
     * The click listener is attached whether or not the button ends up visible.
     */
    fun bindCancelButton(data: ReservationResponseModel) {
        binding.secondButton.setOnClickListener { onCancelClick(data, it) }

        val today = getDateWithoutTime("yyyy-MM-dd")
        val isCancelled = manageBooking.isCancelled

        // Visibility decision: a cancelled booking hides the button. Otherwise it shows unless the
        // arrival date parses and is strictly before today, so an arrival today stays visible and
        // one yesterday is hidden. An unparseable arrival or unknown today also shows it.
        if (!isCancelled && today != null) {
            val parsed = parseDate(data.arrivalDate, "yyyy-MM-dd")
            if (parsed == null || !parsed.before(today)) {
                binding.secondButton.visibility = View.VISIBLE
                return
            }
        } else if (!isCancelled) {
            binding.secondButton.visibility = View.VISIBLE
            return
        }

        binding.secondButton.visibility = View.GONE
    }

    /**
     * A null billing model or null fields produce empty strings.
     */
    fun bindTitleAndSubtitle(billingInfo: BookingInfoModel?) {
        binding.textLabel8.text = billingInfo?.accountNumber ?: ""
        binding.textLabel9.text = billingInfo?.nameOnAccount ?: ""
    }

    /**
     * Observes on the view lifecycle. LOADING shows the indicator, ERROR hides it and shows a
     * mapped error dialog that navigates back, and other states are ignored.
     */
    override fun observeReservation() {
        with(reservationViewModel.details) {
            observe(viewLifecycleOwner) { status ->
                status?.let {
                    when (it.state) {
                        ResourceStatus.SUCCESS -> {
                            val details = it.payload
                            val hotelDetails = details?.hotelDetailsResponseModel
                            val reservationResponse = details?.reservationResponse
                            // The hotel is looked up with the view model's reservationId; when the
                            // lookup gives null, hotel binding and the currency override are
                            // skipped.
                            val hotel = hotelDetails?.hotelResponse?.get(reservationViewModel.reservationId)
                            if (hotel != null) {
                                bindHotelInfo(hotel)
                                bindHotelGallery(hotel)
                            }
                            reservationResponse?.let { response ->
                                if (hotel != null) {
                                    // Mutates the response before ManageBooking and the binds read
                                    // it, so amounts are formatted in the hotel's currency.
                                    response.rateCurrencyCode = hotel.hotelCurrencyTypeValue
                                }
                                // Assigned before the binds that read it, and rebuilt on every
                                // success.
                                manageBooking = ManageBooking(response)
                                bindStayDetails(response)
                                bindTitleAndSubtitle(response.billingInfo)
                                bindMemberSection(response, manageBooking.isConfirmed)
                                bindManageButtons(response)
                                bindCancelButton(response)
                                bindViewRoomButton(response)
                            }
                            // Built on every success even when the hotel or reservation is
                            // missing; absent fields become "", 0f or 0.
                            calendarEvent = CalendarModel(
                                hotelName = hotel?.hotelName ?: "",
                                hotelAddress = "${hotel?.hotelName ?: ""}\n${hotel?.address ?: ""}\n${hotel?.cityLabel ?: ""}, ${hotel?.countryNameValue ?: ""}  ",
                                arrivalDate = reservationResponse?.arrivalDate ?: "",
                                departureDate = reservationResponse?.departureDateText ?: "",
                                checkInTime = hotel?.checkInTime ?: 0f,
                                checkoutTime = hotel?.checkOutTime ?: 0f,
                                bookingId = reservationResponse?.bookingNumber ?: 0
                            )
                            loadingIndicator().hide()
                        }

                        ResourceStatus.LOADING -> loadingIndicator().show()

                        ResourceStatus.ERROR -> {
                            loadingIndicator().hide()
                            showErrorDialog(
                                requireContext(),
                                it.error.mapApiException()
                            ) { navigateBack() }
                        }

                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * A null hotel leaves the header and pager untouched. The address lines are joined with a bare
     * comma, and the two image clicks open the hotel list search and map directions.
     */
    fun bindHotelInfo(hotel: HotelDetails?) {
        hotel?.let {
            binding.actionsLayout.setIndicators(findKeyType(it.distinctionValue?.name))
            binding.textLabel24.text = it.hotelName
            binding.textLabel12.text = it.address?.joinToString(",")
            binding.textLabel13.text = "${it.cityLabel}, ${it.countryNameValue}  "

            binding.favoriteImage.setOnClickListener { view -> onHotelClick(it, view) }
            binding.shareImage.setOnClickListener { view ->
                onDirectionsClick(it, view)
            }

            val pager = binding.viewPager
            // Keeps up to three pages on each side of the current page built ahead of time.
            pager.offscreenPageLimit = 3

            // Compute sliding-window peek widths
            val (peekItemW, startItemW) = computePagerWidths(requireActivity())

            // End padding leaves room for the next page to show beside the current one
            val recyclerView = pager.getChildAt(0) as RecyclerView
            recyclerView.setPadding(0, 0, peekItemW, 0)
            // Turning off clipping lets the next page draw into the end padding instead of being
            // cut at it.
            recyclerView.clipToPadding = false
            // Uses the same margin dimension that computePagerWidths subtracts, so item width,
            // peek and spacing add up to the screen width.
            pager.applyPageTransformer(pager.resources.getDimensionPixelOffset(R.dimen.dimenCardPagerMargin))

            val adapter = ResultsAdapter(startItemW)
            // With no images the adapter is still attached, just without items.
            if (!it.imagesList.isNullOrEmpty()) {
                adapter.setItems(it.imagesList!!)
            }
            pager.adapter = adapter
        }
    }

    /**
     * Handles amenities only. The list is rebuilt when non-empty, and the button listener is
     * attached regardless; onAmenitiesClick does the null check.
     */
    fun bindHotelGallery(hotelDetailsResponse: HotelDetails?) {
        if (!hotelDetailsResponse?.hotelAmenitiesList.isNullOrEmpty()) {
            amenitiesList = buildFilterData(hotelDetailsResponse?.hotelAmenitiesList)
        }

        binding.fourthButton.setOnClickListener { onAmenitiesClick(it) }
    }

    /**
     * Acts only when hosted by DashboardActivity: it reads the session, sets the
     * dashboard-requested flag and saves the session back.
     */
    fun openDashboardFromHeader() {
        if (requireActivity() is DashboardActivity) {
            val session = SessionManager.getSession()
            session.setDashboardRequested(true)
            SessionManager.saveSession(session)
        }
    }

    /**
     * Shared exit used by the system back press, the avatar button and the error dialog's
     * callback.
     */
    private fun navigateBack() {
        navigateUp()
    }
}
