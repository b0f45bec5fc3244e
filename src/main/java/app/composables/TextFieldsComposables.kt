/*
 * Keeps two composable lambdas, each drawing a static Image from a drawable resource with a
 * localized content description. Both are built once as object properties and cast to (Composer,
 * Int) -> Unit, so the caller passes the Composer and change flags.
 */
package composables

import androidx.compose.foundation.Image
import com.telsavel.android.gm21.R
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

object TextFieldsComposables {

    val textFieldComposable: (Composer, Int) -> Unit = composableLambdaInstance(
        key = 1064924908,
        tracked = false
    ) @Composable {
        Image(
            painter = painterResource(R.drawable._3_1_3_ic_story_pr_ve_support),
            contentDescription = stringResource(R.string.content_desc_story_preview),
        )
    } as (Composer, Int) -> Unit

    /**
     * This lambda has the same shape as textFieldComposable and differs only in its drawable, its
     * description string and its group key.
     */
    val textFieldAltComposable: (Composer, Int) -> Unit = composableLambdaInstance(
        key = -1706253966,
        tracked = false
    ) @Composable {
        Image(
            painter = painterResource(R.drawable._3_1_2_ic_map_route_next),
            contentDescription = stringResource(R.string.content_desc_next_element),
        )
    } as (Composer, Int) -> Unit
}
