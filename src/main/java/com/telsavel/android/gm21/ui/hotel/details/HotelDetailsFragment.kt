package com.telsavel.android.gm21.ui.hotel.details

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.hotel.details.HiltHotelDetailsFragment
import app.hotel.rooms.HotelRoomSectionAdapter
import app.result.ResourceStatus
import app.util.navigateSafely
import com.telsavel.android.gm21.R
import com.telsavel.android.gm21.storage.PreferenceHelper
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

/**
 * The hotel-details screen: loads the hotel named by the arguments for the stay the hotels home
 * stored (dates, guests) and lists its rooms and rates; its reviews button opens the guest reviews. Also keeps whether it was opened from a
 * deep link (set by the editorial web view, cleared at sign-out).
 */
@AndroidEntryPoint
class HotelDetailsFragment : HiltHotelDetailsFragment(R.layout.fragment_hotel_details) {
    private val viewModel: HotelDetailsViewModel by viewModels()

    private val adapter by lazy { HotelRoomSectionAdapter(this) }

    override fun initViews() {
        requireView().findViewById<RecyclerView>(R.id.hotel_rooms_list).layoutManager =
            LinearLayoutManager(requireContext())
    }

    override fun initObservers() {
        viewModel.getHotelDetails().observe(viewLifecycleOwner) { result ->
            val details = result.data?.hotelDetailsModel
            if (result.status == ResourceStatus.SUCCESS && details != null) {
                adapter.updateSections(result.data.hotelRoomData, details)
                // Attached once the sections are set: the adapter has no rows before that.
                requireView().findViewById<RecyclerView>(R.id.hotel_rooms_list).adapter = adapter
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initObservers()
        val context = requireContext()
        // a hotel's link (action_global_hotel_details) names the hotel in its deep-link model
        val hotelId = arguments?.getString("BUNDLE_HOTEL_DETAILS_HOTEL_ID")
            ?: arguments?.getParcelable<app.hotel.deeplink.SearchDetails>("BUNDLE_HOTEL_DETAILS_DEEP_LINK_MODEL")?.hotelId ?: return
        view.findViewById<View>(R.id.hotel_reviews_button).setOnClickListener {
            navigateSafely(R.id.action_hotel_details_to_rating_and_review, Bundle().apply { putString("BUNDLE_HOTEL_DETAILS_HOTEL_ID", hotelId) })
        }
        viewModel.loadHotelDetails(
            context, hotelId,
            PreferenceHelper.get(context, "HOTEL_ARRIVING_DATE", PreferenceHelper.ValueType.STRING) as String?,
            PreferenceHelper.get(context, "HOTEL_LEAVING_DATE", PreferenceHelper.ValueType.STRING) as String?,
            PreferenceHelper.get(context, "HOTEL_ADULT_COUNT", PreferenceHelper.ValueType.INT) as? Int ?: 1,
            PreferenceHelper.get(context, "HOTEL_CHILDREN_COUNT", PreferenceHelper.ValueType.INT) as? Int ?: 0,
            1,
            PreferenceHelper.getCurrency(context),
            Locale.getDefault().language,
            ""
        )
    }

    companion object {
        private var openedFromDeepLink = false

        @JvmStatic
        fun setOpenedFromDeepLink(value: Boolean) {
            openedFromDeepLink = value
        }
    }
}
