package app.util

/**
 * A payment card brand. [code] is the numeric id the server uses for the brand (the same ids that
 * CreditCardUtils.idToLabel turns into labels), [value] is that label, as stored in a billing
 * profile's account type.
 */
enum class CardType(val code: Int, val value: String) {
    VISA(CardTypeCode.VISA.code, "VI"),
    MASTERCARD(CardTypeCode.MASTERCARD.code, "MC"),
    AMEX(CardTypeCode.AMEX.code, "AX"),
    DISCOVER(CardTypeCode.DISCOVER.code, "DS"),
    DINERSCLUB(CardTypeCode.DINERSCLUB.code, "DC"),
    JCB(CardTypeCode.JCB.code, "JC"),
    UNIONPAY(CardTypeCode.UNIONPAY.code, "CU"),
    NOTKNOWN(0, "");

    companion object {
        /** The known brands, in the order card numbers are tested against them. */
        fun all(): List<CardType> = listOf(VISA, MASTERCARD, AMEX, DISCOVER, DINERSCLUB, JCB, UNIONPAY)

        /** The brand whose label is [value]; NOTKNOWN for any other text. */
        fun fromValue(value: String): CardType = all().firstOrNull { it.value == value } ?: NOTKNOWN

        /** Same as [fromValue]. */
        fun fromString(value: String): CardType = fromValue(value)
    }
}

/** The server's numeric ids of the card brands. */
enum class CardTypeCode(val code: Int) {
    VISA(1),
    MASTERCARD(2),
    AMEX(3),
    DISCOVER(4),
    DINERSCLUB(5),
    JCB(6),
    UNIONPAY(7),
}

/** Whole card numbers of each brand, by length and leading digits. */
enum class CardPatterns(val pattern: Regex) {
    Visa("^4\\d{12}(?:\\d{3})?$".toRegex()),
    Mastercard("^5[1-5]\\d{14}$".toRegex()),
    Amex("^3[47]\\d{13}$".toRegex()),
    Discover("^6(?:011|5\\d{2})\\d{12}$".toRegex()),
    DinersClub("^3(?:0[0-5]|[68]\\d)\\d{11}$".toRegex()),
    Jcb("^(?:2131|1800|35\\d{3})\\d{11}$".toRegex()),
    UnionPay("^62\\d{14,17}$".toRegex()),
}
