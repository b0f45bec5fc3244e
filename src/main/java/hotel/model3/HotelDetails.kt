/*
 * Holds one hotel's details as read from JSON, with each Gson key named by its SerializedName.
 * Parcelize makes it Parcelable so it can be passed between Android components. The getters below
 * give some fields a second name, and formatLocation builds a place line from city, state and
 * country.
 */
package hotel.model3

import android.annotation.SuppressLint
import android.os.Parcelable
import app.hotel2.HotelAmenities
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, including CREATOR, which is why lint's ParcelCreator
 * check is switched off. isSelected has no SerializedName, so Gson matches it to the JSON key
 * "isSelected".
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class HotelDetails (
  @SerializedName("hotel_content")
  var hotelContent: String,
  @SerializedName("images")
  var images :List<HotelDetailsGalleryModel>?,
  @SerializedName("name")
  var hotelName: String,
  @SerializedName("city")
  var cityName: String,
  @SerializedName("country_name")
  var countryName :String,
  @SerializedName("state_province")
  val stateProvince:String?,
  @SerializedName("criteria")
  var criteria: HotelDetailCriteriaModel?,
  @SerializedName("phone")
  var  phone:String,
  @SerializedName("coordinates")
  var coordinates: HotelDetailCoordinatesModel,
  @SerializedName("hotel_amenities")
  val hotelAmenities:List<HotelAmenities>? = null,
  @SerializedName("is_plus")
  var isPlus: Boolean,
  @SerializedName("plus_amenities")
  var plusAmenities: PlusAmenities = PlusAmenities(),
  @SerializedName("neighborhood")
  var neighborhood: String? = "",
  @SerializedName("address")
  var address:List<String>? = ArrayList(),
  @SerializedName("num_reviews")
  var numReviews: Long,
  var isSelected: Boolean,
  @SerializedName("room")
  val roomData: Map<Int, HotelDetailsRoomModel>,
  @SerializedName("check_in_time")
  var checkInTime: Float,
  @SerializedName("check_out_time")
  var checkOutTime:Float,
  @SerializedName("amenities_ids")
  var amenitiesIds: List<Int>,
  @SerializedName("feedback_stats")
  var feedbackStats: HotelFeedbackStatModel,
  @SerializedName("bookmarked")
  var bookmarked: Boolean,
  @SerializedName("loved")
  var loved: Boolean,
  @SerializedName("id")
  val hotelId: String,
  @SerializedName("rate")
  val rate: Map<Long, HotelDetailsRateModel>?,
  @SerializedName("rate_type_policy")
  var rateTypePolicy: Map<String, HotelRateTypePolicyModel>?,
  @SerializedName("currency")
  var hotelCurrencyType: String,
  @SerializedName("commission_rate")
  val commissionRate:Double,
  @SerializedName("hotel_slug")
  var hotelSlug: String?,
  @SerializedName("hotel_id")
  var hotelIdentifier: String?,
  @SerializedName("location")
  var location: HotelDetailsLocation?,
  @SerializedName("credit_card_ids")
  var creditCardIds: List<String>?,
  @SerializedName("res_on_request")
  var resOnRequest: Int,
  @SerializedName("hotel_policy")
  var hotelPolicy: String?,
  @SerializedName("sustainability")
  var hotelSustainability: HotelSustainability ? = null,
  @SerializedName("supports_availability_calendar")
  var supportsAvailabilityCalendar: Int,
  @SerializedName("distinction")
  var distinction: HotelDistinctionModel? = null

  ):Parcelable{
  // Each of these getters reads the property on every call. Because most of the backing fields are
  // var, a reassignment shows up through the getter at once.
  val hotelCurrencyTypeValue: String get() = hotelCurrencyType
  fun getHotelNameValue(): String = hotelName
  val isPlusEnabled: Boolean get() = isPlus
  val plusAmenitiesValue: PlusAmenities get() = plusAmenities
  /** The hotel's fields under the names the reservation details screen reads. */
  val cityLabel: String get() = cityName
  val countryNameValue: String get() = countryName
  val neighborhoodValue: String? get() = neighborhood
  val coordinatesValue: HotelDetailCoordinatesModel get() = coordinates
  val distinctionValue: HotelDistinctionModel? get() = distinction
  val imagesList: List<HotelDetailsGalleryModel>? get() = images
  val hotelAmenitiesList: List<HotelAmenities>? get() = hotelAmenities
  // Joins the parts that are present with ", ". For example, "Lisbon", a null state and "Portugal"
  // give "Lisbon, Portugal". If every part is empty the result is "". Text made only of spaces is
  // not empty, so it is kept.
  fun formatLocation(): String {
    val components = ArrayList<String>()

    if (cityName.isNotEmpty()) components.add(cityName)
    // stateProvince is nullable, so null and "" are both skipped. isNullOrEmpty lets the compiler
    // treat it as a non-null String inside add.
    if (!stateProvince.isNullOrEmpty()) components.add(stateProvince)
    if (countryName.isNotEmpty()) components.add(countryName)

    // Only parts that were added are joined, so the result never has a leading, trailing or
    // doubled separator.
    return components.joinToString(", ")
  }
}
