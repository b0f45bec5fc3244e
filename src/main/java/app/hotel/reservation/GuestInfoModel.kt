/*
 * Holds guest contact details mapped from JSON and is Parcelable for moving between Android
 * components; only the first and last names have getters.
 */
package app.hotel.reservation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class GuestInfoModel(
    @SerializedName("city") val city: String,
    @SerializedName("first_name") val firstName: String,
    @SerializedName("last_name") val lastName: String,
    @SerializedName("email") val email: String
) : Parcelable {
    fun readFirstName(): String = firstName

    fun readLastName(): String = lastName
}
