/*
 * Wraps a restaurant filter with its optional label, count text and optional badges, which can
 * only be read through getters because every property is private.
 */
package app.ui.model

import app.model2.RestaurantFilter

data class CheckboxViewData(
    private val filter: RestaurantFilter ,
    private val label: TextSource? = null,
    private  val count: String,
    private val filterOption: List<Badge>? = null
) {
    fun getEntityData() = filter
    fun getLabelData() = label
    fun getCountText() = count
    fun getBadgeItems() = filterOption
}
