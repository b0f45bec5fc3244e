/*
 * Two factory functions each return a new ResourceIcon wrapping a fixed drawable resource on every
 * call.
 */
package app.navigation

import app.R
import navigation.Icon
import navigation.ResourceIcon

class DetailNavActions {
    companion object {
        fun primaryAction(): Icon =
            ResourceIcon(R.drawable.ic_baseline_favorite_24)

        fun secondaryAction(): Icon =
            ResourceIcon(R.drawable.ic_baseline_add_to_queue_24)
    }
}
