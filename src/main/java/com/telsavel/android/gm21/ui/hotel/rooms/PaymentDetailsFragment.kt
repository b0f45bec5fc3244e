/*
 * Shows the price breakdown for one room: a total-rate info block, the subtotal, taxes, optional
 * city tax and resort fees, the total, and the amounts due now and at checkout. The room is read
 * from the fragment arguments in onCreate. onViewCreated then calls initViews, which wires back
 * navigation and two info dialogs and fills every label from room.rate. With no rate, only the two
 * heading lines are shown.
 */
package com.telsavel.android.gm21.ui.hotel.rooms

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import dagger.hilt.android.AndroidEntryPoint
import app.fragment.HiltPaymentDetailsFragment
import androidx.core.content.ContextCompat
import com.telsavel.android.gm21.R
import app.databinding.DetailsBinding2 as FragmentPaymentDetailsBinding
import app.util.*
import hotel.model2.Room
import app.ui.base.viewBinding

@AndroidEntryPoint
class PaymentDetailsFragment : HiltPaymentDetailsFragment(R.layout.fragment_payment_details) {

    val binding by viewBinding(FragmentPaymentDetailsBinding::bind)

    /**
     * Read once in onCreate; it stays null when there are no arguments or no Parcelable under the
     * key.
     */
    private var room: Room? = null

    private fun readRoomArgument() {
        if (arguments != null) {
            room = arguments?.getParcelable("BUNDLE_HOTEL_ROOM_DETAILS")
        }
    }

    private fun onBackClick(view: View) {
        navigateBack()
    }

    private fun onPriceInfoClick(view: View) {
        // The message starts with two line breaks before the tax details text; onTaxInfoClick uses
        // the same layout.
        showInfoDialog(requireContext(), message = "\n\n" + getString(R.string.payment_details_fragment_tax_details_label_text), button = getString(R.string.base_button_close))
    }

    private fun onTaxInfoClick(view: View) {
        showInfoDialog(requireContext(), message = "\n\n" + getString(R.string.base_last_button_text), button = getString(R.string.base_button_close))
    }

    private fun navigateBack() { navigateUp(this) }

    /**
     * The back callback is tied to viewLifecycleOwner and removed with the view; any exception
     * thrown while registering it is ignored.
     */
    private fun registerBackCallback() {
        try {
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() { navigateBack() }
            })
        } catch (e: Exception) { }
    }

    @SuppressLint("SetTextI18n")
    override fun initViews() {
        registerBackCallback()

        binding.constraintRoot.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.backgroundCardColor))
        binding.toolbarInclude.divider.visibility = View.GONE
        binding.toolbarInclude.toolbar.setNavigationOnClickListener { onBackClick(it) }
        binding.textLabel3.setOnClickListener { onPriceInfoClick(it) }
        binding.textLabel8.setOnClickListener { onTaxInfoClick(it) }

        val rateLabelTitle = getString(R.string.payment_details_fragment_total_rate_label_text)
        val taxFeesToBePaidAtTimeOfStayTitle = getString(R.string.payment_details_fragment_taxfees_titles_tobepayedontimeofstay_label_text)

        val ratePriceValue: String?
        val info: String

        val rate = room?.rate
        if (rate != null) {
            val displayTotalWithTax = rate.getDisplayTotalWithTaxPropCurrValue()
            // Prefers the display total with tax and falls back to totalPropCurrValue only when
            // that value is null.
            val propTotal = if (displayTotalWithTax != null) displayTotalWithTax else rate.totalPropCurrValue
            // Formatted with propCurrencyValue, whereas the rows below use currencyTypeValue.
            val formattedInsurancePrice = formatFloatCurrencyDecimals(propTotal, rate.propCurrencyValue)
            // A missing rate flag counts as false.
            val isLmt = room?.rate?.isLmt ?: false
            // isLmt only chooses the price string; both branches build info the same way, with the
            // heading, the taxes title and the price separated by blank lines.
            if (isLmt) {
                ratePriceValue = getString(R.string.payment_details_fragment_total_rate_information_limited_trip_value, formattedInsurancePrice)
                info = "$rateLabelTitle\n\n$taxFeesToBePaidAtTimeOfStayTitle\n\n$ratePriceValue"
            } else {
                ratePriceValue = getString(R.string.payment_details_fragment_base_rate_value, formattedInsurancePrice)
                info = "$rateLabelTitle\n\n$taxFeesToBePaidAtTimeOfStayTitle\n\n$ratePriceValue"
            }

            binding.textLabel7.text = info
            binding.textLabel11.text = formatFloatCurrencyDecimals(rate.subtotalTaxExclusive, rate.currencyTypeValue)
            binding.textLabel13.text = formatFloatCurrencyDecimals(rate.taxAndFees, rate.currencyTypeValue)

            // The city tax row and its label textLabel3, which opens the price info dialog, show
            // only for a positive amount; zero hides both.
            if (rate.cityTax > 0.0f) {
                binding.textLabel4.text = formatFloatCurrencyDecimals(rate.cityTax, rate.currencyTypeValue)
                binding.textLabel4.visibility = View.VISIBLE
                binding.textLabel3.visibility = View.VISIBLE
            } else {
                binding.textLabel4.visibility = View.GONE
                binding.textLabel3.visibility = View.GONE
            }
            // The same rule applies to resort fees, whose label textLabel8 opens the tax info
            // dialog.
            if (rate.resortFees > 0.0f) {
                binding.textLabel9.text = formatFloatCurrencyDecimals(rate.resortFees, rate.currencyTypeValue)
                binding.textLabel9.visibility = View.VISIBLE
                binding.textLabel8.visibility = View.VISIBLE
            } else {
                binding.textLabel9.visibility = View.GONE
                binding.textLabel8.visibility = View.GONE
            }
            binding.textLabel16.text = formatFloatCurrencyDecimals(rate.totalRoomPrice, rate.currencyTypeValue)
            binding.textLabel6.text = formatFloatCurrencyDecimals(rate.dueNowAmount, rate.currencyTypeValue)
            binding.textLabel2.text = formatFloatCurrencyDecimals(rate.dueCheckoutAmount, rate.currencyTypeValue)
        } else {
            // Without a rate, only the two titles are written and the amount labels keep their
            // layout text.
            binding.textLabel7.text = "$rateLabelTitle\n\n$taxFeesToBePaidAtTimeOfStayTitle"
        }
    }

    override fun setupListeners() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading the arguments here, before onViewCreated, means room is already set when
        // initViews runs.
        readRoomArgument()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        setupListeners()
    }
}
