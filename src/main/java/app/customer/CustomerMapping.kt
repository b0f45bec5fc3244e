package app.customer

import com.google.gson.annotations.SerializedName

/** Links a customer id to the user id of the same account, with the public name and picture. */
data class CustomerMapping(
    @SerializedName("user_id") val userId: Long?,
    @SerializedName("customer_id") val customerId: Long?,
    @SerializedName("first_name") val firstName: String?,
    @SerializedName("last_name") val lastName: String?,
    @SerializedName("image_path") val imagePath: String?
)
