/*
 * Five companion functions each build a new ResourceIcon from one fixed drawable resource, so
 * callers get a fresh Icon on every call and the functions hold no state.
 */
package app.navigation

import app.R
import navigation.Icon
import navigation.ResourceIcon

class FilterNavActions {
    companion object {
        fun firstAction(): Icon = ResourceIcon(R.drawable.ic_baseline_local_weather_24)
        fun secondAction(): Icon = ResourceIcon(R.drawable.ic_baseline_places_24)
        fun thirdAction(): Icon = ResourceIcon(R.drawable.ic_baseline_popup_24)
        fun fourthAction(): Icon = ResourceIcon(R.drawable.ic_baseline_whatshot_24)
        fun fifthAction(): Icon = ResourceIcon(R.drawable.ic_baseline_rsvp_24)
    }
}
