package app.registration

import app.ui.icons.Icon
import app.ui.icons.ResourceIcon

class PasswordIcons {
    companion object {
        /**
         * Getter, not a stored value: each access constructs another ResourceIcon.
         */
        val icon: Icon get() = ResourceIcon(R.drawable.eye)
    }
}
