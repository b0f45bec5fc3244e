/*
 * Five companion functions, first through fifth, each map to one fixed drawable resource and wrap
 * it in a new ResourceIcon when called. Nothing is cached, so two calls to the same function give
 * separate Icon objects holding the same resource id.
 */
package app.navigation

import app.R
import navigation.Icon
import navigation.ResourceIcon

class HomeNavActions {
    companion object {
        fun firstAction(): Icon =
            ResourceIcon(R.drawable.ic_baseline_featured_play_list_24)

        fun secondAction(): Icon =
            ResourceIcon(R.drawable.ic_baseline_featured_video_24)

        fun thirdAction(): Icon =
            ResourceIcon(R.drawable.ic_baseline_format_list_numbered_24)

        fun fourthAction(): Icon =
            ResourceIcon(R.drawable.ic_baseline_card_giftcard_24)

        fun fifthAction(): Icon =
            ResourceIcon(R.drawable.ic_baseline_screen_share_24)
    }
}
