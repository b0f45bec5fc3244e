package usermapping

import com.google.gson.annotations.SerializedName

/**
 * One user who loves a restaurant or hotel, as a page of the lovers endpoint gives it: the user's
 * ids, name and profile picture, and the public list that holds the place.
 */
data class LoveByUserResponse(
    @SerializedName("user_id") val userId: Long = 0,
    @SerializedName("customer_id") val customerId: Long = 0,
    @SerializedName("first_name") val firstName: String? = null,
    @SerializedName("last_name") val lastName: String? = null,
    @SerializedName("image_path") val imagePath: String? = null,
    @SerializedName("list_id") val listId: Long = 0,
    @SerializedName("list_name") val listName: String? = null,
)
