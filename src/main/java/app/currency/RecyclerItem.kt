package app.currency

import app.util.LanguageFormatter

/**
 * Name and symbol are looked up from currencyCode only when not passed.
 */
data class RecyclerItem(
    val currencyCode: String,
    val currencyName: String = LanguageFormatter.currencyNameOf(currencyCode),
    val currencySymbol: String = LanguageFormatter.currencySymbolOf(currencyCode),
    var isSelected: Boolean = false,
    var isSticky: Boolean = false
)
