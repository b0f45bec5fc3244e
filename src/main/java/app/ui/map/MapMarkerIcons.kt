/*
 * Each companion function builds a fresh navigation direction that carries only a fixed action id
 * and no arguments.
 */
package app.ui.map

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class MapMarkerIcons {
    companion object {
        fun defaultIcon(): NavDirections = ActionOnlyNavDirections(2131361982)

        fun selectedIcon(): NavDirections = ActionOnlyNavDirections(2131361983)

        fun clusterIcon(): NavDirections = ActionOnlyNavDirections(2131361990)

        fun focusedIcon(): NavDirections = ActionOnlyNavDirections(2131361991)
    }
}
