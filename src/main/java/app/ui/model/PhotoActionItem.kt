/*
 * Renders rows that pair an icon with a label, and previews them as a sheet of photo actions.
 * ActionItemRow draws one full-width tappable row from a UIText label and a drawable id.
 * PhotoBottomSheetContent stacks one row per entry of the top-level items list, resolving each
 * label through UIText.asString() while composing.
 */
package app.ui.model

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.telsavel.android.gm21.R
import app.theme.AppTypography

const val takePictureAction = "TAKE_PICTURE"
const val choosePhotoAction = "CHOOSE_PHOTO"
const val removeImageAction = "REMOVE_IMAGE"

@Composable
fun ActionItemRow(
    modifier: Modifier = Modifier,
    text: UIText,
    @DrawableRes iconResId: Int,
    onClick: () -> Unit
) {
    // semantics(true) merges the icon and text into one accessibility node; padding comes after
    // clickable, so the 14dp above and below the content is part of the tap target.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
        modifier = modifier
            .semantics(true) {}
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(vertical = 14.dp)
    ) {
        // The two padding calls add up: 16dp plus 16dp gives 32dp before the icon, and 16dp sits
        // between the 22dp icon and the text.
        Image(
            painterResource(
                id = iconResId
            ),
            contentDescription = stringResource(id = R.string.content_description_icon),
            modifier = Modifier
                .padding(start = 16.dp)
                .padding(horizontal = 16.dp)
                .size(22.dp)
        )

        Text(
            modifier = Modifier,
            text = text.asString(),
            style = AppTypography.p()
        )
    }
}

/**
 * Row order on screen follows this list: take picture, then choose photo, then remove photo.
 */
val items = listOf(
    ActionItem(
        iconResId = R.drawable.icon_shutter_24dp,
        label = UIText.ResourceString(R.string.title_take_picture)
    ),
    ActionItem(
        iconResId = R.drawable.icon_gallery_24dp,
        label = UIText.ResourceString(R.string.title_choose_photo)
    ),
    ActionItem(
        iconResId = R.drawable.icon_delete_24dp,
        label = UIText.ResourceString(R.string.title_remove_photo)
    )
)

@Preview(showBackground = true)
@Composable
fun PhotoBottomSheetContent() {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier.fillMaxWidth()
    ) {
        // Rows here get an empty onClick, so tapping them in the preview does nothing.
        items.forEach { actionItem ->
            ActionItemRow(
                text = actionItem.label,
                iconResId = actionItem.iconResId,
                onClick = {}
            )
        }
    }
}
