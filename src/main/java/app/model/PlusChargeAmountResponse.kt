package app.model

import com.google.gson.annotations.SerializedName

/** Price of the paid membership in one currency. */
data class PlusChargeAmountResponse(
    @SerializedName("currency") val currency: String?,
    @SerializedName("amount") val amount: Double?,
    @SerializedName("formatted_amount") val formattedAmount: String?
)
