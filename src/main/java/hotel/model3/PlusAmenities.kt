package hotel.model3

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The member-only privileges of a hotel (texts shown in the privileges sheet). privileges is the
 * same list under the name the booking screen reads.
 */
@Parcelize
data class PlusAmenities(
    @SerializedName("member_only_privileges")
    var memberOnlyPrivileges: ArrayList<String> = arrayListOf()
) : Parcelable {
    val privileges: ArrayList<String>
        get() = memberOnlyPrivileges
}
