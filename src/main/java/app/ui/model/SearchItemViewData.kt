/*
 * Input for SearchResultItem: a LocationOption returned on tap, a required name, and optional
 * fields that default to null or false.
 */
package app.ui.model

import androidx.annotation.DrawableRes

data class SearchItemViewData(
	val type: LocationOption,
	val name: String,
	val location: String? = null,
	val description: UIText? = null,
	@param:DrawableRes val image: Int? = null,
	val new: Boolean = false,
	val badges: List<Badge>? = null,
)
