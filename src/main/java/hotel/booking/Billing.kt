/*
 * Holds billing fields that Gson maps to snake_case JSON keys.
 */
package hotel.booking

import com.google.gson.annotations.SerializedName

data class Billing(
    @SerializedName("billing_id")
    val billingId: String,
    @SerializedName("cvv")
    val cvv: String
)
