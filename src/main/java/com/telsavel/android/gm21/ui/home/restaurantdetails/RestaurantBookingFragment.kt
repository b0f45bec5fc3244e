package com.telsavel.android.gm21.ui.home.restaurantdetails

import dagger.hilt.android.AndroidEntryPoint
import basefragments.BaseFragment
import common.navigateBack
import kotlinx.android.synthetic.main.layout_toolbar.*

@AndroidEntryPoint
class RestaurantBookingFragment : BaseFragment() {

    override fun setupToolbar() {
        // The toolbar navigation icon only navigates back; there are no other toolbar actions.
        toolbar.setNavigationOnClickListener { navigateBack(this) }
    }
}
