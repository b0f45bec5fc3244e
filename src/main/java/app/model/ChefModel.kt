package app.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** The restaurant's chef. */
@Parcelize
data class ChefModel(
    @SerializedName("name") val name: String?
) : Parcelable
