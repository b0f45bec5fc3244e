/*
 * Provides one Icon from a raw integer, built anew on each read.
 */
package app.registration

import app.ui.icons.Icon
import app.ui.icons.ResourceIcon

class RegisterIcons {
    companion object {
        val icon: Icon get() = ResourceIcon(2131361877)

    }
}
