package app.ui.model

/**
 * A grid cell where image, title and id are all required, non-null strings.
 */
data class GridItemViewData(val img: String, val title: String, val id: String)
