package app.model2

/**
 * A restaurant's price level, from budget (one currency sign) to spare no expense (four), with
 * the price category code the back end uses for it. NON has no code.
 */
enum class PriceRange(val code: String?) {
    ON_A_BUDGET("CAT_P01"),
    A_MODERATE_SPEND("CAT_P02"),
    SPECIAL_OCCASION("CAT_P03"),
    SPARE_NO_EXPENSE("CAT_P04"),
    NON(null)
}
