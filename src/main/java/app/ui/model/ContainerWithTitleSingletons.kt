/*
 * Stores three argument-free composable lambdas, each rendering one preview composable, so they
 * can be passed as content slots.
 */
package app.ui.model

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ContainerWithTitleSingletons {
    val containerLambda1: @Composable () -> Unit = {
        MichelinCarouselSmallPreview()
    }
    /**
     * Only this preview receives a modifier, which adds 16 dp of horizontal padding.
     */
    val containerLambda2: @Composable () -> Unit = {
        MichelinColumnPreview(
            Modifier.padding(horizontal = 16.dp)
        )
    }
    val containerLambda3: @Composable () -> Unit = {
        MichelinCarouselLargePreview()
    }


}
