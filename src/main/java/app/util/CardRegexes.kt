/*
 * Maps each card type to a regex used to detect a card's type from its number; any other type gets
 * an empty pattern.
 */
package app.util

fun CardType.getCardPattern(): Regex {
    return when (this) {
        CardType.VISA -> "^4+".toRegex()
        CardType.MASTERCARD -> "^5[1-5]+".toRegex()
        CardType.AMEX -> "^3[47]+".toRegex()
        CardType.DISCOVER -> "^6(?:011|5\\d{2})+".toRegex()
        CardType.DINERSCLUB -> "^3(?:0[0-5]|[68][0-9])+".toRegex()
        CardType.JCB -> "^(?:2131|1800|35\\d)+".toRegex()
        CardType.UNIONPAY -> "^62+".toRegex()
        else -> "".toRegex()
    }
}
