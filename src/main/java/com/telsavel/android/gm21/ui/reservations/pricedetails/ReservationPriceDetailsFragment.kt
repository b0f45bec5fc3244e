/*
 * Shows the price breakdown of one reservation room. The room comes in as a parcelable argument
 * read in onCreate. Once the view exists, initViews fills a nightly-rate list and the summary
 * amounts from a ManageBooking built on that room. Optional fee rows are shown only when their
 * totals are positive. System back and the toolbar's navigation icon both lead to navigateUp.
 */
package com.telsavel.android.gm21.ui.reservations.pricedetails

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.LinearLayoutManager
import com.telsavel.android.gm21.R
import app.databinding.DetailPanelBinding2 as FragmentPriceBreakdownBinding
import app.hotel.reservation.ReservationResponseModel
import app.ui.base.viewBinding
import app.ui.reservations.ManageBooking
import app.util.formatDoubleCurrency
import app.util.formatFloatCurrencyCents
import app.util.logException
import app.util.navigateUp
import app.util.showInformationDialog
import pricebreakdown.BasePriceFragment
import pricebreakdown.PriceBreakdownAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReservationPriceDetailsFragment : BasePriceFragment(R.layout.fragment_price_breakdown) {
    /**
     * Overwritten in onCreate whenever arguments exist, so a value set earlier is lost unless the
     * bundle carries it; null leaves every amount at its layout default.
     */
    var roomPrice: ReservationResponseModel? = null

    private var breakdownAdapter: PriceBreakdownAdapter? = null

    private val binding by viewBinding(FragmentPriceBreakdownBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadRoomPriceData()
    }

    private fun loadRoomPriceData() {
        arguments?.let {
            // A missing key yields null here, which has the same effect as having no room.
            roomPrice = it.getParcelable("BUNDLE_ROOM_PRICE_DATA")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        setupListeners()
    }

    override fun initViews() {
        // Cleared to a single space instead of an empty string, which may keep the view's height
        // while showing nothing.
        binding.valueText.text = " "
        // Must run after the view exists, because it registers against viewLifecycleOwner, which
        // removes the callback when the view is destroyed.
        registerBackCallback()

        breakdownAdapter = PriceBreakdownAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.isNestedScrollingEnabled = false
        binding.recyclerView.adapter = breakdownAdapter


        roomPrice?.let { room ->
            val nightly = room.roomRatesList
            // Nightly lines are only supplied when the room has a rate list; a missing currency
            // code is passed as an empty string.
            if (nightly != null) {
                breakdownAdapter?.setLines(nightly, room.rateCurrencyCode ?: "")
            }

            val booking = ManageBooking(room)

            binding.hintValue.text = formatFloatCurrencyCents(booking.totalCharge, room.rateCurrencyCode)
            binding.phoneText.text = formatDoubleCurrency(booking.totalPrice, room.rateCurrencyCode)

            val resort = booking.resortFeeTotal
            // For example, a resort fee total of 0 hides the divider, label and amount, and any
            // positive total shows all three with the formatted value.
            if (resort > 0) {
                binding.statusText.text = formatFloatCurrencyCents(resort, room.rateCurrencyCode)
                binding.dividerFive.visibility = View.VISIBLE
                binding.detailText.visibility = View.VISIBLE
                binding.statusText.visibility = View.VISIBLE
            } else {
                binding.dividerFive.visibility = View.GONE
                binding.detailText.visibility = View.GONE
                binding.statusText.visibility = View.GONE
            }

            val cityTax = booking.cityTaxTotal
            // The city tax group has four views, including the footer; titleText belongs to this
            // group, so when it is hidden its help tap below cannot be reached.
            if (cityTax > 0) {
                binding.subtitleText.text = formatFloatCurrencyCents(cityTax, room.rateCurrencyCode)
                binding.dividerSix.visibility = View.VISIBLE
                binding.titleText.visibility = View.VISIBLE
                binding.subtitleText.visibility = View.VISIBLE
                binding.footerText.visibility = View.VISIBLE
            } else {
                binding.dividerSix.visibility = View.GONE
                binding.titleText.visibility = View.GONE
                binding.subtitleText.visibility = View.GONE
                binding.footerText.visibility = View.GONE
            }

            binding.emailText.text = formatFloatCurrencyCents(booking.nights, room.rateCurrencyCode)
            binding.distanceText.text= getString(R.string.card_hint)
            binding.tagText.text = formatFloatCurrencyCents(booking.paidAmount, room.rateCurrencyCode)
            binding.closingText.text = formatFloatCurrencyCents(booking.remainingAmount, room.rateCurrencyCode)
        }

        // The two leading newlines push the help text below the dialog title.
        binding.titleText.setOnClickListener {
            showInformationDialog(
                context = requireContext(),
                message = "\n\n" + getString(R.string.card_includes),
                title = getString(R.string.action_help),
                btnOneTitle = getString(R.string.common_ok)
            )

        }

        binding.includedInfo.toolbar.setNavigationOnClickListener {
            navigateBack()
        }
        binding.includedInfo.titleText.visibility = View.VISIBLE
        // Refers to the toolbar's own title inside includedInfo, not the city tax label; it stays
        // empty when there is no room.
        binding.includedInfo.titleText.text = roomPrice?.hotelNameValue ?: ""
    }

    private fun registerBackCallback() {
        // Accessing viewLifecycleOwner before the view exists throws, so the failure is logged
        // instead of crashing.
        try {
            requireActivity().onBackPressedDispatcher
                .addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        navigateBack()
                    }
                })
        } catch (e: Exception) {
            logException(e)
        }
    }

    /**
     * Shared by the system back callback and the toolbar icon so both leave the screen the same
     * way.
     */
    private fun navigateBack() {
        navigateUp()
    }

    /**
     * Called from onViewCreated but has nothing to do, since every listener is set in initViews.
     */
    @SuppressLint("SetTextI18n")
    override fun setupListeners() {

    }
}
