package app.registration

import androidx.navigation.NavDirections as Icon
import androidx.navigation.ActionOnlyNavDirections as ResourceIcon

class RegisterIcons {
    companion object {
        /**
         * Raw integer id rather than an R reference, built anew on each read.
         */
        val icon: Icon get() = ResourceIcon(2131361877)

    }
}
