package app.util

/**
 * The countries CountryUtils treats specially (top of the country list, region tables, postal
 * code rules), each with its ISO3 code.
 */
enum class CountryId(val iso3Code: String) {
    UnitedStates("USA"),
    UnitedKingdom("GBR"),
    Canada("CAN"),
    Australia("AUS"),
    France("FRA"),
    Italy("ITA"),
    Germany("DEU"),
    Japan("JPN"),
    Brazil("BRA"),
    Mexico("MEX");

    companion object {
        /** The entry with exactly this ISO3 code, or null. */
        fun fromIso3Code(iso3Code: String): CountryId? = entries.firstOrNull { it.iso3Code == iso3Code }
    }
}
