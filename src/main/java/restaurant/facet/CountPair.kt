package restaurant.facet

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** Counts of a yes/no facet: [count] for value "1", [count0] for value "0". */
@Parcelize
data class CountPair(
    @SerializedName("1") val count: Int,
    @SerializedName("0") val count0: Int
) : Parcelable
