/*
 * Turns prices and price categories into display text. Two deprecated binders write into
 * TextViews: one decorates formattedPrice and sets margins when the category code is one of
 * CAT_P01 to CAT_P04, the other repeats a sign once per category level. Every format* function
 * follows one pattern: a currency NumberFormat for the default locale, and on any exception a
 * fallback of symbol plus the raw number. That symbol comes from the lookup chain
 * getCurrencySymbol, then getSymbolCodes, then getFallbackSymbolCodes.
 * setDefaultCurrencyFromLocale fills the stored default currency from the device locale once.
 */
package app.util

import android.content.Context
import android.os.Build
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.telsavel.android.gm21.R
import com.telsavel.android.gm21.storage.PreferenceHelper
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import fragments.BulletSpanFactory
import restaurant.facet.PriceCategory

/**
 * Renders formattedPrice into textView, decorated only when the category is one of four codes and
 * sign is non-empty; sign itself is only tested, never shown here. API 28+ attaches a span from
 * BulletSpanFactory to a SpannableStringBuilder, while older APIs put an HTML entity prefix into
 * plain text and pass it through fromHtml. When avoidSpaces is true the text is set and the
 * function returns before setMargins, so the view keeps its existing margins.
 */
@Deprecated(message = "I wish it was a joke, but it is an actual method that is being used")
fun bindPriceLabel(
    priceCategory: PriceCategory?,
    sign: String?,
    formattedPrice: String?,
    textView: TextView,
    avoidSpaces: Boolean
) {
    val codeValue = priceCategory?.code
    // True only for these four exact codes; a null priceCategory gives a null code and so false,
    // e.g. both CAT_P05 and null skip the decoration.
    val shouldAddPriceSign = (codeValue == "CAT_P01"
        || codeValue == "CAT_P02"
        || codeValue == "CAT_P03"
        || codeValue == "CAT_P04")

    // Dimensions are read in pixels and truncated by toInt; left and right both come from
    // space_half, top from space.
    val d = textView.context.resources.getDimension(R.dimen.space_half)
    val leftMarginPixels = d.toInt()
    val topMarginPixels = textView.context.resources.getDimension(R.dimen.space).toInt()
    val rightMarginPixels = textView.context.resources.getDimension(R.dimen.space_half).toInt()


    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        val spannableText = SpannableStringBuilder()
        val color = ContextCompat.getColor(textView.context, R.color.amenityTextColor)

        if (shouldAddPriceSign) {
            if (!sign.isNullOrEmpty()) {
                spannableText.append("")
                spannableText.append(formattedPrice ?: "")
                val span = BulletSpanFactory.createBulletSpan(
                    24, color, 8
                )
                // The span runs from 0 to the builder's current length, so it has to be set after
                // the price is appended to cover it.
                spannableText.setSpan(span, 0, spannableText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                if (avoidSpaces) {
                    textView.text = spannableText
                    return
                }
                // Only the decorated case passes a left margin; the other branches pass 0. The
                // fourth argument is the view's current bottom coordinate, not a dimension
                // resource.
                textView.setMargins(leftMarginPixels, topMarginPixels, rightMarginPixels, textView.bottom)
                textView.text = spannableText
            } else {
                if (avoidSpaces) {
                    textView.text = spannableText.append(formattedPrice ?: "")
                    return
                }
                textView.setMargins(0, topMarginPixels, rightMarginPixels, textView.bottom)
                spannableText.append(formattedPrice ?: "")
                textView.text = spannableText
            }
        } else {
            if (avoidSpaces) {
                textView.text = spannableText.append(formattedPrice ?: "")
                return
            }
            textView.setMargins(0, topMarginPixels, rightMarginPixels, textView.bottom)
            spannableText.append(formattedPrice ?: "")
            textView.text = spannableText
        }
    } else {
        var text = StringBuilder()
        if (shouldAddPriceSign) {
            if (!sign.isNullOrEmpty()) {
                // On older APIs the decoration is text: an HTML entity and a space ahead of the
                // price, turned into display text by fromHtml.
                text.append("&#8226; " + (formattedPrice ?: ""))
                if (avoidSpaces) {
                    textView.text = fromHtml(text.toString())
                    return
                }
                textView.setMargins(leftMarginPixels, topMarginPixels, rightMarginPixels, textView.bottom)
                textView.text = fromHtml(text.toString())
            } else {
                if (avoidSpaces) {
                    textView.text = fromHtml(formattedPrice ?: "")
                    return
                }
                textView.setMargins(0, topMarginPixels, rightMarginPixels, textView.bottom)
                text.append(formattedPrice ?: "")
                textView.text = fromHtml(text.toString())
            }
        } else {
            // Unlike the API 28+ branch, this path ignores avoidSpaces and calls no setMargins, so
            // margins stay as they were.
            text.append(formattedPrice ?: "")
            textView.text = fromHtml(text.toString())
        }
    }
}

/**
 * Shows sign repeated once per category level and then three spaces, e.g. sign "$" with CAT_P03
 * gives "$$$   ". With a non-empty sign the view is made visible even for other codes, where its
 * text becomes empty; with a null or empty sign the view is hidden and its text cleared. A null
 * priceSignView turns every step into a no-op.
 */
@Deprecated(message = "I wish it was a joke, but it is an actual method that is being used")
fun bindRepeatedLabel(
    priceCategory: PriceCategory?,
    sign: String?,
    priceSignView: TextView?
) {
    val codeValue = priceCategory?.code

    val appendedString = StringBuilder()
    appendedString.append("")

    if (!sign.isNullOrEmpty()) {
        priceSignView?.visibility = View.VISIBLE
        when (codeValue) {
            "CAT_P01" -> appendedString.append(sign + "   ")
            "CAT_P02" -> appendedString.append(sign + sign + "   ")
            "CAT_P03" -> appendedString.append(sign + sign + sign + "   ")
            "CAT_P04" -> appendedString.append(sign + sign + sign + sign + "   ")
            else -> appendedString.append("")
        }
    } else {
        priceSignView?.visibility = View.GONE
    }
    priceSignView?.text = appendedString.toString()
}

/**
 * Formats with the default locale's currency layout and the given currency, capped at zero
 * fraction digits, so 12.5f rounds under NumberFormat's default half-even mode to 12.
 * Currency.getInstance throws for a null or unrecognised code, which lands in the catch: a
 * non-empty code gives symbol plus Float.toString, and a null or empty code gives the bare number.
 */
fun formatFloatCurrency(amount: Float, currencyCode: String?): String {
    return try {
        val format = NumberFormat.getCurrencyInstance(Locale.getDefault()).apply {
            this.currency = Currency.getInstance(currencyCode)
            maximumFractionDigits = 0
        }
        return format.format(amount)
    } catch (e: Exception) {
        if (currencyCode.isNullOrEmpty().not()) {
            // The !! is guarded by the check above. An unknown code ends as null from the lookup
            // chain and the number is returned with no symbol, e.g. "XYZ" and 7f give "7.0".
            val currencySymbol = getCurrencySymbol(currencyCode!!)
            val formattedAmount = if (currencySymbol != null) {
                currencySymbol + amount.toString()
            } else {
                amount.toString()
            }
            formattedAmount
        } else {
            amount.toString()
        }
    }
}

/**
 * Int counterpart of formatFloatCurrency with the same fallback; the formatted path groups digits
 * per the default locale, while the fallback prints an ungrouped value such as "1500" after the
 * symbol.
 */
fun formatIntCurrency(amount: Int, currencyCode: String?): String {
    return try {
        val format = NumberFormat.getCurrencyInstance(Locale.getDefault()).apply {
            this.currency = Currency.getInstance(currencyCode)
            maximumFractionDigits = 0
        }
        return format.format(amount)
    } catch (e: Exception) {
        if (currencyCode.isNullOrEmpty().not()) {
            val currencySymbol = getCurrencySymbol(currencyCode!!)
            val formattedAmount = if (currencySymbol != null) {
                currencySymbol + amount.toString()
            } else {
                amount.toString()
            }
            formattedAmount
        } else {
            amount.toString()
        }
    }
}

/**
 * Allows up to two fraction digits, so 3.456f becomes 3.46; the fallback still prints
 * Float.toString, e.g. "3.456".
 */
fun formatFloatCurrencyCents(amount: Float, currencyCode: String?): String {
    return try {
        val format = NumberFormat.getCurrencyInstance(Locale.getDefault()).apply {
            this.currency = Currency.getInstance(currencyCode)
            maximumFractionDigits = 2
        }
        return format.format(amount)
    } catch (e: Exception) {
        if (currencyCode.isNullOrEmpty().not()) {
            val currencySymbol = getCurrencySymbol(currencyCode!!)
            val formattedAmount = if (currencySymbol != null) {
                currencySymbol + amount.toString()
            } else {
                amount.toString()
            }
            formattedAmount
        } else {
            amount.toString()
        }
    }
}

/**
 * Gives the same output as formatIntCurrency for every input, since the format settings and
 * fallback match.
 */
fun formatIntCurrencyRounded(amount: Int, currencyCode: String?): String {
    return try {
        val format = NumberFormat.getCurrencyInstance(Locale.getDefault()).apply {
            this.currency = Currency.getInstance(currencyCode)
            maximumFractionDigits = 0
        }
        format.format(amount)
    } catch (e: Exception) {
        if (currencyCode.isNullOrEmpty().not()) {
            val currencySymbol = getCurrencySymbol(currencyCode!!)
            val formattedAmount = if (currencySymbol != null) {
                currencySymbol + amount.toString()
            } else {
                amount.toString()
            }
            formattedAmount
        } else {
            amount.toString()
        }
    }
}

/**
 * No fraction cap is set, so the digit count is whatever the currency format carries for this
 * currency; the fallback prints Double.toString, e.g. 9.99 gives the symbol plus "9.99".
 */
fun formatDoubleCurrency(amount: Double, currencyCode: String?): String {
    return try {
        val format = NumberFormat.getCurrencyInstance(Locale.getDefault()).apply {
            this.currency = Currency.getInstance(currencyCode)
        }
        return format.format(amount)
    } catch (e: Exception) {
        if (currencyCode.isNullOrEmpty().not()) {
            val currencySymbol = getCurrencySymbol(currencyCode!!)
            val formattedAmount = if (currencySymbol != null) {
                currencySymbol + amount.toString()
            } else {
                amount.toString()
            }
            formattedAmount
        } else {
            amount.toString()
        }
    }
}

/**
 * Same settings and fallback as formatFloatCurrency, so outputs match it.
 */
fun formatFloatCurrencyRounded(amount: Float, currencyCode: String?): String {
    return try {
        val format = NumberFormat.getCurrencyInstance(Locale.getDefault()).apply {
            this.currency = Currency.getInstance(currencyCode)
            maximumFractionDigits = 0
        }
        format.format(amount)
    } catch (e: Exception) {
        if (currencyCode.isNullOrEmpty().not()) {
            val currencySymbol = getCurrencySymbol(currencyCode!!)
            val formattedAmount = if (currencySymbol != null) {
                currencySymbol + amount.toString()
            } else {
                amount.toString()
            }
            formattedAmount
        } else {
            amount.toString()
        }
    }
}

/**
 * Same settings and fallback as formatFloatCurrencyCents, so outputs match it.
 */
fun formatFloatCurrencyDecimals(amount: Float, currencyCode: String?): String {
    return try {
        val format = NumberFormat.getCurrencyInstance(Locale.getDefault()).apply {
            this.currency = Currency.getInstance(currencyCode)
            maximumFractionDigits = 2
        }
        format.format(amount)
    } catch (e: Exception) {
        if (currencyCode.isNullOrEmpty().not()) {
            val currencySymbol = getCurrencySymbol(currencyCode!!)
            val formattedAmount = if (currencySymbol != null) {
                currencySymbol + amount.toString()
            } else {
                amount.toString()
            }
            formattedAmount
        } else {
            amount.toString()
        }
    }
}

/**
 * Checks its own table first, then getSymbolCodes, then getFallbackSymbolCodes, so a code listed
 * in an earlier table wins. Each entry is a list of character codes that are converted with toChar
 * and joined in order, so a three-value entry yields a three-character string. An empty list,
 * whether an explicit entry or an unmatched code, returns null.
 */
@Deprecated(message = "Why would it return null?")
fun getCurrencySymbol(currencyCode: String): String? {
    val symbolCodes = when (currencyCode) {
        "EUR" -> arrayListOf(8364)
        "USD","TVD" -> arrayListOf(36)
        "GBP","SYP","SHP","LBP","JEP","IMP","GIP","GGP","FKP","EGP" -> arrayListOf(163)
        "ALL" -> arrayListOf(76, 101, 107)
        "ANG" -> arrayListOf(402)
        "AWG" -> arrayListOf(402)
        "AUD","ARS" -> arrayListOf(36)
        "AZN" -> arrayListOf(8380)
        "BSD","KYD","CAD" -> arrayListOf(36)
        "XCD" -> arrayListOf(36)
        "BYN" -> arrayListOf(66, 114)
        "BZD" -> arrayListOf(66, 90, 36)
        "BBD","BMD","BND" -> arrayListOf(36)
        "BOB" -> arrayListOf(36, 98)
        "BAM" -> arrayListOf(75, 77)
        "BWP" -> arrayListOf(80)
        "BGN" -> arrayListOf(1083, 1074)
        "BRL" -> arrayListOf(82, 36)
        "CHF" -> arrayListOf(67, 72, 70)
        "GTQ" -> arrayListOf(81)
        "HRK" -> arrayListOf(107, 110)
        "CZK" -> arrayListOf(75, 269)
        "DKK" -> arrayListOf(107, 114)
        "DOP" -> arrayListOf(82, 68, 36)
        "CRC" -> arrayListOf(8353)
        "GHS" -> arrayListOf(162)
        "CUP" -> arrayListOf(8369)
        "CNY" -> arrayListOf(165)
        "CLP" -> arrayListOf(36)
        "COP" -> arrayListOf(36)
        "FJD","GYD","HKD" -> arrayListOf(36)
        "HNL" -> arrayListOf(76)
        "HUF" -> arrayListOf(70, 116)
        "ISK" -> arrayListOf(107, 114)
        "KZT","KGS","UZS" -> arrayListOf(1083, 1074)
        "LRD","NAD","NZD","SBD","SGD","MXN" -> arrayListOf(36)
        "NOK","SEK" -> arrayListOf(107, 114)
        "AFN" -> arrayListOf(1547)
        "SRD","SVC" -> arrayListOf(36)
        else -> getSymbolCodes(currencyCode)
    }
    if (symbolCodes.isEmpty())
        return null
    var charCurrency = ""
    // Every value in the three tables is below 65536, so each toChar yields one UTF-16 char
    // without truncation.
    symbolCodes.forEach{charCurrency += it.toChar()}
    return charCurrency
}

/**
 * Returns price unchanged when currency is exactly one of the five listed values, and otherwise
 * appends a space and USD whatever currency was, e.g. ("10", "CAD") gives "10 USD". Matching is
 * case-sensitive.
 */
fun normalizePrice(price: String, currency: String): String {
    var normPrice = price
    when (currency) {
        "GB" -> {
            normPrice = price
        }
        "BRL" -> {
            normPrice = price
        }
        "EUR" -> {
            normPrice = price
        }
        "GBP" -> {
            normPrice = price
        }
        "JPY" -> {
            normPrice = price
        }
        else -> {
            normPrice = "$price USD"
        }
    }
    return normPrice
}

/**
 * Does nothing once a default currency is stored, so only a call that finds an empty preference
 * writes one. The locale is the first entry of the configuration's locale list on API 24+, and the
 * single legacy locale before that. The code from LanguageFormatter.currencyCodeOf is stored as
 * returned.
 */
fun setDefaultCurrencyFromLocale(context: Context) {
    val defaultCurrencyCode = PreferenceHelper.getDefaultCurrency(context)
    if (defaultCurrencyCode.isEmpty()) {
        val locale: Locale =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                context.resources.configuration.getLocales().get(0)
            } else {
                @Suppress("DEPRECATION")
                context.resources.configuration.locale
            }
        val localeCurrency = LanguageFormatter.currencyCodeOf(locale)
        val defaultCurrency = LanguageFormatter.allCurrencies().find { it == localeCurrency }
        PreferenceHelper.setDefaultCurrency(context, localeCurrency)
    }
}

/**
 * Second lookup stage, reached from getCurrencySymbol for codes missing from its table; unmatched
 * codes go on to getFallbackSymbolCodes. INR has an explicit empty list here, so it ends as no
 * symbol.
 */
fun getSymbolCodes(currencyCode: String): ArrayList<Int> {
    return when (currencyCode) {
        "IDR" -> arrayListOf(82, 112)
        "ILS" -> arrayListOf(8362)
        "INR" -> arrayListOf<Int>()
        "IRR","QAR","OMR" -> arrayListOf(65020)
        "JMD" -> arrayListOf(74, 36)
        "KPW","KRW" -> arrayListOf(8361)
        "KHR" -> arrayListOf(6107)
        "RSD" -> arrayListOf(1044, 1080, 1085, 46)
        "MKD" -> arrayListOf(1076,1077,1085)
        "JPY" -> arrayListOf(165)
        "LAK" -> arrayListOf(8365)
        "LKR","NPR","MUR" -> arrayListOf(8360)
        "MYR" -> arrayListOf(82, 77)
        "MZN" -> arrayListOf(77, 84)
        "NIO" -> arrayListOf(67, 36)
        "NGN" -> arrayListOf(8358)
        "PYG" -> arrayListOf(71, 115)
        "PEN" -> arrayListOf(83, 47, 46)
        "PHP" -> arrayListOf(8369)
        "PKR" -> arrayListOf(8360)
        "PLN" -> arrayListOf(122, 322)
        "RON" -> arrayListOf(108, 101, 105)
        "PAB" -> arrayListOf(66, 47, 46)
        "MNT" -> arrayListOf(8366)
        else -> getFallbackSymbolCodes(currencyCode)
    }
}

/**
 * Last lookup stage; TRY and any unmatched code give an empty list, which getCurrencySymbol turns
 * into null.
 */
fun getFallbackSymbolCodes(currencyCode: String) = when (currencyCode) {
    "TRY" -> arrayListOf<Int>()
    "UAH" -> arrayListOf(8372)
    "UYU" -> arrayListOf(36, 85)
    "VEF" -> arrayListOf(66, 115)
    "VND" -> arrayListOf(8363)
    "YER" -> arrayListOf(65020)
    "ZAR" -> arrayListOf(82)
    "SAR" -> arrayListOf(65020)
    "TWD" -> arrayListOf(78, 84, 36)
    "TTD" -> arrayListOf(84, 84, 36)
    "RUB" -> arrayListOf(8381)
    "SOS" -> arrayListOf(83)
    "THB" -> arrayListOf(3647)
    "SCR" -> arrayListOf(8360)
    "ZWD" -> arrayListOf(90, 36)
    else -> arrayListOf<Int>()
}
