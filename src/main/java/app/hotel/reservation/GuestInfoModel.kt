package app.hotel.reservation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import sc.c_2

/**
 * All four fields are non-null with no defaults, so each must be supplied.
 */
@Parcelize
data class GuestInfoModel(
    @c_2("city") val city: String,
    @c_2("first_name") val firstName: String,
    @c_2("last_name") val lastName: String,
    @c_2("email") val email: String
) : Parcelable
