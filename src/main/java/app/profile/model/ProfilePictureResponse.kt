/*
 * Maps a profile picture reply from JSON, where the "image_path" key fills imageUrl and the
 * thumbnail path and profile image may be null.
 */
package app.profile.model

import com.google.gson.annotations.SerializedName

data class ProfilePictureResponse(

    @SerializedName("image_path")
    val imageUrl: String,

    @SerializedName("thumbnail_image_path")
    val thumbnailImagePath: String?,

    @SerializedName("profile_image")
    val profileImage: String?

){
    override fun toString(): String {
        return "ProfilePictureResponse(imageUrl=$imageUrl, thumbnailImagePath=$thumbnailImagePath, profileImage=$profileImage)"
    }
}
