package app.currency

import app.util.LanguageFormatter

/**
 * Name and symbol are looked up from codeValue only when not passed.
 */
data class CurrencyItem(
    val codeValue: String,
    val nameValue: String = LanguageFormatter.currencyNameOf(codeValue),
    val symbolValue: String = LanguageFormatter.currencySymbolOf(codeValue),
    var selected: Boolean = false,
    var stickyFlag: Boolean = false
) {
    /** The adapter reads the selection through this name. */
    val selectedFlag: Boolean get() = selected
}
