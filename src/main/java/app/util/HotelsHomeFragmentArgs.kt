/*
 * Bundles sixteen optional string values that each default to an empty string when omitted but may
 * still be passed as null.
 */
package app.util

/**
 * Kotlin generates equals, hashCode, copy and componentN from these properties.
 */
data class HotelsHomeFragmentArgs (
    val hotelLangCode: String? = "",
    val hotelCity: String? = "",
    val hotelNameSlug: String? = "",
    val hotelArrDate: String? = "",
    val hotelDeptDate: String? = "",
    val hotelNa: String? = "",
    val hotelNc: String? = "",
    val hotelNr: String? = "",
    val hotelId: String? = "",
    val hotelLanguageCode: String? = "",
    val hotelSearchQuery: String? = "",
    val hotelSearchLocationId: String? = "",
    val hotelSearchArrDate: String? = "",
    val hotelSearchDeptDate: String? = "",
    val hotelSearchNr: String? = "",
    val hotelSearchLangCode: String? = ""
)
