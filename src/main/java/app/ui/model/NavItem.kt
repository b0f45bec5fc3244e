package app.ui.model

import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import com.telsavel.android.gm21.R

/**
 * One tab of the dashboard's bottom bar. contentDescriptionRes is the id of the tab's navigation
 * graph: the bar navigates to it and compares it with the current destination's parent graph.
 * iconRes is the icon shown while the tab is selected, labelRes the one shown otherwise.
 */
enum class NavItem(
    @IdRes val contentDescriptionRes: Int,
    @DrawableRes val iconRes: Int,
    @DrawableRes val labelRes: Int,
) {
    Restaurants(R.id.restaurant_navigation, R.drawable.ic_table_on, R.drawable.ic_table_off),
    Hotels(R.id.hotel_navigation, R.drawable.ic_hotel_on, R.drawable.ic_hotel_off),
    Profile(R.id.profile_navigation, R.drawable.ic_profile_avatar, R.drawable.ic_tabler_user_circle),
    Lists(R.id.lists_navigation, R.drawable.icon_list_filled, R.drawable.icon_list),
}
