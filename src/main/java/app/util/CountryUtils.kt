/*
 * Builds and queries country data for address entry: a fixed table from ISO two-letter to
 * three-letter codes, region lists for five countries, and postal code checks.
 * getAvailableCountries is the source for every country lookup here: it turns the JVM's installed
 * locales into Country objects keyed by three-letter code, and attaches regions through
 * getRegions. getTopCountries, getOtherCountries and findCountry each rebuild that list on every
 * call and then filter or search it, so nothing is cached and no shared state changes.
 */
package app.util

import java.util.Locale

object CountryUtils {

    /**
     * Keys are uppercase two-letter codes and lookups are case-sensitive, so "us" finds nothing. A
     * code missing from this table makes its locale drop out of getAvailableCountries, and makes
     * toIso3Code fall back to its default.
     */
    val ISO2_TO_ISO3 = mapOf(
        "AD" to "AND", "AE" to "ARE", "AF" to "AFG", "AG" to "ATG", "AI" to "AIA", "AL" to "ALB",
        "AM" to "ARM", "AO" to "AGO", "AQ" to "ATA", "AR" to "ARG", "AS" to "ASM", "AT" to "AUT",
        "AU" to "AUS", "AW" to "ABW", "AZ" to "AZE", "BA" to "BIH", "BB" to "BRB", "BD" to "BGD",
        "BE" to "BEL", "BF" to "BFA", "BG" to "BGR", "BH" to "BHR", "BI" to "BDI", "BJ" to "BEN",
        "BL" to "BLM", "BM" to "BMU", "BN" to "BRN", "BO" to "BOL", "BR" to "BRA", "BS" to "BHS",
        "BT" to "BTN", "BV" to "BVT", "BW" to "BWA", "BY" to "BLR", "BZ" to "BLZ", "CA" to "CAN",
        "CC" to "CCK", "CD" to "COD", "CF" to "CAF", "CG" to "COG", "CH" to "CHE", "CI" to "CIV",
        "CK" to "COK", "CL" to "CHL", "CM" to "CMR", "CN" to "CHN", "CO" to "COL", "CR" to "CRI",
        "CU" to "CUB", "CV" to "CPV", "CX" to "CXR", "CY" to "CYP", "CZ" to "CZE", "DE" to "DEU",
        "DJ" to "DJI", "DK" to "DNK", "DM" to "DMA", "DO" to "DOM", "DZ" to "DZA", "EC" to "ECU",
        "EE" to "EST", "EG" to "EGY", "EH" to "ESH", "ER" to "ERI", "ES" to "ESP", "ET" to "ETH",
        "FI" to "FIN", "FJ" to "FJI", "FK" to "FLK", "FM" to "FSM", "FO" to "FRO", "FR" to "FRA",
        "GA" to "GAB", "GB" to "GBR", "GD" to "GRD", "GE" to "GEO", "GF" to "GUF", "GH" to "GHA",
        "GI" to "GIB", "GL" to "GRL", "GM" to "GMB", "GN" to "GIN", "GP" to "GLP", "GQ" to "GNQ",
        "GR" to "GRC", "GS" to "SGS", "GT" to "GTM", "GU" to "GUM", "GW" to "GNB", "GY" to "GUY",
        "HK" to "HKG", "HM" to "HMD", "HN" to "HND", "HR" to "HRV", "HT" to "HTI", "HU" to "HUN",
        "ID" to "IDN", "IE" to "IRL", "IL" to "ISR", "IM" to "IMN", "IN" to "IND", "IO" to "IOT",
        "IQ" to "IRQ", "IR" to "IRN", "IS" to "ISL", "IT" to "ITA", "JE" to "JEY", "JM" to "JAM",
        "JO" to "JOR", "JP" to "JPN", "KE" to "KEN", "KG" to "KGZ", "KH" to "KHM", "KI" to "KIR",
        "KM" to "COM", "KN" to "KNA", "KP" to "PRK", "KR" to "KOR", "KW" to "KWT", "KY" to "CYM",
        "KZ" to "KAZ", "LA" to "LAO", "LB" to "LBN", "LC" to "LCA", "LI" to "LIE", "LK" to "LKA",
        "LR" to "LBR", "LS" to "LSO", "LT" to "LTU", "LU" to "LUX", "LV" to "LVA", "LY" to "LBY",
        "MA" to "MAR", "MC" to "MCO", "MD" to "MDA", "ME" to "MNE", "MF" to "MAF", "MG" to "MDG",
        "MH" to "MHL", "MK" to "MKD", "ML" to "MLI", "MM" to "MMR", "MN" to "MNG", "MO" to "MAC",
        "MP" to "MNP", "MQ" to "MTQ", "MR" to "MRT", "MS" to "MSR", "MT" to "MLT", "MU" to "MUS",
        "MV" to "MDV", "MW" to "MWI", "MX" to "MEX", "MY" to "MYS", "MZ" to "MOZ", "NA" to "NAM",
        "NC" to "NCL", "NE" to "NER", "NF" to "NFK", "NG" to "NGA", "NI" to "NIC", "NL" to "NLD",
        "NO" to "NOR", "NP" to "NPL", "NR" to "NRU", "NU" to "NIU", "NZ" to "NZL", "OM" to "OMN",
        "PA" to "PAN", "PE" to "PER", "PF" to "PYF", "PG" to "PNG", "PH" to "PHL", "PK" to "PAK",
        "PL" to "POL", "PM" to "SPM", "PN" to "PCN", "PR" to "PRI", "PS" to "PSE", "PT" to "PRT",
        "PW" to "PLW", "PY" to "PRY", "QA" to "QAT", "RE" to "REU", "RO" to "ROM", "RS" to "SRB",
        "RU" to "RUS", "RW" to "RWA", "SA" to "SAU", "SB" to "SLB", "SC" to "SYC", "SD" to "SDN",
        "SE" to "SWE", "SG" to "SGP", "SH" to "SHN", "SI" to "SVN", "SJ" to "SJM", "SK" to "SVK",
        "SL" to "SLE", "SM" to "SMR", "SN" to "SEN", "SO" to "SOM", "SR" to "SUR", "SS" to "SDN",
        "ST" to "STP", "SV" to "SLV", "SY" to "SYR", "SZ" to "SWZ", "TC" to "TCA", "TD" to "TCD",
        "TF" to "ATF", "TG" to "TGO", "TH" to "THA", "TJ" to "TJK", "TK" to "TKL", "TL" to "TMP",
        "TM" to "TKM", "TN" to "TUN", "TO" to "TON", "TR" to "TUR", "TT" to "TTO", "TV" to "TUV",
        "TW" to "TWN", "TZ" to "TZA", "UA" to "UKR", "UG" to "UGA", "UM" to "UMI", "US" to "USA",
        "UY" to "URY", "UZ" to "UZB", "VA" to "VAT", "VC" to "VCA", "VE" to "VEN", "VG" to "VGB",
        "VI" to "VIR", "VN" to "VNM", "VU" to "VUT", "WF" to "WLF", "WS" to "WSM", "YE" to "YEM",
        "YT" to "MYT", "ZA" to "ZAF", "ZM" to "ZMB", "ZW" to "ZWE"
    )

    /**
     * Holds three-letter codes, so two-letter input must go through ISO2_TO_ISO3 first, as
     * isNorthAmerican does.
     */
    val NAFTA_CODES = listOf("USA", "CAN", "MEX")

    /**
     * Region codes are only unique within one country: "AL" is Alabama under the United States but
     * Alagoas under Brazil, and "NT" appears for both Canada and Australia. This is why lookups
     * always go through the country first. Countries without an entry get no region list.
     */
    val REGIONS_BY_COUNTRY: Map<CountryId, Map<String, String>> = mapOf(
        CountryId.UnitedStates to mapOf(
            "AL" to "Alabama", "AK" to "Alaska", "AZ" to "Arizona", "AR" to "Arkansas",
            "CA" to "California", "CO" to "Colorado", "CT" to "Connecticut", "DE" to "Delaware",
            "DC" to "District of Columbia", "FL" to "Florida", "GA" to "Georgia", "HI" to "Hawaii",
            "ID" to "Idaho", "IL" to "Illinois", "IN" to "Indiana", "IA" to "Iowa", "KS" to "Kansas",
            "KY" to "Kentucky", "LA" to "Louisiana", "ME" to "Maine", "MD" to "Maryland",
            "MA" to "Massachusetts", "MI" to "Michigan", "MN" to "Minnesota", "MS" to "Mississippi",
            "MO" to "Missouri", "MT" to "Montana", "NE" to "Nebraska", "NV" to "Nevada",
            "NH" to "New Hampshire", "NJ" to "New Jersey", "NM" to "New Mexico", "NY" to "New York",
            "NC" to "North Carolina", "ND" to "North Dakota", "OH" to "Ohio", "OK" to "Oklahoma",
            "OR" to "Oregon", "PA" to "Pennsylvania", "RI" to "Rhode Island", "SC" to "South Carolina",
            "SD" to "South Dakota", "TN" to "Tennessee", "TX" to "Texas", "UT" to "Utah",
            "VT" to "Vermont", "VA" to "Virginia", "WA" to "Washington", "WV" to "West Virginia",
            "WI" to "Wisconsin", "WY" to "Wyoming", "AE" to "Armed Forces AE",
            "AA" to "Armed Forces Americas", "AP" to "Armed Forces Pacific"
        ),
        CountryId.Canada to mapOf(
            "AB" to "Alberta", "BC" to "British Columbia", "MB" to "Manitoba", "NB" to "New Brunswick",
            "NL" to "Newfoundland and Labrador", "NS" to "Nova Scotia", "NT" to "Northwest Territories",
            "NU" to "Nunavut", "ON" to "Ontario", "PE" to "Prince Edward Island", "QC" to "Quebec",
            "SK" to "Saskatchewan", "YT" to "Yukon"
        ),
        CountryId.Australia to mapOf(
            "ACT" to "Australian Capital", "NSW" to "New South Wales", "NT" to "Northern Territory",
            "QLD" to "Queensland", "SA" to "South Australia", "TS" to "Tasmania", "VIC" to "Victoria",
            "WA" to "Western Australia"
        ),
        CountryId.Brazil to mapOf(
            "AC" to "Acre", "AL" to "Alagoas", "AP" to "Amapá", "AM" to "Amazonas", "BA" to "Bahia",
            "CE" to "Ceará", "DF" to "Distrito Federal", "ES" to "Espírito Santo",
            "GO" to "Goiás", "MA" to "Maranhão", "MT" to "Mato Grosso",
            "MS" to "Mato Grosso do Sul", "MG" to "Minas Gerais", "PA" to "Pará",
            "PB" to "Paraíba", "PR" to "Paraná", "PE" to "Pernambuco", "PI" to "Piauí",
            "RJ" to "Rio de Janeiro", "RN" to "Rio Grande do Norte", "RS" to "Rio Grande do Sul",
            "RO" to "Rondônia", "RR" to "Roraima", "SC" to "Santa Catarina", "SP" to "São Paulo",
            "SE" to "Sergipe", "TO" to "Tocantins"
        ),
        CountryId.Mexico to mapOf(
            "AG" to "Aguascalientes", "BC" to "Baja California", "BS" to "Baja California Sur",
            "CM" to "Campeche", "CS" to "Chiapas", "CH" to "Chihuahua", "CO" to "Coahuila de Zaragoza",
            "CL" to "Colima", "DF" to "Distrito Federal", "DG" to "Durango", "GT" to "Guanajuato",
            "GR" to "Guerrero", "HG" to "Hidalgo", "JA" to "Jalisco", "ME" to "México",
            "MI" to "Michoacán", "MO" to "Morelos", "NA" to "Nayarit", "NL" to "Nuevo Leon",
            "OA" to "Oaxaca", "PB" to "Puebla", "QE" to "Querétaro", "QR" to "Quintana Roo",
            "SL" to "San Luis Potosí", "SI" to "Sinaloa", "SO" to "Sonora", "TB" to "Tabasco",
            "TM" to "Tamaulipas", "TL" to "Tlaxcala", "VE" to "Veracruz", "YU" to "Yucatán",
            "ZA" to "Zacatecas"
        )
    )

    /**
     * compareValues falls back to String.compareTo, so the order is by character code and not
     * locale collation: uppercase sorts before lowercase, and accented initials sort after plain
     * letters.
     */
    internal class CountryNameComparator : Comparator<Country> {
        override fun compare(o1: Country, o2: Country): Int {
            return compareValues(o1.name, o2.name)
        }
    }

    /**
     * Uses the same raw String ordering as CountryNameComparator, applied to region names.
     */
    internal class RegionNameComparator : Comparator<StateProvince> {
        override fun compare(o1: StateProvince, o2: StateProvince): Int {
            return compareValues(o1.getName(), o2.getName())
        }
    }

    /**
     * The result follows the order of Locale.getAvailableLocales and is not sorted. Names come
     * from displayCountry, so they are in the JVM's default locale, and the set of countries
     * depends on which locales the runtime has installed.
     */
    fun getAvailableCountries(): List<Country> {
        // Each pair is (two-letter country code, country name as shown in the default locale).
        val isoCountryCodes = Locale.getAvailableLocales().map { it.country to it.displayCountry }

        // Collects display names already seen, not codes; it exists only for the duration of this
        // call.
        val ccList = HashSet<String>()

        val countries: List<Country> = isoCountryCodes
            // keeps only the first locale for each display country name
            .mapNotNull {
                // HashSet.add returns false for a name already present. Several locales of one
                // country, such as en_US and es_US, share a display name, and only the first one
                // survives.
                if (ccList.add(it.second)) {
                    it
                } else {
                    null
                }
            }
            .map {
                // Yields null for any locale whose country code is not a key of ISO2_TO_ISO3; the
                // next step removes those.
                ISO2_TO_ISO3[it.first] to it.second
            }
            .mapNotNull {
                val iso3 = it.first
                // Drops the unmapped entries, so every Country built below has a non-null
                // three-letter code.
                if (iso3 != null) iso3 to it.second else null
            }
            .map {
                // states is null unless getRegions knows both the country and its region table,
                // which holds for at most the five countries in REGIONS_BY_COUNTRY.
                Country(
                    name = it.second,
                    code = it.first,
                    states = getRegions(it.first)
                )
            }

        return countries
    }

    /**
     * Gives the complement of getTopCountries and keeps the unsorted locale order.
     */
    fun getOtherCountries(): List<Country> {
        return getAvailableCountries().filter {
            it.code !in TOP_COUNTRY_CODES
        }
    }

    /**
     * Matches the three-letter code exactly and case-sensitively. It returns null when no
     * installed locale produced that country, and it rebuilds the full list on every call.
     */
    fun findCountry(countryCode: String): Country? {
        return getAvailableCountries().find { it.code == countryCode }
    }

    /**
     * Ten three-letter codes taken from CountryId. These must equal the values in ISO2_TO_ISO3, or
     * the filters below will not match them.
     */
    val TOP_COUNTRY_CODES = listOf(
        CountryId.UnitedStates.iso3Code,
        CountryId.UnitedKingdom.iso3Code,
        CountryId.Canada.iso3Code,
        CountryId.Australia.iso3Code,
        CountryId.France.iso3Code,
        CountryId.Italy.iso3Code,
        CountryId.Germany.iso3Code,
        CountryId.Japan.iso3Code,
        CountryId.Brazil.iso3Code,
        CountryId.Mexico.iso3Code
    )

    /**
     * Only countries that the installed locales actually yield appear here, so the result can hold
     * fewer than ten entries. It is sorted by display name, unlike getOtherCountries.
     */
    fun getTopCountries(): List<Country> {
        return getAvailableCountries()
            .filter { it.code in TOP_COUNTRY_CODES }
            .sortedWith(CountryNameComparator())
    }

    /**
     * An unknown or lowercase code maps to null, and contains(null) is false. For example, "MX"
     * becomes "MEX" and gives true, while "mx" gives false.
     */
    fun isNorthAmerican(codeISO2: String): Boolean {
        return NAFTA_CODES.contains(ISO2_TO_ISO3[codeISO2])
    }

    fun isNorthAmericanCode(codeISO3: String): Boolean {
        return NAFTA_CODES.contains(codeISO3)
    }

    /**
     * Any code not in the table, including lowercase input like "gb", returns "USA", so callers
     * cannot tell a miss from a real US code.
     */
    fun toIso3Code(codeISO2: String): String {
        return ISO2_TO_ISO3.getOrElse(
            codeISO2,
            defaultValue = { "USA" }
        )
    }

    /**
     * Returns null when CountryId does not recognise the code or the country has no region table.
     * Otherwise the list is sorted by name, not code; for example, "CAN" yields 13 provinces and
     * territories starting with Alberta.
     */
    fun getRegions(countryCode: String): List<StateProvince>? {
        val countryId = CountryId.fromIso3Code(countryCode) ?: return null
        return REGIONS_BY_COUNTRY[countryId]?.map {
            StateProvince(code = it.key, name = it.value)
        }?.sortedWith(RegionNameComparator())
    }

    /**
     * A null country always fails. Only the United States and Canada get format checks.
     */
    fun isValidPostalCode(postalCode: String, country: Country?): Boolean {
        if (country == null) {
            return false
        }

        // Cases are compared against three-letter codes, so Country.code must hold the ISO3 form
        // that getAvailableCountries produces.
        return when(country.code) {
            CountryId.UnitedStates.iso3Code -> {
                // Exactly five ASCII digits, so a ZIP+4 such as "12345-6789" or a value with
                // surrounding spaces fails.
                return Regex("^\\d{5}$").matches(postalCode)
            }
            CountryId.Canada.iso3Code -> {
                // Letters of either case, with at most one whitespace in the middle; "K1A 0B1"
                // and "k1a0b1" pass. The first letter must come from the listed set.
                return Regex("^[abceghjklmnprstvxy]\\d[a-z]\\s?\\d[a-z]\\d$", RegexOption.IGNORE_CASE).matches(postalCode)
            }
            else -> true
        }
    }
}
