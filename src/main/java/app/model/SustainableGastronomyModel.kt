package app.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** Whether the restaurant holds the sustainable gastronomy distinction (see isTrue). */
@Parcelize
data class SustainableGastronomyModel(
    @SerializedName("value") val valueFlag: Boolean?
) : Parcelable
