/*
 * Password change body; Gson writes the old password and the new one twice, as new_password1 and
 * new_password2.
 */
package app.network

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ChangePasswordRequest (
    @SerializedName("old_password")
    val oldPassword: String,
    @SerializedName("new_password1")
    val newPassword: String,
    @SerializedName("new_password2")
    val confirmedNewPassword: String
     ):Serializable{

}
