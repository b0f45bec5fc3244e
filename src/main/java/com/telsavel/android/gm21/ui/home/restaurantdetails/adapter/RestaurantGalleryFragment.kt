/*
 * Builds its view in code as a ViewPager whose adapter is given the gallery models from this
 * fragment's arguments once, when the view is created; each page is a fragment held by this
 * fragment's child manager.
 */
package com.telsavel.android.gm21.ui.home.restaurantdetails.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import app.model.RestaurantGalleryModel
import com.telsavel.android.gm21.R
import dagger.hilt.android.AndroidEntryPoint
import hilt.fragment.RestaurantGalleryPagerAdapter

/**
 * The restaurant's photo gallery in its details: one photo a page with its place ("1/5"), from the
 * details' images (BUNDLE_RESTAURANT_GALLERY).
 */
@AndroidEntryPoint(Fragment::class)
class RestaurantGalleryFragment : Hilt_RestaurantGalleryFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ViewPager(requireContext()).apply {
            // A FragmentStatePagerAdapter adds its page fragments into the container with the
            // ViewPager's id, so the pager must have an id before the adapter is set.
            id = R.id.restaurant_gallery_pager
            // Only the page on screen reaches the resumed state; the pages kept beside it stay
            // merely started.
            adapter = RestaurantGalleryPagerAdapter(childFragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT).apply {
                // A missing gallery list gives an empty pager, but a fragment started with no
                // arguments at all throws in requireArguments.
                setGalleryModels(requireArguments().getParcelableArrayList<RestaurantGalleryModel>("BUNDLE_RESTAURANT_GALLERY").orEmpty())
            }
        }
}
