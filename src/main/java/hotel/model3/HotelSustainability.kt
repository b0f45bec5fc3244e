/*
 * Gson and Parcelable model of a hotel's sustainability data.
 */
package hotel.model3

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Defaults are status 0 and empty lists, but the lists are nullable, so readers must handle null
 * as well as empty.
 */
@Parcelize
public data class HotelSustainability(
    @SerializedName("status") var status: Int = 0,
    @SerializedName("certifications") var certifications: ArrayList<Certifications>? = arrayListOf(),
    @SerializedName("sustainability_topics") var sustainabilityTopics: ArrayList<SustainabilityTopics>? = arrayListOf()
) : Parcelable
