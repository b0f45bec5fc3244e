package utils

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import app.util.logException

/**
 * Opens a map app on the given place (a name and address, as one text) so the user can get
 * directions to it. Without a map app the failure is logged and nothing opens.
 */
fun openMapsDirections(fragment: Fragment, destination: String?) {
    try {
        val uri = Uri.parse("geo:0,0?q=" + Uri.encode(destination.orEmpty()))
        fragment.startActivity(Intent(Intent.ACTION_VIEW, uri))
    } catch (e: Exception) {
        e.logException()
    }
}
