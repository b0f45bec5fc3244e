package app.customer

import com.google.gson.annotations.SerializedName

/** The signed-in customer's profile as the account API returns it. */
data class CustomerProfile(
    @SerializedName("first_name") val firstName: String,
    @SerializedName("last_name") val lastName: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("is_name_public") val isNamePublic: Boolean?,
    @SerializedName("email") val email: String?,
    @SerializedName("language_id") val languageId: Int?,
    @SerializedName("phone") val phone: String?,
    @SerializedName("site_id") val siteId: Int?,
    @SerializedName("customer_id") val customerId: Long?,
    @SerializedName("image_path") val imagePath: String?,
    @SerializedName("created_time") val createdTime: String?
)
