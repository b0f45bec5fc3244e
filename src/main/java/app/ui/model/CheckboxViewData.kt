package app.ui.model

import app.model2.RestaurantFilter

/**
 * Fields are private, so they are read only through the getters below.
 */
data class CheckboxViewData(
    private val entity: RestaurantFilter ,
    private val label: UIText? = null,
    private  val count: String,
    private val badges: List<Badge>? = null
) {
    fun getEntityData() = entity
    fun getLabelData() = label
    fun getCountText() = count
    fun getBadgeItems() = badges
}
