/*
 * Reuses the base web-view fragment and only rewires the toolbar navigation button to the
 * navigateUp helper.
 */
package com.telsavel.android.gm21.ui.home.restaurantdetails

import dagger.hilt.android.AndroidEntryPoint
import app.ui.base.WebViewFragment as BaseFragment
import app.util.navigateUp as navigateBack

@AndroidEntryPoint
class RestaurantBookingFragment : BaseFragment() {

    override fun setupToolbar() {
        toolbar.setNavigationOnClickListener { navigateBack(this) }
    }
}
