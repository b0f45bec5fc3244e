/*
 * Holds a stay-list user's visibility settings; built in Kotlin without arguments, the name is
 * public and the photo path empty.
 */
package app.profile.model

import com.google.gson.annotations.SerializedName

data class NewStayListUser(

    @SerializedName("name_public")
    val namePublic: Boolean? = true,

    @SerializedName("photo_path")
    val photoPath: String? = "",

) {

    override fun toString(): String {
        return "NewStayListUser(" +
                "namePublic=$namePublic, " +
                "photoPath=$photoPath" +
                ")"
    }

}
