/*
 * Holds an image URL, a label and an item id for one grid cell.
 */
package app.ui.model

data class GridItemViewData(val imageUrl: String, val label: String, val itemId: String)
