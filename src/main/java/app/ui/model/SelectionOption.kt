/*
 * Closed set of four selection choices, each holding only a display name, so a when over them can
 * be exhaustive.
 */
package app.ui.model

sealed interface SelectionOption {
    val name: UIText

    data class FavoritesOption(override val name: UIText) : SelectionOption

    data class HighestPriceOption(override val name: UIText) : SelectionOption

    data class LowestPriceOption(override val name: UIText) : SelectionOption

    data class DistinctionOption(override val name: UIText) : SelectionOption
}
