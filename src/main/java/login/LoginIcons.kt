package login

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

// Navigation directions; the numbers are action resource ids.
class LoginIcons {
    companion object {
        /**
         * Each call builds a new directions object for a fixed action id.
         */
        fun primaryAction(): NavDirections = ActionOnlyNavDirections(2131361926)

        fun secondaryAction(): NavDirections = ActionOnlyNavDirections(2131361927)
    }
}
