/*
 * Holds billing profile fields that Gson writes under the snake_case keys given by SerializedName.
 * Only stateProvince and address2 may be null, and address2 defaults to null when it is left out.
 */
package request.model

import com.google.gson.annotations.SerializedName

data class BillingProfileRequest(
    @SerializedName("encrypted_account_number")
    val cryptAccountNumber: String,
    @SerializedName("account_type")
    val accountType: String,
    @SerializedName("name_on_account")
    val name: String,
    @SerializedName("expiration_date")
    val expirationDate: String,
    @SerializedName("address_line1")
    val address1: String,
    @SerializedName("city")
    val city: String,
    @SerializedName("state_province")
    val stateProvince: String?,
    @SerializedName("country_code")
    val country: String,
    @SerializedName("postal_code")
    val postalCode: String,
    @SerializedName("address_line2")
    val address2: String? = null
)
