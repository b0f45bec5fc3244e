/*
 * Hands out four navigation actions through calls on the companion. Each call builds a new
 * ActionOnlyNavDirections that carries only a fixed action id and no arguments.
 */
package app.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class GalleryIcons {
    companion object Factory {
        fun getFirstIcon(): NavDirections {
            return ActionOnlyNavDirections(2131361901)
        }

        fun getSecondIcon(): NavDirections {
            return ActionOnlyNavDirections(2131361903)
        }

        fun getThirdIcon(): NavDirections {
            return ActionOnlyNavDirections(2131361902)
        }

        fun getFourthIcon(): NavDirections {
            return ActionOnlyNavDirections(2131361904)
        }
    }
}
