package app.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Pairs a region name with its slug. Both are nullable, read by Gson, and must be passed to the
 * constructor.
 */
@Parcelize
data class RegionModel(

    @SerializedName("name")
    var name: String?,

    @SerializedName("slug")
    var slug: String?

) : Parcelable
