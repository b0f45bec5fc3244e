/*
 * Defines a restaurant list item that Android can pass between components as a Parcelable.
 * writeToParcel flattens every property into a Parcel in constructor order. RestaurantModelCreator
 * reads the values back in that same order and passes them positionally to the constructor. The
 * companion CREATOR exposes that creator to the platform. Any property added, removed or reordered
 * must change all three places together.
 */
package app.restaurant

import android.os.Parcel
import android.os.Parcelable
import restaurant.facet.City
import restaurant.facet.Country
import restaurant.facet.GreenStar
import restaurant.facet.Price
import restaurant.facet.PriceCategory
import restaurant.facet.Region
import app.util.ViewTypeConstants
import kotlinx.parcelize.parcelableCreator

data class RestaurantModel(val id : String, val name : String, val image : String, val cuisineType : String, val michelinAward : String,
  val currency : String?, val price: Price?, val identifier : String?, val lat : Double, val lng : Double,
  val distanceValue : Double, @Deprecated(message = "Remove it, it can't be used like that") val distance : String?,
  @Deprecated(message = "This is straight up wrong") var isSelected : Boolean, val chef : String?, val newTable: Int?,
  val greenStar : GreenStar?, val cityName : String?, val regionName : String?, val countryName : String?,
  var isLoved : Boolean = false, var isBookmarked : Boolean = false,
  @Deprecated(message = "use PriceCategoryEntity instead") var priceCategory: PriceCategory?,
  var currencySymbol : String?, var city : City?, var region : Region?, var country : Country?,
  var viewType : Int = ViewTypeConstants.RESTAURANT_RESULT_VIEW_TYPE.value) : Parcelable {

  /**
   * Returning 0 declares that the flattened contents carry no file descriptors.
   */
  override fun describeContents() : Int {
    return 0
  }

  /**
   * Each write here must line up exactly, in type and position, with a read in createFromParcel; a
   * single shift makes every later value decode from the wrong bytes.
   */
  override fun writeToParcel(out : Parcel, flags : Int) {
    out.writeString(id)
    out.writeString(name)
    out.writeString(image)
    out.writeString(cuisineType)
    out.writeString(michelinAward)
    out.writeString(currency)

    // A nullable nested Parcelable is written as an int presence flag, 0 for null or 1 for
    // present, followed by its own fields only when present.
    if(price == null) out.writeInt(0) else {
      out.writeInt(1)
      price.writeToParcel(out, flags)
    }

    out.writeString(identifier)
    out.writeDouble(lat)
    out.writeDouble(lng)
    out.writeDouble(distanceValue)
    out.writeString(distance)
    // Booleans are stored as ints 1 or 0 and decoded on read by testing the int against 0.
    out.writeInt(if(isSelected) 1 else 0)
    out.writeString(chef)

    // For example, newTable = 3 writes 1 then 3, while null writes only 0, so the reader knows
    // whether a second int follows.
    if(newTable == null) out.writeInt(0) else {
      out.writeInt(1)
      out.writeInt(newTable)
    }

    if(greenStar == null) out.writeInt(0) else {
      out.writeInt(1)
      greenStar?.writeToParcel(out, flags)
    }

    out.writeString(cityName)
    out.writeString(regionName)
    out.writeString(countryName)
    out.writeInt(if(isLoved) 1 else 0)
    out.writeInt(if(isBookmarked) 1 else 0)

    if(priceCategory == null) out.writeInt(0) else {
      out.writeInt(1)
      priceCategory?.writeToParcel(out, flags)
    }

    out.writeString(currencySymbol)

    if(city == null) out.writeInt(0) else {
      out.writeInt(1)
      city?.writeToParcel(out, flags)
    }

    if(region == null) out.writeInt(0) else {
      out.writeInt(1)
      region?.writeToParcel(out, flags)
    }

    if(country == null) out.writeInt(0) else {
      out.writeInt(1)
      country?.writeToParcel(out, flags)
    }

    // viewType is written last, so it is also the last value createFromParcel reads.
    out.writeInt(viewType)
  }

  /**
   * Reads the values in the order writeToParcel wrote them and feeds them straight into the
   * constructor's parameter order.
   */
  class RestaurantModelCreator : Parcelable.Creator<RestaurantModel> {
    override fun createFromParcel(parcel : Parcel) : RestaurantModel {
      // The first five properties are non-null Strings, so their reads are asserted with !!; a
      // null there throws instead of building the object.
      return RestaurantModel(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcelableCreator<Price>().createFromParcel(parcel),
        parcel.readString(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcelableCreator<GreenStar>().createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcelableCreator<PriceCategory>().createFromParcel(parcel),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcelableCreator<City>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcelableCreator<Region>().createFromParcel(parcel),
        if (parcel.readInt() != 0) parcelableCreator<Country>().createFromParcel(parcel) else null,
        parcel.readInt()
      )
    }

    /**
     * The platform uses this to allocate typed arrays when unparceling lists of models.
     */
    override fun newArray(size : Int) : Array<RestaurantModel?> {
      return arrayOfNulls(size)
    }
  }

  override fun toString(): String {
    return "RestaurantModel(id=$id, name=$name, image=$image, cuisineType=$cuisineType, michelinAward=$michelinAward, currency=$currency, price=$price, identifier=$identifier, lat=$lat, lng=$lng, distanceValue=$distanceValue, distance=$distance, isSelected=$isSelected, chef=$chef, newTable=$newTable, greenStar=$greenStar, cityName=$cityName, regionName=$regionName, countryName=$countryName, isLoved=$isLoved, isBookmarked=$isBookmarked, priceCategory=$priceCategory, currencySymbol=$currencySymbol, city=$city, region=$region, country=$country, viewType=$viewType)"
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<RestaurantModel> = RestaurantModelCreator()
  }
}
