package app.hilt.resources

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A hotel's amenities as two parallel lists: tagValue[i] is the label of the amenity whose id is
 * locationIdValue[i] (see buildFilterData).
 */
@Parcelize
data class AmenitiesModel(
    val tagValue: List<String>,
    val locationIdValue: List<Int>
) : Parcelable
