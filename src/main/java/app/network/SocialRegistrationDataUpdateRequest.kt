/*
 * Request body carrying site_id, which is 4 unless the caller passes another.
 */
package app.network

import com.google.gson.annotations.SerializedName

data class SocialRegistrationDataUpdateRequest(
    @SerializedName("site_id")
    val siteId: Int = 4
)
