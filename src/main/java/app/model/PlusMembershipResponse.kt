package app.model

import com.google.gson.annotations.SerializedName
import membership.PlusMembershipInfo

/** Envelope of the membership endpoint's answer. */
data class PlusMembershipResponse(
    @SerializedName("data") val data: PlusMembershipInfo
)
