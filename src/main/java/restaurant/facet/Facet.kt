package restaurant.facet

import android.os.Parcelable
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.telsavel.android.gm21.utils.FacetKeyValueDeserializer
import kotlinx.parcelize.Parcelize
import androidx.compose.runtime.internal.StabilityInferred

/**
 * This facet is the legacy facet model from the old java lib
 * **Deprecated** this facet is available for compatibility ONLY.
 */
@Parcelize
@Deprecated("This is a legacy facet from the java lib implementation. Should be used only form compatibility purposes, new model should be used instead")
@StabilityInferred(parameters = 0)
data class Facet(
    @JsonAdapter(FacetKeyValueDeserializer::class)
    @SerializedName("cuisines.label")
    val cuisine: List<Pair<String, Int>>? = ArrayList(),
    @JsonAdapter(FacetKeyValueDeserializer::class)
    @SerializedName("chef")
    val chef: List<Pair<String, Int>>?,
    @JsonAdapter(FacetKeyValueDeserializer::class)
    @SerializedName("facilities.label")
    val facilities: List<Pair<String, Int>>,
    @JsonAdapter(FacetKeyValueDeserializer::class)
    @SerializedName("booking_provider")
    val bookingProvider: List<Pair<String, Int>>?,
    @JsonAdapter(FacetKeyValueDeserializer::class)
    @SerializedName("days_open")
    val daysOpen: List<Pair<String, Int>>?,
    @SerializedName("michelin_award")
    val michelinAwards: MichelinAward?,
    @SerializedName("take_away")
    val takeAway: CountPair?,
    @SerializedName("online_booking")
    val onlineReservation: CountPair?,
    @SerializedName("distinction_with_gastronomy.slug")
    val distinction: DistinctionWithGastronomySlug?,
    @SerializedName("new_table")
    val newTable: CountPair?,
    @SerializedName("with_michelin_guide_hotels")
    val withMichelinGuideHotels: CountPair?,
    @SerializedName("price_category.code")
    val priceCategoryCode: PriceCategoryCode?
): Parcelable
