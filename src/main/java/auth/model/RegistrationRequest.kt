/*
 * Registration payload that Gson writes with snake_case keys such as password1, password2 and
 * language_code.
 */
package auth.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Also implements java.io.Serializable, which its String and Int fields allow. siteId is 4 unless
 * the caller passes one.
 */
data class RegistrationRequest(
    @SerializedName("username") val username: String,
    @SerializedName("password1") val password1: String,
    @SerializedName("password2") val password2: String,
    @SerializedName("first_name") val firstName: String,
    @SerializedName("last_name") val lastName: String,
    @SerializedName("language_code") val language: String,
    @SerializedName("site_id") val siteId: Int = 4,
) : Serializable
