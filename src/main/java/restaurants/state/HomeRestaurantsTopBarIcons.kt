/*
 * Keeps one composable lambda that draws the auto-mirrored back arrow, which flips in
 * right-to-left layouts. The icon has no content description.
 */
package restaurants.state

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/** Icons of the restaurants home top bar. */
object HomeRestaurantsComposables {
    private val backIcon: @Composable () -> Unit = {
        Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
    }

    fun getBackIconComposable(): @Composable () -> Unit = backIcon
}
