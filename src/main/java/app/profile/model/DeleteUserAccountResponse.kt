/*
 * Holds the parsed reply to an account deletion call, with the echoed request, a string response
 * and an optional error, each read from its JSON key by Gson.
 */
package app.profile.model

import app.network.ErrorResponse
import app.network.PostRequest
import com.google.gson.annotations.SerializedName

data class DeleteUserAccountResponse(

    @SerializedName("request")
    val request: PostRequest?,

    @SerializedName("response")
    val response: String?,

    @SerializedName("error")
    val error: ErrorResponse?

) {

    /**
     * Prints each field under its Kotlin name, not its JSON key.
     */
    override fun toString(): String {
        return "DeleteUserAccountResponse(" +
                "request=$request, " +
                "response=$response, " +
                "error=$error" +
                ")"
    }

}
