/*
 * Wraps one Gson-mapped list response: the count key and the results array, which is read into
 * billingProfiles.
 */
package app.billing

import com.google.gson.annotations.SerializedName

data class BillingProfilesResponse(
    @SerializedName("count")
    val count:Int,

    @SerializedName("results")
    val billingProfiles: List<BillingProfile> ){

    override fun toString(): String {
        return "BillingProfilesResponseModel(count=$count, billingProfiles=$billingProfiles)"
    }
}
