package app.usermapping

import com.google.gson.annotations.SerializedName

/**
 * A user shown among the people who love a hotel: id, name, an optional subtitle shown for
 * verified users, and the address of the profile picture (with or without its scheme).
 */
data class UserListItem(
    @SerializedName("id") val id: Long?,
    @SerializedName("name") val name: String?,
    @SerializedName("subtitle") val subtitle: String?,
    @SerializedName("is_verified") val isVerified: Boolean?,
    @SerializedName("image_url") val imageUrl: String?,
)
