/*
 * Holds one purpose a user can consent to or decline, with text fields read by Gson and flags
 * marked transient so Gson skips them. Those flags feed three derived properties that combine them
 * with isEssential. The same fields are written to an Android Parcel by writeToParcel and rebuilt
 * by PurposeCreator, so both must keep one field order.
 */
package io.didomi.sdk

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import io.didomi.sdk.models.DataProcessingNamespaces
import io.didomi.sdk.purpose.common.model.PurposeCategory
import kotlin.jvm.JvmField
import kotlin.jvm.JvmOverloads

/**
 * Class used to group information about a purpose, to which user can give or decline consent
 *
 * Constructor of class to initialize only required fields
 */
@Keep
data class Purpose @JvmOverloads constructor(
    @SerializedName("id") override val id: String,
    @SerializedName("iabId") val iabId: String? = null,
    @SerializedName("name")override var name: String = "",
    @SerializedName("description") override var description: String = "",
    @SerializedName("descriptionLegal") override var descriptionLegal: String? = null,
    @SerializedName("illustrations") var illustrations: List<String>? = null,
    @Transient var isConsent: Boolean = false,
    @Transient var isEssential: Boolean = false,
    @Transient var isLegitimateInterest: Boolean = false,
    @Transient var isSpecialFeature: Boolean = false,
    @Transient internal val type: String? = null,
    @SerializedName("namespaces")
    override val namespaces: DataProcessingNamespaces? = null
) : PurposeDetails, PurposeParcelable {
    /**
     * Category of purpose. If null, it means that the purpose doesn't have any category assigned.
     */
    @Transient
    var category: PurposeCategory? = null

    /**
     * True only for a consent purpose that is not essential.
     */
    val isConsentNotEssential: Boolean
        get() {
            return isConsent && !isEssential
        }

    val isLegitimateInterestNotEssential: Boolean
        get() {
            return isLegitimateInterest && !isEssential
        }

    /**
     * Example: isLegitimateInterest true, isEssential false and isConsent false gives true;
     * setting isConsent to true makes it false.
     */
    val isLegitimateInterestOnly: Boolean
        get() {
            return isLegitimateInterestNotEssential && !isConsent
        }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the read order in createFromParcel exactly, since parcel values
     * are read back by position.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(iabId)
        out.writeString(name)
        out.writeString(description)
        out.writeString(descriptionLegal)
        out.writeStringList(illustrations)
        // Booleans go out as 1 or 0 and are read back as != 0.
        out.writeInt(if (isConsent) 1 else 0)
        out.writeInt(if (isEssential) 1 else 0)
        out.writeInt(if (isLegitimateInterest) 1 else 0)
        out.writeInt(if (isSpecialFeature) 1 else 0)
        out.writeString(type)
        // A 0/1 marker tells the reader whether namespace data follows, so a null namespaces
        // writes nothing more.
        if (namespaces == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            namespaces.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Purpose> = PurposeCreator()

        const val personalDataType = "personalDataType"
    }

    class PurposeCreator : Parcelable.Creator<Purpose> {
        override fun createFromParcel(parcel: Parcel): Purpose {
            // Arguments follow the write order; id, name and description use !! because they come
            // from non-null properties.
            return Purpose(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) null else DataProcessingNamespaces.CREATOR.createFromParcel(
                    parcel
                )
            )
        }

        /**
         * Returns an empty array of the requested size for the Parcel framework to fill.
         */
        override fun newArray(size: Int): Array<Purpose?> {
            return arrayOfNulls(size)
        }
    }
}
