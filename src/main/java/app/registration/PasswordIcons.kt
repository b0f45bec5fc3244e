/*
 * Provides the eye drawable as an Icon, built anew on each read.
 */
package app.registration

import app.ui.icons.Icon
import app.ui.icons.ResourceIcon
import com.telsavel.android.gm21.R

class PasswordIcons {
    companion object {
        val icon: Icon get() = ResourceIcon(R.drawable.eye)
    }
}
