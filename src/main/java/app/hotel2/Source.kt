/*
 * Holds one hotel record as read from JSON through Gson, where each SerializedName annotation
 * binds a property to its snake_case key, and derives a display location from the record's address
 * fields. The class keeps no shared state and needs no call order; locationLabel is recomputed
 * from the current fields on each read.
 */
package app.hotel2

import com.google.gson.annotations.SerializedName
import feedback.FeedbackStats
import hotel.model3.HotelDistinctionModel
import hotel.model3.HotelSustainability

/**
 * Only distinction, hotelSustainability and hotelAmenities have defaults, so Kotlin callers may
 * omit them; the first two are var and can be replaced after construction.
 */
data class Source(
    @SerializedName("bookable")
    val bookable: Boolean,
    @SerializedName("bookmarked")
    val bookmarked: Boolean,
    @SerializedName("city")
    val city: String?,
    @SerializedName("coordinates")
    val coordinates: Coordinates,
    @SerializedName("country_code")
    val countryCode: String,
    @SerializedName("country_name")
    val countryName: String?,
    @SerializedName("country_name_en")
    val countryNameEn: String,
    @SerializedName("currency")
    val currency: String,
    @SerializedName("distinction")
    var distinction: HotelDistinctionModel? = null,
    @SerializedName("favorite_count")
    val favoriteCount: Int,
    @SerializedName("feedback_stats")
    val feedbackStats: FeedbackStats,
    @SerializedName("hotel_id")
    val hotelId: Int,
    @SerializedName("hotel_name")
    val hotelName: String,
    @SerializedName("hotel_name_exact")
    val hotelNameExact: String,
    @SerializedName("hotel_name_exact_lc")
    val hotelNameExactLc: String,
    @SerializedName("hotel_name_exact_lc_no_stopwords")
    val hotelNameExactLcNoStopwords: String,
    @SerializedName("hotel_policy")
    val hotelPolicy: String,
    @SerializedName("hotel_slug")
    val hotelSlug: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("images")
    val images: List<Image>,
    @SerializedName("is_plus")
    val isPlus: Boolean,
    @SerializedName("loved")
    val loved: Boolean,
    @SerializedName("loved_count")
    val lovedCount: Int,
    @SerializedName("neighborhood")
    val neighborhood: String?,
    @SerializedName("num_finds")
    val numFinds: Int,
    @SerializedName("num_reviews")
    val numReviews: Int,
    @SerializedName("property_id")
    val propertyId: Int,
    @SerializedName("region")
    val region: String,
    @SerializedName("res_on_request")
    val resOnRequest: Int,
    @SerializedName("state_province")
    val stateProvince: String?,
    @SerializedName("sustainability")
    var hotelSustainability: HotelSustainability? = null,
    @SerializedName("hotel_amenities")
    val hotelAmenities: List<HotelAmenities>? = null
) {
    // City, state/province and country joined with ", ", skipping missing or empty parts
    val locationLabel: String get() {
        // A fresh list per read keeps the label in step with the fields, at the cost of rebuilding
        // it each time.
        val parts = mutableListOf<String>()
        // Adding in this order fixes the output order as city, region, country, and the label uses
        // the possibly null countryName, not countryNameEn.
        city?.takeIf { it.isNotEmpty() }?.let { parts.add(it) }
        stateProvince?.takeIf { it.isNotEmpty() }?.let { parts.add(it) }
        countryName?.takeIf { it.isNotEmpty() }?.let { parts.add(it) }
        // For example, city "Paris", stateProvince "" and countryName "France" give "Paris,
        // France", while all three null or empty give "".
        return parts.joinToString(", ")
    }
}
