package app.ui.model

/**
 * Only id, title and type are required; other fields default to null.
 */
data class EditorialCardViewData(
    val id: String,
    val imgUrl: String? = null,
    val badges: List<Badge>? = null,
    val title: String,
    val subTitle: String? = null,
    val type: ResultItem,
)
