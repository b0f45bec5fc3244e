/*
 * Carries the email whose account existence is checked, as Gson-mapped JSON.
 */
package auth.model

import com.google.gson.annotations.SerializedName

data class DoesUserExistRequest(
    @SerializedName("email") val email: String
)
