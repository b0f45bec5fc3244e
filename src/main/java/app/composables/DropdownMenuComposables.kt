/*
 * Provides one stored composable lambda that draws an Icon whose vector is p0.H_2.a applied to
 * Icons.Default, with the content_desc_more string as its accessibility label.
 */
package composables

import androidx.compose.material.icons.Icons
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource

object DropdownMenuComposables {

    val dropdownMenuComposable: (Composer, Int) -> Unit = composableLambdaInstance(
        key = 1152565613,
        tracked = false
    ) @Composable {
        Icon(
            imageVector = p0.H_2.a(Icons.Default),
            contentDescription = stringResource(R.string.content_desc_more),
        )
    } as (Composer, Int) -> Unit
}
