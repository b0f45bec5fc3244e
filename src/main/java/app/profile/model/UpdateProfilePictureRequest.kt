/*
 * Carries the new profile image under the JSON key "profile_image", and the value may be null.
 */
package app.profile.model

import com.google.gson.annotations.SerializedName

data class UpdateProfilePictureRequest(

    @SerializedName("profile_image")
    val profileImage: String?

) {

    override fun toString(): String {
        return "UpdateProfilePictureRequest(profileImage=$profileImage)"
    }

}
