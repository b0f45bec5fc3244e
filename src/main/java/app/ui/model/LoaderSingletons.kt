/*
 * Stores a composable lambda that shows a medium-size progress animation inside a Box.
 */
package app.ui.model

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

internal object LoaderSingletons {
    val loaderLambda: @Composable () -> Unit = {
        Box(contentAlignment = Alignment.Center){
            // The child's align(Alignment.Center) matches the Box's contentAlignment, so the
            // animation stays centered either way.
            ProgressAnimation(
                progressBarSize = ProgressBarSize.MEDIUM,
                modifier = Modifier.align(Alignment.Center)
            )
        }
    }
}
