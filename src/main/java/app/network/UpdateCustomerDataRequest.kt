/*
 * Customer profile update body; all five fields are nullable and map to snake_case JSON keys such
 * as first_name.
 */
package app.network

import com.google.gson.annotations.SerializedName

data class UpdateCustomerDataRequest (
    @SerializedName("first_name")
    val firstName: String?,
    @SerializedName("last_name")
val lastName: String?,
@SerializedName("description")
val description: String?,
@SerializedName("email")
val email : String?,
@SerializedName("phone")
val phone: String?
        )
