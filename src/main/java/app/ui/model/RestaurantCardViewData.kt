/*
 * Immutable values for one restaurant card: UIText labels, an image URL, two drawable resource IDs
 * and optional badges.
 */
package app.ui.model

import androidx.annotation.DrawableRes

data class RestaurantCardViewData(
	val id: String,
	val name: UIText,
	val location: UIText,
	val description: UIText,
	val imgUrl: String,
	@param:DrawableRes val bookmarkImage: Int,
	@param:DrawableRes val heartImage: Int,
	val badges: List<Badge>?,
)
