package com.telsavel.android.gm21.ui.hotel.filter

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.databinding.HotelFilterFragmentBinding
import app.util.navigateSafely
import app.util.navigateUp
import com.telsavel.android.gm21.R
import util.HotelFilterType

/**
 * The hotel filter screen. Its view model is shared with the activity, so the screen that opened it
 * reads the chosen filters from there once this one closes. It injects nothing, so it runs without
 * the Hilt base hotelfilter.BaseHotelFilterFragment until that base compiles.
 */
class HotelFilterFragment : Fragment(R.layout.fragment_hotel_filter) {

    private val viewModel: HotelFilterViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = HotelFilterFragmentBinding.bind(view)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        binding.setFragment(this)
        registerBackCallback()
    }

    fun onResetClick() {
        viewModel.resetFilters()
    }

    /**
     * Closes the screen; the selection stays in the shared view model.
     */
    fun onApplyClick() {
        navigateUp()
    }

    private fun registerBackCallback() {
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() { navigateUp() }
        })
    }

    /** The amenities row: their list, to choose from. */
    fun onHotelsFrameClick() {
        openOptions(HotelFilterType.HOTEL_FILTER_TYPE_AMENITIES)
    }

    /** The neighbourhoods row: their list, to choose from. */
    fun onCampingFrameClick() {
        openOptions(HotelFilterType.HOTEL_FILTER_TYPE_NEIGHBORHOOD)
    }

    private fun openOptions(type: HotelFilterType) {
        navigateSafely(R.id.hotelFilterOptionFragment, Bundle().apply { putString(HotelFilterOptionFragment.FILTER_TYPE, type.value) })
    }
}
