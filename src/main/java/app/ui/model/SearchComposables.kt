/*
 * Renders one search result as a bordered, full-width card from a SearchItemViewData, and tapping
 * anywhere on it passes the item's LocationOption to onClick. Badges, location, description and
 * the trailing icon are each drawn only when their optional value is non-null.
 */
package app.ui.model

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.telsavel.android.gm21.R
import app.theme.AppColors
import app.theme.AppTypography

@Composable
fun SearchResultItem(
	item: SearchItemViewData,
	onClick: (LocationOption) -> Unit,
	modifier: Modifier = Modifier,
) {
	// The caller's modifier is applied first, then the 8 dp rounded border, click handling and
	// full width, so the whole card surface is the tap target.
	Card(
		modifier = modifier
			.border(
				width = 1.dp,
				color = AppColors.border,
				shape = RoundedCornerShape(8.dp)
			)
			.clickable { onClick(item.type) }
			.fillMaxWidth(),
		colors = CardDefaults.cardColors(containerColor = AppColors.cardBackground),
		content = {
			Row(
				modifier = Modifier
					.fillMaxWidth()
					.defaultMinSize(minHeight = 60.dp)
					.padding(horizontal = 16.dp, vertical = 12.dp),
				verticalAlignment = Alignment.CenterVertically
			) {
				// weight(1f) makes the Row measure the icon first and give this column the width
				// left over, so a long name wraps instead of pushing the 16 dp icon out.
				Column(Modifier.wrapContentWidth().weight(1f)) {
					// A null list skips the badges row, but an empty list is still passed to
					// BadgesRow.
					item.badges?.let { BadgesRow(it, iconWidth = 18.dp, padding = 3.dp) }
					Text(item.name, style = AppTypography.title, color = AppColors.textPrimary)
					// A null location draws no line, while an empty string still adds an empty
					// Text.
					item.location?.let { Text(it, style = AppTypography.body, color = AppColors.textSecondary) }
					// description is a UIText, so asString() converts it before display, unlike
					// the plain-string name and location.
					item.description?.let { Text(it.asString(), style = AppTypography.body, color = AppColors.textSecondary) }
				}
				// image is a drawable resource ID, and when it is null no icon is drawn and the
				// column gets the whole padded row width.
				item.image?.let {
					Image(
						painter = painterResource(id = it),
						contentDescription = stringResource(R.string.icon),
						modifier = Modifier.size(16.dp)
					)
				}
			}
		}
	)
}
