/*
 * Holds one distinction's name, label and description, each nullable, decoded from JSON and
 * parcelable.
 */
package hotel.model3

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class HotelDistinctionModel (

    @SerializedName("name")
    var name: String?,

    @SerializedName("label")
    var label: String?,

    @SerializedName("description")
    var description: String?

) : Parcelable{
}
