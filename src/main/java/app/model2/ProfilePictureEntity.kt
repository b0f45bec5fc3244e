/*
 * Converts a ProfilePictureResponse into a non-null entity: imageUrl is copied as is, and a
 * missing thumbnail path or profile image becomes an empty string.
 */
package app.model2

import app.profile.model.ProfilePictureResponse

data class ProfilePictureEntity(
    val imageUrl: String,
    val thumbnail: String,
    val profileImage: String
) {

    companion object {

        fun fromProfilePicture(dataModel: ProfilePictureResponse): ProfilePictureEntity = ProfilePictureEntity(
            imageUrl = dataModel.imageUrl,
            thumbnail = dataModel.thumbnailImagePath ?: "",
            profileImage = dataModel.profileImage ?: ""
        )
    }
}
