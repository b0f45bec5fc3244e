/*
 * One hit in a hotel search page, read by Gson, giving the object's id, type, name, a GeoLoc and a
 * guide URL, all nullable.
 */
package app.hotel2

import com.google.gson.annotations.SerializedName
import restaurant.facet.GeoLoc

data class HotelHits(
    @SerializedName("objectID")
    val objectID: String? = "",

    @SerializedName("objectType")
    val objectType: String? = "",

    @SerializedName("name")
    val name: String? = "",

    @SerializedName("_geoloc")
    val _geoloc: GeoLoc?,

    @SerializedName("michelin_guide_url")
    val michelinGuideURL: String? = ""
)
