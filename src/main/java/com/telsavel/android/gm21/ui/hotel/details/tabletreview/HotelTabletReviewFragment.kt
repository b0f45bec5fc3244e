/*
 * Shows a hotel's review details from a HotelTableReviewModel passed in the fragment arguments:
 * review text, optional policy text, check-in/check-out text and a horizontal list of credit card
 * ids. onViewCreated reads the arguments before initViews fills the views. Both the system back
 * press and the toolbar's navigation icon call navigateUp.
 */
package com.telsavel.android.gm21.ui.hotel.details.tabletreview

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.LinearLayoutManager
import com.telsavel.android.gm21.R
import com.telsavel.android.gm21.databinding.FragmentHotelInspectorReviewBinding
import common.NavigationEvent
import common.TextListAdapter
import dagger.hilt.android.AndroidEntryPoint
import hotel.model.HotelTableReviewModel
import app.util.fromHtml
import app.util.navigateUp
import app.ui.base.viewBinding

@AndroidEntryPoint
class HotelTabletReviewFragment : NavigationEvent(R.layout.fragment_hotel_inspector_review) {

    val binding by viewBinding(FragmentHotelInspectorReviewBinding::bind)
    /**
     * Stays null when the arguments lack the model; initViews then shows empty review text, no
     * policy and no card list.
     */
    var reviewData: HotelTableReviewModel? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        screenTracker().trackViewCreated()
        // Must run before initViews, which reads reviewData.
        readArguments()
        initViews()
        onSetupComplete()
    }

    private fun readArguments() {
        if (arguments != null) {
            this.reviewData =
                arguments?.getParcelable<HotelTableReviewModel>("BUNDLE_HOTEL_DETAILS_REVIEW_DATA")
        }
    }

    override fun onSetupComplete() {

    }


    private fun navigateBack() {
        navigateUp()
    }

    private fun registerBackCallback() {
        try {
            // Tied to viewLifecycleOwner, so the callback is dropped when the fragment's view is
            // destroyed.
            requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        navigateBack()
                    }

                })
        } catch (e: Exception) {

        }
    }

    override fun initViews() {
        registerBackCallback()

        binding.includedLayout.titleText.visibility = View.VISIBLE
        binding.includedLayout.titleText.text = getString(R.string.accessibility_description)
        binding.includedLayout.toolbar.setNavigationOnClickListener { navigateBack() }


        // Turns escaped and real line breaks into HTML breaks before fromHtml, and removes tabs,
        // whether escaped or real; for example "A\r\\n\r\\nB" becomes "A<br/><br/>B".
        val htmlText = reviewData?.reviewContent.orEmpty().replace(
            "\r\\n\r\\n",
            "<br/><br/>"
        )
        val htmlContentText = htmlText
            .replace("\\t", "")
            .replace("\t", "")
            .replace("\\n", "<br/>")
            .replace("\n", "<br/>")
        binding.thirdText.text = htmlContentText.fromHtml()
        val policy = reviewData?.hotelPolicy;
        // The fourth and fifth text views become visible only for a non-empty policy; otherwise
        // their visibility stays as the layout sets it.
        if (policy != null && policy.isNotEmpty()) {
            val policytext = policy
                .replace("\r\\n\r\\n", "<br/><br/>")
                .replace("\r", "<br/>")
                .replace("\\n", "<br/>")
            binding.fourthText.text = policytext.replace(
                "\\t", ""
            ).fromHtml()
            binding.fifthText.visibility = View.VISIBLE
            binding.fourthText.visibility = View.VISIBLE
        }
        binding.firstText.text = reviewData?.checkInCheckOut
        // With null creditCardIds no adapter is attached, so the list stays empty.
        reviewData?.creditCardIds?.let {
            val adapter = TextListAdapter()
            adapter.items = it
            binding.recyclerView.setHasFixedSize(true)
            binding.recyclerView.layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            binding.recyclerView.adapter = adapter
        }
    }

    override fun onResume() {
        super.onResume()
        screenTracker().trackResume()
    }

}
