/*
 * Describes a nearby restaurant by name, geolocation, award text and identifier, read by Gson;
 * unlike its neighbours it is not Parcelable.
 */
package restaurant.facet

import com.google.gson.annotations.SerializedName

data class RestaurantNearMe(

    @field:SerializedName("name")
    val name: String? = "",

    @field:SerializedName("_geoloc")
    val geoloc: GeoLoc?,

    @field:SerializedName("michelin_award")
    val michelinAward: String?,

    @field:SerializedName("identifier")
    val identifier: String?
){
    /**
     * The printed label is RestaurantNearMeOnAMapDataModel, not the class name.
     */
    override fun toString(): String {
        return "RestaurantNearMeOnAMapDataModel(name=$name, " +
                "geoloc=$geoloc, " +
                "michelinAward=$michelinAward, " +
                "identifier=$identifier)"
    }
}
