package app.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** One service or facility of a restaurant, as a label. */
@Parcelize
data class ServiceModel(
    @SerializedName("label") val label: String?
) : Parcelable
