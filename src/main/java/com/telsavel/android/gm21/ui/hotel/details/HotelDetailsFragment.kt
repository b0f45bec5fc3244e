package com.telsavel.android.gm21.ui.hotel.details

import androidx.fragment.app.Fragment

/**
 * The hotel-details screen. For now it holds only what its callers use: whether it was opened from a
 * deep link (set by the editorial web view, cleared at sign-out).
 */
class HotelDetailsFragment : Fragment() {
    companion object {
        private var openedFromDeepLink = false

        @JvmStatic
        fun setOpenedFromDeepLink(value: Boolean) {
            openedFromDeepLink = value
        }
    }
}
