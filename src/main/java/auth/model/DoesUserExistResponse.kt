/*
 * Gson-mapped reply to an existence check, turning snake_case JSON keys into Kotlin fields.
 */
package auth.model

import com.google.gson.annotations.SerializedName

data class DoesUserExistResponse(
    @SerializedName("first_name") val firstName: String,
    @SerializedName("is_active") val isActive: Boolean,
    @SerializedName("type") val type: Int
)
