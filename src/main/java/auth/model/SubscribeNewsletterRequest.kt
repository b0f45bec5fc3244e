/*
 * Defines the Gson JSON body for a newsletter subscription, with snake_case keys and nullable name
 * fields.
 */
package auth.model

import app.util.AppConstants
import com.google.gson.annotations.SerializedName

/**
 * Omitting deviceType calls AppConstants.buildUserAgent() again for each new instance.
 */
data class SubscribeNewsletterRequest(
    @SerializedName("email") val email: String,
    @SerializedName("first_name") val firstName: String?,
    @SerializedName("last_name") val lastName: String?,
    @SerializedName("source") val source: String = "mg_android",
    @SerializedName("device_type") val deviceType: String = AppConstants.buildUserAgent(),
    @SerializedName("language") val language: String,
    @SerializedName("country") val country: String,
    @SerializedName("source_subscription") val sourceSubscription: String,
    @SerializedName("registered_user") val registeredUser: Boolean
)
