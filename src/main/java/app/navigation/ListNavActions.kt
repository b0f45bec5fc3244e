/*
 * Four companion functions, first through fourth, each construct a new ResourceIcon around one
 * fixed drawable id whenever called, with nothing cached or shared between calls.
 */
package app.navigation

import app.R
import navigation.Icon
import navigation.ResourceIcon

class ListNavActions {
    companion object {
        fun firstAction(): Icon =
            ResourceIcon(R.drawable.ic_baseline_games_24)

        fun secondAction(): Icon =
            ResourceIcon(R.drawable.ic_baseline_people_24)

        fun thirdAction(): Icon =
            ResourceIcon(R.drawable.ic_baseline_person_outline_24)

        fun fourthAction(): Icon =
            ResourceIcon(R.drawable.ic_baseline_mark_as_unread_24)
    }
}
