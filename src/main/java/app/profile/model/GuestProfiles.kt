/*
 * Carries one guest's name, phone, id and email, mapped from snake_case JSON keys and writable to
 * an Android Parcel.
 */
package app.profile.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class GuestProfiles(

    @SerializedName("first_name")
    val firstName: String,

    @SerializedName("last_name")
    val lastName: String,

    @SerializedName("phone")
    val phone: String?,

    @SerializedName("id")
    val id: Long,

    @SerializedName("email")
    val email: String,

) : Parcelable {

    override fun toString(): String {
        return "GuestProfiles(" +
                "firstName=$firstName, " +
                "lastName=$lastName, " +
                "phone=$phone, " +
                "id=$id, " +
                "email=$email" +
                ")"
    }

}
