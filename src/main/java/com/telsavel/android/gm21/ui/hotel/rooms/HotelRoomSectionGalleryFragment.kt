package com.telsavel.android.gm21.ui.hotel.rooms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import app.hotel.rooms.HotelRoomPagerAdapter
import app.util.navigateUp
import com.telsavel.android.gm21.R
import dagger.hilt.android.AndroidEntryPoint
import hotel.model2.HotelRoomSectionModel

/**
 * The photos of a room type of the hotel's room list (BUNDLE_HOTEL_ROOM_DETAILS), opened from a
 * rate's photo: one photo a page with its place ("1/5"), under the room's name.
 */
@AndroidEntryPoint(Fragment::class)
class HotelRoomSectionGalleryFragment : Hilt_HotelRoomSectionGalleryFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_hotel_room_section_gallery, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val section = arguments?.getParcelable<HotelRoomSectionModel>("BUNDLE_HOTEL_ROOM_DETAILS")
        view.findViewById<Toolbar>(R.id.room_gallery_toolbar).apply {
            title = section?.roomTitle
            setNavigationOnClickListener { navigateUp() }
        }
        registerBackCallback()
        view.findViewById<ViewPager>(R.id.room_gallery_pager).adapter =
            HotelRoomPagerAdapter(childFragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT).apply {
                // the room's photos are stored without a scheme, as its section's first photo is
                setRoomNames(section?.images.orEmpty().map { "https://$it" })
            }
    }

    private fun registerBackCallback() {
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() { navigateUp() }
        })
    }
}
