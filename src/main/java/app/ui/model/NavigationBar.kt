/*
 * Renders a Material 3 bottom navigation bar with four fixed items and reports taps through the
 * navigate callback. The caller owns selection. An item counts as selected when selectedId equals
 * its contentDescriptionRes, and that same value is the id passed to navigate, so passing the
 * tapped id back as selectedId highlights the tapped item. A null selectedId leaves every item
 * unselected.
 */
package app.ui.model

import com.telsavel.android.gm21.R
import android.annotation.SuppressLint
import androidx.compose.foundation.Image
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.theme.AppColors

@SuppressLint("RestrictedApi")
@Composable
fun MichelinNavigationBar(
    navigate: (id: Int) -> Unit,
    selectedId: Int?,
) {
    // List order is the left-to-right display order of the bar items.
    val items = listOf(
        NavItem.Restaurants,
        NavItem.Hotels,
        NavItem.Profile,
        NavItem.Lists
    )

    NavigationBar(
        modifier = Modifier,
        containerColor = AppColors.navigationBarBackground
    ) {
        items.forEach { item ->
            val selected = selectedId == item.contentDescriptionRes
            NavigationBarItem(
                selected = selected,
                onClick = { navigate(item.contentDescriptionRes) },
                icon = {
                    // The selected item shows its highlighted icon variant
                    Image(painter = painterResource(if (selected) item.iconRes else item.labelRes),
                        contentDescription = stringResource(id = when (item) {
                            // This when is an expression, so it must cover every NavItem case;
                            // adding an item to the bar also needs a description branch here.
                            NavItem.Restaurants -> R.string.restaurants
                            NavItem.Hotels -> R.string.hotels
                            NavItem.Profile -> R.string.label_my_profile
                            NavItem.Lists -> R.string.header_title_restaurant_my_lists
                        }))
                },
                colors = NavigationBarItemDefaults.colors(indicatorColor = AppColors.navigationIndicator)
            )
        }
    }
}
