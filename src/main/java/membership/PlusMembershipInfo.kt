/*
 * Gson reads the membership response into this class, and toMembership turns it into the app's
 * Membership.
 */
package membership

import app.model2.Membership
import com.google.gson.annotations.SerializedName

/** The user's paid membership as the membership endpoint returns it. */
data class PlusMembershipInfo(
    @SerializedName("is_plus_member") val isPlusMember: Boolean = false,
    @SerializedName("expiration_date") val expirationDate: String? = null,
    @SerializedName("trial_available") val analyticsEnabled: Boolean = false,
    @SerializedName("locale") val locale: String? = null,
    @SerializedName("start_date") val startDate: String? = null,
    @SerializedName("autorenew") val autoRenew: Int = 0,
    @SerializedName("canceled") val canceled: Int = 0
) {
    /**
     * The status is ACTIVE for a member, otherwise TRIAL when analyticsEnabled (JSON
     * trial_available) is true, otherwise INACTIVE. Of the other fields, only the expiration date
     * is carried over.
     */
    fun toMembership(): Membership = Membership(
        status = if (isPlusMember) Membership.Status.ACTIVE else if (analyticsEnabled) Membership.Status.TRIAL else Membership.Status.INACTIVE,
        expirationDate = expirationDate
    )
}
