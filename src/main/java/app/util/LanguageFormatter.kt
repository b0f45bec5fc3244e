package app.util

import android.content.Context
import com.telsavel.android.gm21.storage.PreferenceHelper
import java.util.Currency
import java.util.Locale

/**
 * Language and currency helpers for the preference screens: the chosen language is applied to a
 * context, and currency codes are turned into names and symbols for the currency list.
 */
object LanguageFormatter {

    /** The currencies shown first in the currency list. */
    private val MOST_USED_CURRENCIES = listOf("EUR", "USD", "GBP", "JPY", "CNY", "HKD", "SGD", "THB", "KRW", "TWD")

    /** Used when a locale names no country, or a country with no currency. */
    private const val FALLBACK_CURRENCY = "USD"

    /**
     * Applies the stored language (see PreferenceHelper.getLanguageCode) to the context's
     * resources and makes it the default locale. With [includeApplication] the application
     * context's resources are updated too.
     */
    @Suppress("DEPRECATION")
    fun applyLocale(context: Context, includeApplication: Boolean) {
        val locale = Locale.forLanguageTag(PreferenceHelper.getLanguageCode(context))
        Locale.setDefault(locale)
        val contexts = if (includeApplication) listOf(context, context.applicationContext) else listOf(context)
        contexts.filterNotNull().forEach { ctx ->
            val resources = ctx.resources
            val configuration = resources.configuration
            configuration.setLocale(locale)
            resources.updateConfiguration(configuration, resources.displayMetrics)
        }
    }

    fun applyLanguage(context: Context, includeApplication: Boolean) = applyLocale(context, includeApplication)

    /** The language's own name for itself, capitalised: "fr" gives "Français". */
    fun formatLanguage(languageCode: String?): String {
        if (languageCode.isNullOrBlank()) return ""
        val locale = Locale.forLanguageTag(languageCode)
        val name = locale.getDisplayLanguage(locale)
        if (name.isNullOrEmpty()) return languageCode
        return name.replaceFirstChar { if (it.isLowerCase()) it.titlecase(locale) else it.toString() }
    }

    /** The currency of the locale's country, or USD when the locale gives none. */
    fun currencyCodeOf(locale: Locale): String =
        runCatching { Currency.getInstance(locale)?.currencyCode }.getOrNull() ?: FALLBACK_CURRENCY

    fun currencyNameOf(currencyCode: String): String =
        runCatching { Currency.getInstance(currencyCode).getDisplayName(Locale.getDefault()) }
            .getOrDefault(currencyCode)

    fun currencySymbolOf(currencyCode: String): String =
        getCurrencySymbol(currencyCode) ?: currencyCode

    fun mostUsedCurrencies(): List<String> = MOST_USED_CURRENCIES

    /** Every currency the platform knows, by code, except the most used ones (listed apart). */
    fun allCurrencies(): List<String> =
        Currency.getAvailableCurrencies().map { it.currencyCode }
            .filter { it !in MOST_USED_CURRENCIES }
            .sorted()
}
