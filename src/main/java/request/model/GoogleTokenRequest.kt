/*
 * Wraps a Google sign-in request under the "token" key, with "process" defaulting to "login".
 */
package request.model

import auth.model.GoogleSignInRequest
import com.google.gson.annotations.SerializedName

data class GoogleTokenRequest(
    @SerializedName("token")
    val token: GoogleSignInRequest,
    @SerializedName("process")
    val process: String = "login"
)
