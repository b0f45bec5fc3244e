/*
 * Holds one saved hotel stay list as Gson maps it from JSON keys, and carries it between Android
 * components through a hand-written Parcelable. writeToParcel writes the fields in a fixed order,
 * putting an int presence flag before the nullable userId, isPublic and hotels.
 * HotelStayListResponseCreator reads them back in exactly that order, so a field that is added,
 * removed or moved must change on both sides together. Read-only properties pass the fields
 * through to the list screens.
 */
package app.hotellist

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class HotelStayListResponse(
    @SerializedName("id") val id: Long = 0,
    @SerializedName("user_id") val userId: Long? = 0,
    @SerializedName("is_default") var isDefault: Boolean = false,
    @SerializedName("is_public") var isPublic: Boolean? = false,
    @SerializedName("name") val name: String? = "",
    @SerializedName("arrival_date") val arrivalDate: String? = "",
    @SerializedName("departure_date") val departureDate: String? = "",
    @SerializedName("description") val description: String? = "",
    @SerializedName("create_time") val createTime: String? = "",
    @SerializedName("modified_time") val modifiedTime: String? = "",
    @SerializedName("hotels") var hotels: ArrayList<HotelListHotels>? = ArrayList()
) : Parcelable {
    /** The list's id and hotels under the names the list screens use. */
    val idValue: Long get() = id

    /**
     * Returns the same list object as hotels, so changes made through it alter this response.
     */
    val hotelsList: ArrayList<HotelListHotels>? get() = hotels

    /** Whether this is the user's default (loved) list, as the hotel list screens read it. */
    val isDefaultValue: Boolean get() = isDefault

    /** Whether the list is public, and its owner's user id, as the list screens read them. */
    val isPublicValue: Boolean? get() = isPublic

    val userIdValue: Long? get() = userId

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HotelStayListResponse> = HotelStayListResponseCreator()
    }

    class HotelStayListResponseCreator : Parcelable.Creator<HotelStayListResponse> {
        override fun createFromParcel(parcel: Parcel): HotelStayListResponse {
            return HotelStayListResponse(
                parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else {
                    // Reads the count written before the hotels, then that many hotels with the
                    // creator that parcelableCreator finds for HotelListHotels. For example, two
                    // hotels arrive as flag 1, count 2, then two hotel records.
                    mutableListOf<HotelListHotels>().apply {
                        repeat(parcel.readInt()) { add(parcelableCreator<HotelListHotels>().createFromParcel(parcel)) }
                    } as ArrayList<HotelListHotels>?
                }
            )
        }

        /**
         * Returns an array of the given size with every slot null.
         */
        override fun newArray(size: Int): Array<HotelStayListResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        if (userId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(userId)
        }
        out.writeInt(if (isDefault) 1 else 0)
        if (isPublic == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // isPublic = false writes 1 then 0, while null writes only 0, so the reader's first
            // int tells the two cases apart.
            out.writeInt(if (isPublic!!) 1 else 0)
        }
        out.writeString(name)
        out.writeString(arrivalDate)
        out.writeString(departureDate)
        out.writeString(description)
        out.writeString(createTime)
        out.writeString(modifiedTime)
        if (hotels == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The size goes before the items so the reader knows how many hotel records to read.
            out.writeInt(hotels!!.size)
            hotels!!.forEach {
                it.writeToParcel(out, flags)
            }
        }

    }
}
