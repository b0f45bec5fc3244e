/*
 * Shows one hotel room's details from a parcelable in the fragment arguments: the room title in
 * the toolbar, a swipeable image pager, a newline-separated list of room features and a list of
 * amenities. onViewCreated runs the steps in a fixed order. readArguments first stores the room in
 * hotelRoomDetails, then initViews builds every view from that field, so it is the only state
 * passed between them. Both the toolbar's navigation button and the system back press end in
 * navigateUp.
 */
package com.telsavel.android.gm21.ui.hotel.details

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentPagerAdapter
import app.hotel.details.HiltHotelRoomDetailsFragment
import app.hotel.reviews.ReviewPagerAdapter
import app.model.RestaurantGalleryModel
import app.ui.base.viewBinding
import app.util.getScreenWidth
import app.util.navigateUp
import com.telsavel.android.gm21.R
import com.telsavel.android.gm21.databinding.FragmentHotelRoomDetailsBinding
import dagger.hilt.android.AndroidEntryPoint
import hotel.model2.HotelRoomSectionModel as HotelRoomSection

@AndroidEntryPoint
class HotelRoomDetailsFragment : HiltHotelRoomDetailsFragment(R.layout.fragment_hotel_room_details) {
    val binding by viewBinding(FragmentHotelRoomDetailsBinding::bind)

    /**
     * Stays null when the arguments are missing or hold nothing under the key; initViews then
     * hides the pager, and the empty feature text hides the feature views.
     */
    private var hotelRoomDetails: HotelRoomSection? = null

    private fun readArguments() {
        arguments?.let { it ->
            hotelRoomDetails = it.getParcelable(BUNDLE_HOTEL_ROOM_DETAILS)
        }
    }

    private fun navigateBack() {
        navigateUp()
    }

    private fun registerBackCallback() {
        // Any exception during registration is swallowed, for example when requireActivity or
        // viewLifecycleOwner throws; the system back press is then not routed to navigateBack.
        try {
            // Tying the callback to viewLifecycleOwner removes it when the view is destroyed, so a
            // recreated view registers a fresh one instead of stacking callbacks.
            requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        navigateBack()
                    }
                }
            )
        } catch (ex: Exception) {
            // Ignored
        }
    }

    override fun setupListeners() {}

    fun showImageGallery(imageList: List<RestaurantGalleryModel>) {
        val screenWidth = getScreenWidth(requireActivity())
        // Integer arithmetic keeps an 8:5 box, e.g. a 1080 px width gives 1080 * 5 / 8 = 675 px
        // height.
        val screenHeight = screenWidth * 5 / 8
        binding.viewPager.layoutParams.width = screenWidth
        binding.viewPager.layoutParams.height = screenHeight

        // Pages are held by childFragmentManager, so they belong to this fragment, and with this
        // behavior only the visible page reaches RESUMED.
        val adapter = ReviewPagerAdapter(childFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
        adapter.setItems(imageList)
        binding.viewPager.adapter = adapter
        binding.viewPager.invalidate()
    }

    fun setDetailsVisibility(visibility: Int) {
        binding.tertiaryText.visibility = visibility
        binding.actionText.visibility = visibility
    }

    override fun initViews() {
        registerBackCallback()
        binding.includedLayout.toolbarTitle.visibility = View.VISIBLE
        binding.includedLayout.toolbarTitle.text = hotelRoomDetails?.roomTitle
        binding.includedLayout.toolbarTitle.gravity = Gravity.START
        binding.includedLayout.toolbar.setNavigationOnClickListener { navigateBack() }

        val images = hotelRoomDetails?.images
        // The pager is hidden for a null room, a null image list or an empty list; only a
        // non-empty list reaches showImageGallery.
        if (hotelRoomDetails == null || images == null) {
            binding.viewPager.visibility = View.GONE
        } else if (images.isNotEmpty()) {
            val imageList = mutableListOf<RestaurantGalleryModel>()
            // Each path gets the https scheme prepended, and the two empty strings fill the other
            // RestaurantGalleryModel fields.
            images.forEach { photoPath ->
                imageList += RestaurantGalleryModel("", "", "https://$photoPath")
            }

            showImageGallery(imageList.toList())
        } else {
            binding.viewPager.visibility = View.GONE
        }

        // Gives the same result as joining with "\n": ["Sea view", "Balcony"] becomes "Sea
        // view\nBalcony" with no trailing newline.
        var features = ""
        hotelRoomDetails?.roomViewList?.let { roomViews ->
            roomViews.forEachIndexed { index, feature ->
                var separator = ""
                if (index!=roomViews.lastIndex) {
                    separator = "\n"
                }
                features += feature + separator
            }
        }

        if (features.isNotEmpty()) {
            binding.tertiaryText.visibility = View.VISIBLE
            // Only this branch writes actionText, and it leaves actionText's visibility to the
            // check at the end.
            binding.actionText.text = features
        } else {
            binding.tertiaryText.visibility = View.GONE
            binding.actionText.visibility = View.GONE
        }

        // Unlike features, every amenity is followed by a newline, so ["Wifi", "TV"] gives
        // "Wifi\nTV\n"; a null or empty list leaves the text blank.
        var amenities = ""
        hotelRoomDetails?.roomAmenityList?.let { roomAmenities ->
            for (amenity in roomAmenities) {
                amenities += "$amenity\n"
            }
        }

        binding.secondaryText.text = amenities

        // Has the final say on visibility: both detail views follow whether actionText holds text,
        // which is set above only for non-empty features.
        if (binding.actionText.text.isNullOrEmpty()) {
            setDetailsVisibility(View.GONE)
        } else {
            setDetailsVisibility(View.VISIBLE)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // readArguments must run before initViews, which reads hotelRoomDetails to fill every
        // view.
        readArguments()
        initViews()
        setupListeners()
    }

    companion object {
        private const val BUNDLE_HOTEL_ROOM_DETAILS = "BUNDLE_HOTEL_ROOM_DETAILS"
    }
}
