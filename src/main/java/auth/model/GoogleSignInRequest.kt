/*
 * Holds the client ID and ID token sent for a Google sign-in.
 */
package auth.model

import com.google.gson.annotations.SerializedName

data class GoogleSignInRequest(
    @SerializedName("client_id") val clientId: String,
    @SerializedName("id_token") val idToken: String,
)
