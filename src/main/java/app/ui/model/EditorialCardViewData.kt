/*
 * Holds one editorial card's data: a required title and kind, plus an optional image, badges and
 * subtitle, each also readable under a second name.
 */
package app.ui.model

data class EditorialCardViewData(
    val id: String,
    val imgUrl: String? = null,
    val badges: List<Badge>? = null,
    val title: String,
    val subTitle: String? = null,
    val type: ResultItem,
) {
    // The names the card composables read these fields by.
    val cardType: ResultItem get() = type
    val image: String? get() = imgUrl
    val badgeList: List<Badge>? get() = badges
    val heading: String get() = title
    val subtitleText: String? get() = subTitle
}
