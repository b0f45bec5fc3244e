/*
 * Provides the map drawable as an Icon, built anew on each read.
 */
package app.registration

import app.ui.icons.Icon
import app.ui.icons.ResourceIcon
import com.telsavel.android.gm21.R

class SignInIcons {
    companion object {
        val icon: Icon get() = ResourceIcon(R.drawable.map)
    }
}
