package app.model

import com.google.gson.annotations.SerializedName

/** Body of a membership settings update: currency and locale. */
data class LocaleCurrencies(
    @SerializedName("currency") val currency: String?,
    @SerializedName("locale") val locale: String?
)
