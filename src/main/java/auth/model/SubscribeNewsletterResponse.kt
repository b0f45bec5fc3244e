/*
 * Holds the message field that Gson reads from a newsletter subscription reply.
 */
package auth.model

import com.google.gson.annotations.SerializedName

data class SubscribeNewsletterResponse(
    @SerializedName("message") val message: String
)
