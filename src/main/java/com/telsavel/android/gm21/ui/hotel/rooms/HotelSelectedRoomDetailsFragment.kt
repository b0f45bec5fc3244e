/*
 * Shows one selected hotel room and routes the user onward to room selection, the cancellation
 * policy, booking or registration. It shows the room's guest count, occupancy warning, title,
 * price and number of nights. The room and hotel come from companion fields rather than arguments,
 * so they must be assigned before the view is created, and onBookClick hands the same objects on
 * through SecureBookingFragment's companion fields. onViewCreated calls initViews, which wires the
 * clicks and the collapsing app bar listener and then runs updateOccupancyWarning before
 * bindRoomDetails. The occupancyExceeded flag set by the warning check changes what the book
 * button does.
 */
package com.telsavel.android.gm21.ui.hotel.rooms

import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import dagger.hilt.android.AndroidEntryPoint
import app.fragment.HiltHotelRoomDetailsFragment
import com.google.android.material.appbar.AppBarLayout
import com.telsavel.android.gm21.R
import com.telsavel.android.gm21.databinding.FragmentSelectedRoomDetailsBinding
import com.telsavel.android.gm21.storage.PreferenceHelper
import com.telsavel.android.gm21.ui.hotel.booking.SecureBookingFragment
import app.util.*
import hotel.model3.HotelDetails
import logging.Logger
import hotel.model2.Room
import app.ui.base.startRegistration
import app.ui.base.viewBinding
import kotlin.jvm.internal.Ref

@AndroidEntryPoint
class HotelSelectedRoomDetailsFragment : HiltHotelRoomDetailsFragment(R.layout.fragment_selected_room_details) {

    /**
     * Static state shared by every instance of this fragment, so a new assignment changes what any
     * instance shows the next time it binds.
     */
    companion object {
        var room: Room? = null
        var hotel: HotelDetails? = null
    }

    val binding by viewBinding(FragmentSelectedRoomDetailsBinding::bind)

    /**
     * Set to true by updateOccupancyWarning; while it is true, the book button navigates up
     * instead of booking.
     */
    private var occupancyExceeded = false

    private fun onCloseClick(view: View) {
        navigateBack()
    }

    // Shows the header title only while the app bar is fully collapsed
    private fun onAppBarScrolled(scrollRange: Ref.IntRef, isShow: Ref.BooleanRef, layout: AppBarLayout, verticalOffset: Int) {
        // -1 is the value initViews starts with, so the real range is read from the layout on the
        // first callback.
        if (scrollRange.element == -1) {
            scrollRange.element = layout.totalScrollRange
        }
        // verticalOffset goes from 0 when expanded down to minus the total range when collapsed,
        // so with a range of 300, an offset of -300 makes the sum 0.
        if (scrollRange.element + verticalOffset == 0) {
            Logger.debug("onScroll: slideOffset = %s", verticalOffset.toString())
            binding.subtitleText.text = getString(R.string.hotel_selected_room_details_fragment_default_header_text)
            binding.topPanel.visibility = View.GONE
            binding.toolbar4.visibility = View.VISIBLE
            (binding.topPanel.layoutParams as FrameLayout.LayoutParams).apply {
                topMargin = 0
                binding.topPanel.layoutParams = this
            }
            isShow.element = false
        } else if (!isShow.element) {
            binding.subtitleText.text = " "
            (binding.topPanel.layoutParams as FrameLayout.LayoutParams).apply {
                // Restores the safe-zone top margin that the collapsed branch sets to 0.
                topMargin = resources.getDimensionPixelOffset(R.dimen.activity_safe_zone_top_margin)
                binding.topPanel.layoutParams = this
            }
            binding.topPanel.visibility = View.VISIBLE
            binding.toolbar4.visibility = View.VISIBLE
            isShow.element = true
        }
    }

    private fun onSelectRoomClick(view: View) {
        // The room is passed as a Parcelable under the same key that PaymentDetailsFragment reads
        // in readRoomArgument.
        navigateWithNavHost(this, R.id.hotel_rooms_loading_fragment, Bundle().apply { putParcelable("BUNDLE_HOTEL_ROOM_DETAILS", room) })
    }

    private fun onBookClick(view: View) {
        // The occupancy check comes before the login check, so an over-capacity selection never
        // reaches booking or registration.
        if (occupancyExceeded) {
            navigateUp()
        } else if (PreferenceHelper.isLoggedIn(requireContext())) {
            val hotelIdentifier = hotel?.hotelIdentifier
            sendBranchAddToCartEvent(requireActivity(), hotelIdentifier)

            // The booking screen reads room and hotel from its companion fields, so both are
            // assigned before navigating.
            SecureBookingFragment.hotelRoomDetails = room
            SecureBookingFragment.hotelBooking = hotel
            navigateSafely(R.id.gm_paiement_fragment_hotel)
        } else {
            // A user who is not logged in is sent to registration, tagged with the hotel booking
            // screen name, instead of to booking.
            requireContext().startRegistration(ScreenName.HOTEL_BOOKING_SCREEN.value)
        }
    }

    private fun onPolicyClick(view: View) {
        navigateSafely(R.id.cancel_policy_fragment, Bundle().apply {
            putString("BUNDLE_CANCELLATION_POLICY", room?.rate?.cancellationPolicy)
            putString("BUNDLE_DEPOSIT_POLICY", room?.rate?.depositPolicy)
        })
    }

    private fun navigateBack() { navigateUp() }

    /**
     * The callback is bound to viewLifecycleOwner, so it is removed along with the view; any
     * exception thrown while registering it is ignored.
     */
    private fun registerBackCallback() {
        try {
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() { navigateBack() }
            })
        } catch (e: Exception) { }
    }

    fun updateOccupancyWarning() {
        // The guest total is adults plus children from preferences, for example 2 + 1 = 3.
        val totalPersons = PreferenceHelper.getPreference(requireContext(), "HOTEL_ADULT_COUNT", PreferenceHelper.ValueType.INT) as Int +
            PreferenceHelper.getPreference(requireContext(), "HOTEL_CHILDREN_COUNT", PreferenceHelper.ValueType.INT) as Int
        // A missing occupancy, or one that fails to convert, counts as 0.
        val roomOccupancy = try { room?.occupancy?.toInt() ?: 0 } catch (e: Exception) { 0 }
        // When isGreater returns true for the room occupancy against the guest total, the bottom
        // panel shows with the info-panel button text and the flag is set.
        if (isGreater(roomOccupancy, totalPersons)) {
            binding.bottomPanel.visibility = View.VISIBLE
            binding.button.text = getString(R.string.hotel_selected_room_details_fragment_info_panel_button)
            occupancyExceeded = true
        } else {
            binding.bottomPanel.visibility = View.GONE
        }
    }

    fun bindRoomDetails() {
        // When room is null nothing is bound, and the placeholder values set earlier in initViews
        // stay.
        room?.let { r ->
            binding.noteText.text = r.note
            binding.fuelValue.text = getString(R.string.hotel_details_fragment_guests_count_value, r.occupancy)
            if (!r.subtitle.isNullOrEmpty()) {
                binding.subtitleText7.text = r.subtitle ?: ""
                binding.subtitleText7.visibility = View.VISIBLE
            } else {
                binding.subtitleText7.visibility = View.GONE
            }
            // For example, occupancy 4 with maxOccupancy 3 gives the max-occupancy text with 3; a
            // failure here is logged and treated as no warning.
            val occupancyWarning = try {
                if ((r.occupancy?.toInt() ?: 0) > (r.maxOccupancy ?: 0)) {
                    requireContext().getString(R.string.hotel_room_occupancy_max_text, r.maxOccupancy?.toString())
                } else ""
            } catch (e: Exception) { logException(e); "" }
            // The warning and the formatted title are joined with ". ", and the title gets a
            // trailing period before formatting; titleText9 is hidden only when both parts are
            // empty.
            val prefix = if (occupancyWarning.length > 0) "$occupancyWarning. " else ""
            val titleSuffix = if (!r.title.isNullOrEmpty()) requireContext().getString(R.string.hotel_selected_room_details_fragment_title_text, "${r.title}.") else ""
            val combined = prefix + titleSuffix
            if (combined.isNotEmpty()) {
                binding.titleText9.text = combined
                binding.titleText9.visibility = View.VISIBLE
            } else {
                binding.titleText9.visibility = View.GONE
            }
            binding.co2Value.text = formatFloatCurrencyDecimals(r.rate.subtotal!!, r.rate.currencyType)
            // Stays of 0 or 1 night use the singular string; stays of 2 or more use the plural
            // one.
            if (r.rate.lengthOfStay <= 1)
                binding.unitText.text = String.format(getString(R.string.hotel_selected_room_details_fragment_night_one_text), r.rate.lengthOfStay)
            else
                binding.unitText.text = String.format(getString(R.string.hotel_selected_room_details_fragment_night_other_text), r.rate.lengthOfStay)
            binding.speedValue.text = r.rate.taxLabel
        }
    }

    /**
     * The placeholder guest count "2" and the title and subtitle set here are overwritten by
     * bindRoomDetails when room is non-null, because it runs last.
     */
    override fun initViews() {
        registerBackCallback()
        binding.iconView4.setOnClickListener { onCloseClick(it) }

        // Ref holders let the listener lambda keep the scroll range and visibility state between
        // callbacks.
        val scrollRange = Ref.IntRef()
        scrollRange.element = -1
        val isShow = Ref.BooleanRef()
        binding.appBar6.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { layout, verticalOffset ->
            onAppBarScrolled(scrollRange, isShow, layout, verticalOffset)
        })

        val policySpan = SpannableString(getString(R.string.hotel_selected_room_details_fragment_policy_button_text))
        // Underlines the whole text so that it reads as a link.
        policySpan.setSpan(UnderlineSpan(), 0, policySpan.length, 0)
        binding.distanceValue.text = policySpan

        val selectRoomSpan = SpannableString(getString(R.string.hotel_details_fragment_available_rooms_label_text))
        selectRoomSpan.setSpan(UnderlineSpan(), 0, selectRoomSpan.length, 0)
        binding.summaryText.text = selectRoomSpan

        binding.fuelValue.text = resources.getString(R.string.hotel_details_fragment_guests_count_value, "2")

        if (!room?.title.isNullOrEmpty()) {
            binding.titleText9.text = requireContext().getString(R.string.hotel_selected_room_details_fragment_title_text, room?.title ?: "")
            binding.titleText9.visibility = View.VISIBLE
        } else {
            binding.titleText9.visibility = View.GONE
        }
        if (!room?.subtitle.isNullOrEmpty()) {
            binding.subtitleText7.text = room?.subtitle ?: ""
            binding.subtitleText7.visibility = View.VISIBLE
        } else {
            binding.subtitleText7.visibility = View.GONE
        }

        binding.summaryText.setOnClickListener { onSelectRoomClick(it) }
        binding.button.setOnClickListener { onBookClick(it) }
        binding.distanceValue.setOnClickListener { onPolicyClick(it) }
        // updateOccupancyWarning runs before bindRoomDetails; both read the companion room.
        updateOccupancyWarning()
        bindRoomDetails()
    }

    override fun setupListeners() {}

    override fun onResume() {
        super.onResume()
        // The loading dialog is hidden here as well as in onViewCreated, so coming back to this
        // screen also clears it.
        loadingDialog.hide()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadingDialog.hide()
        initViews()
        setupListeners()
    }
}
