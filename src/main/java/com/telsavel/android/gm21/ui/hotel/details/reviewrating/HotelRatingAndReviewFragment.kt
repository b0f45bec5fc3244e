/*
 * onViewCreated wires the toolbar, back handling and list, then asks HotelDetailsViewModel for the
 * hotel's paged reviews. The returned LiveData feeds each page into the ReviewListAdapter, while a
 * callback passed alongside updates the count header. Without a hotel id, the list stays empty.
 */
package com.telsavel.android.gm21.ui.hotel.details.reviewrating

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.hotel.reviews.ReviewListAdapter
import app.ui.HiltFragmentBase
import app.util.navigateSafely
import app.util.navigateUp
import com.telsavel.android.gm21.R
import com.telsavel.android.gm21.ui.hotel.details.HotelDetailsViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * A hotel's guest reviews (the hotel in BUNDLE_HOTEL_DETAILS_HOTEL_ID), paged from the review
 * service, under their count. A reviewer's card opens their profile and lists.
 */
@AndroidEntryPoint
class HotelRatingAndReviewFragment : HiltFragmentBase(R.layout.fragment_hotel_rating_and_review) {
    private val viewModel: HotelDetailsViewModel by viewModels()

    /**
     * Created with the fragment rather than with the view; a reviewer tap opens the lists
     * navigation graph with that reviewer's id.
     */
    private val adapter = ReviewListAdapter { userId ->
        navigateSafely(R.id.lists_navigation, Bundle().apply { putString("BUNDLE_OTHER_PROFILE_USER_ID", userId) })
    }

    override fun initViews() {
        val view = requireView()
        view.findViewById<Toolbar>(R.id.hotel_reviews_toolbar).setNavigationOnClickListener { navigateUp() }
        registerBackCallback()
        val list = view.findViewById<RecyclerView>(R.id.hotel_reviews_list)
        list.layoutManager = LinearLayoutManager(requireContext())
        // Attached before any data, so pages appear as submitData delivers them.
        list.adapter = adapter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        // initViews has already run, so a missing id leaves a wired but empty screen.
        val hotelId = arguments?.getString("BUNDLE_HOTEL_DETAILS_HOTEL_ID") ?: return
        // The view is captured so that the callback can post its text change back to the view's
        // thread.
        val count = view.findViewById<TextView>(R.id.hotel_reviews_count)
        // each page's response carries the total; pages load off the main thread
        viewModel.getHotelReviews(hotelId) { response ->
            count.post { count.text = getString(R.string.hotel_reviews_count, response.count) }
        }.observe(viewLifecycleOwner) { page -> adapter.submitData(viewLifecycleOwner.lifecycle, page) }
    }

    private fun registerBackCallback() {
        // Removed together with the view lifecycle.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() { navigateUp() }
        })
    }
}
